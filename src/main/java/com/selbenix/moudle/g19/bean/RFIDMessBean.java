package com.selbenix.moudle.g19.bean;

/**
 * The remark of one RFID card of a user, as a DB_RFIDMess row.
 */
public class RFIDMessBean {
	private String RFIDNumString;
	private String messString;
	private String usernameString;

	/**
	 * The field matches the DB_RFIDMess column RFIDNumString; DB_RFID spells its column
	 * rFIDNumString.
	 */
	public RFIDMessBean(String RFIDNumString, String messString, String usernameString) {
		this.RFIDNumString = RFIDNumString;
		this.messString = messString;
		this.usernameString = usernameString;
	}

	public String getRFIDNumString() {
		return RFIDNumString;
	}

	public String getMessString() {
		return messString;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
