/*
 * A mutable bean pairing a slot number and its owner with message text. Setters store values
 * unchecked, so unset fields read 0 or null.
 */
package com.selbenix.moudle.g18.bean;

/**
 * One numbered notification message of a host.
 */
public class CallMess {
	private int num;
	private String username;
	private String mess;
	public CallMess() {
		super();
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getMess() {
		return mess;
	}
	public void setMess(String mess) {
		this.mess = mess;
	}
}
