package com.selbenix.moudle.g19.bean;

/**
 * The remark of one defence zone of a user, as a DB_Mess row.
 */
public class MessBean {
	private String defenceNumString;
	private String defenceMessString;
	private String usernameString;

	/**
	 * The arguments follow the DB_Mess column order after _id.
	 */
	public MessBean(String defenceNumString, String defenceMessString, String usernameString) {
		this.defenceNumString = defenceNumString;
		this.defenceMessString = defenceMessString;
		this.usernameString = usernameString;
	}

	public String getDefenceNumString() {
		return defenceNumString;
	}

	public String getDefenceMessString() {
		return defenceMessString;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
