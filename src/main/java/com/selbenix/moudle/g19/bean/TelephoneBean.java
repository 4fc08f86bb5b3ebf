/*
 * An immutable holder of one DB_Telephone row: the constructor stores seven strings once and the
 * getters return them unchanged. The number and its four flags are text, and none is checked.
 */
package com.selbenix.moudle.g19.bean;

/**
 * One telephone slot of a user, as a DB_Telephone row.
 */
public class TelephoneBean {
	private String telephoneNumString;
	private String telephoneString;
	private String callTelephonBoolean;
	private String rFIDNoticeBoolean;
	private String callMessBoolean;
	private String cIDBoolean;
	private String usernameString;

	/**
	 * The four flag strings sit side by side, and every parameter is a String, so passing them in
	 * the wrong order compiles and stores a flag under the wrong column.
	 */
	public TelephoneBean(String telephoneNumString, String telephoneString,
			String callTelephonBoolean, String rFIDNoticeBoolean, String callMessBoolean, String cIDBoolean,
			String usernameString) {
		this.telephoneNumString = telephoneNumString;
		this.telephoneString = telephoneString;
		this.callTelephonBoolean = callTelephonBoolean;
		this.rFIDNoticeBoolean = rFIDNoticeBoolean;
		this.callMessBoolean = callMessBoolean;
		this.cIDBoolean = cIDBoolean;
		this.usernameString = usernameString;
	}

	public String getTelephoneNumString() {
		return telephoneNumString;
	}

	public String getTelephoneString() {
		return telephoneString;
	}

	public String getCallTelephonBoolean() {
		return callTelephonBoolean;
	}

	public String getrFIDNoticeBoolean() {
		return rFIDNoticeBoolean;
	}

	public String getCallMessBoolean() {
		return callMessBoolean;
	}

	public String getcIDBoolean() {
		return cIDBoolean;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
