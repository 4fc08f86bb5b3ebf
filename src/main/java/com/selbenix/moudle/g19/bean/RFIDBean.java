package com.selbenix.moudle.g19.bean;

/**
 * One RFID card of a user with its disarm and notice flags, as a DB_RFID row.
 */
public class RFIDBean {
	private String rFIDNumString;
	private String isDisarmingBoolean;
	private String isNoticeBoolean;
	private String usernameString;

	/**
	 * The arguments follow the DB_RFID column order after _id, with the owner last.
	 */
	public RFIDBean(String rFIDNumString, String isDisarmingBoolean, String isNoticeBoolean,
			String usernameString) {
		this.rFIDNumString = rFIDNumString;
		this.isDisarmingBoolean = isDisarmingBoolean;
		this.isNoticeBoolean = isNoticeBoolean;
		this.usernameString = usernameString;
	}

	public String getrFIDNumString() {
		return rFIDNumString;
	}

	public String getIsDisarmingBoolean() {
		return isDisarmingBoolean;
	}

	public String getIsNoticeBoolean() {
		return isNoticeBoolean;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
