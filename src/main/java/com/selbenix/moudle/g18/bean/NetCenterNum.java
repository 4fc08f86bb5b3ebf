/*
 * A mutable bean pairing a slot number and its owner with a telephone string. It has the same
 * shape as CallNum but its own field names, num and telephone, so the two classes are not
 * interchangeable.
 */
package com.selbenix.moudle.g18.bean;

/**
 * One numbered network-centre telephone number of a host.
 */
public class NetCenterNum {
	private int num;
	private String username;
	private String telephone;
	public NetCenterNum() {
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
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
