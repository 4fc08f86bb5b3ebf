/*
 * A mutable bean pairing a slot number and its owner with a telephone number. The number is held
 * as a string, so leading zeros and symbols are kept, and no setter checks anything.
 */
package com.selbenix.moudle.g18.bean;

/**
 * One numbered alarm telephone number of a host.
 */
public class CallNum {
	private int number;
	private String username;
	private String telnum;
	public CallNum() {
		super();
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getTelnum() {
		return telnum;
	}
	public void setTelnum(String telnum) {
		this.telnum = telnum;
	}
}
