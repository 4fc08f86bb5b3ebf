package com.selbenix.moudle.g19.bean;

/**
 * One remote control of a user with its sound flag, as a DB_Telecontroller row.
 */
public class TelecontrollerBean {
	private String telecontrollerNumString;
	private String isSoundBoolean;
	private String usernameString;

	/**
	 * The arguments follow the DB_Telecontroller column order after _id.
	 */
	public TelecontrollerBean(String telecontrollerNumString, String isSoundBoolean,
			String usernameString) {
		this.telecontrollerNumString = telecontrollerNumString;
		this.isSoundBoolean = isSoundBoolean;
		this.usernameString = usernameString;
	}

	public String getTelecontrollerNumString() {
		return telecontrollerNumString;
	}

	public String getIsSoundBoolean() {
		return isSoundBoolean;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
