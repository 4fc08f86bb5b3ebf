/*
 * An immutable holder of one DB_Defence row, set once by its constructor and read through getters.
 * The flags are strings, so callers compare their stored text rather than a Java boolean.
 */
package com.selbenix.moudle.g19.bean;

/**
 * One defence zone of a user, as a DB_Defence row; the owner comes last.
 */
public class DefenceBean {
	private String defenceNumString;
	private String defenceTypeString;
	private String callTypeString;
	private String nOorNCBoolean;
	private String isCallBoolean;
	private String usernameString;

	/**
	 * Six positional strings in table column order; swapping any two of them compiles without
	 * error and stores values in the wrong fields.
	 */
	public DefenceBean(String defenceNumString, String defenceTypeString, String callTypeString,
			String nOorNCBoolean, String isCallBoolean, String usernameString) {
		this.defenceNumString = defenceNumString;
		this.defenceTypeString = defenceTypeString;
		this.callTypeString = callTypeString;
		this.nOorNCBoolean = nOorNCBoolean;
		this.isCallBoolean = isCallBoolean;
		this.usernameString = usernameString;
	}

	public String getDefenceNumString() {
		return defenceNumString;
	}

	public String getDefenceTypeString() {
		return defenceTypeString;
	}

	public String getCallTypeString() {
		return callTypeString;
	}

	public String getnOorNCBoolean() {
		return nOorNCBoolean;
	}

	public String getIsCallBoolean() {
		return isCallBoolean;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
