/*
 * An immutable holder of one DB_Socket row, filled once by its three-argument constructor. The
 * open state stays a string, so callers compare its text rather than a boolean.
 */
package com.selbenix.moudle.g19.bean;

/**
 * One socket of a user, as a DB_Socket row.
 */
public class SocketBean {
	private String socketNumString;
	private String isOpenBoolean;
	private String usernameString;

	public SocketBean(String socketNumString, String isOpenBoolean, String usernameString) {
		this.socketNumString = socketNumString;
		this.isOpenBoolean = isOpenBoolean;
		this.usernameString = usernameString;
	}

	public String getSocketNumString() {
		return socketNumString;
	}

	public String getIsOpenBoolean() {
		return isOpenBoolean;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
