/*
 * Holds one DB_User row as twenty-three strings. A bean is built either all at once through the
 * long constructor or from the user string alone and then filled through setters. Each setter
 * stores its argument unchanged and each getter returns what was last stored, so volumes, delays,
 * dates, passwords and flags keep the exact text the caller or the database supplied. Nothing is
 * checked or defaulted, so any field never set reads null.
 */
package com.selbenix.moudle.g19.bean;

/**
 * The settings of one host user, as a DB_User row; in the constructor cIDnumString comes after
 * the administrator password.
 */
public class UserBean {
	/**
	 * Set by both constructors, and named to match DB_User's userString column; the other g19
	 * tables name their owner column usernameString instead.
	 */
	private String userString;
	private String hostnumString;
	/**
	 * passwordString, userpassworString and administratorpasswordString are three separate fields;
	 * setting one never changes the others, and the bean does not compare them.
	 */
	private String passwordString;
	/**
	 * The delays, date, time, volumes and call length below are text, so code that needs numbers
	 * must parse them itself and decide how to handle null, an empty string or text that is not a
	 * number.
	 */
	private String delaycallString;
	private String delayarmString;
	private String dateString;
	private String timeString;
	private String soundvolumeString;
	private String callvolumeString;
	private String calltimelengthString;
	private String vibrateString;
	private String userpassworString;
	private String administratorpasswordString;
	/**
	 * Held as text, so any leading zeros in the number are kept as stored.
	 */
	private String cIDnumString;
	/**
	 * The fields ending in Boolean are also strings. A null one was never set, which differs from
	 * any stored false text, and callers must agree on how true and false are spelled.
	 */
	private String unupdownloadBoolean;
	private String disarmingBoolean;
	private String armingBoolean;
	private String stayBoolean;
	private String nonoticeString;
	private String armnoticeBoolean;
	private String disarmimgnoticeBoolean;
	private String staynoticeBoolean;
	private String messreplyBoolean;

	/**
	 * Holds only the user string; the other fields stay null until set.
	 */
	public UserBean(String userString) {
		this.userString = userString;
	}

	/**
	 * Takes its twenty-three strings in the same order as DB_User's columns after _id, so code
	 * reading a cursor column by column can pass the values in sequence. Every parameter is a
	 * String, so leaving one out or swapping two still compiles and shifts values into the wrong
	 * fields.
	 */
	public UserBean(String userString, String hostnumString, String passwordString,
			String delaycallString, String delayarmString, String dateString, String timeString,
			String soundvolumeString, String callvolumeString, String calltimelengthString,
			String vibrateString, String userpassworString, String administratorpasswordString,
			String cIDnumString, String unupdownloadBoolean, String disarmingBoolean, String armingBoolean,
			String stayBoolean, String nonoticeString, String armnoticeBoolean,
			String disarmimgnoticeBoolean, String staynoticeBoolean, String messreplyBoolean) {
		this.userString = userString;
		this.hostnumString = hostnumString;
		this.passwordString = passwordString;
		this.delaycallString = delaycallString;
		this.delayarmString = delayarmString;
		this.dateString = dateString;
		this.timeString = timeString;
		this.soundvolumeString = soundvolumeString;
		this.callvolumeString = callvolumeString;
		this.calltimelengthString = calltimelengthString;
		this.vibrateString = vibrateString;
		this.userpassworString = userpassworString;
		this.administratorpasswordString = administratorpasswordString;
		this.cIDnumString = cIDnumString;
		this.unupdownloadBoolean = unupdownloadBoolean;
		this.disarmingBoolean = disarmingBoolean;
		this.armingBoolean = armingBoolean;
		this.stayBoolean = stayBoolean;
		this.nonoticeString = nonoticeString;
		this.armnoticeBoolean = armnoticeBoolean;
		this.disarmimgnoticeBoolean = disarmimgnoticeBoolean;
		this.staynoticeBoolean = staynoticeBoolean;
		this.messreplyBoolean = messreplyBoolean;
	}

	public String getUserString() {
		return userString;
	}

	/**
	 * Changing the user string after construction changes which user this bean stands for; the
	 * bean has no link to the database, so no row is updated.
	 */
	public void setUserString(String userString) {
		this.userString = userString;
	}

	public String getHostnumString() {
		return hostnumString;
	}

	public void setHostnumString(String hostnumString) {
		this.hostnumString = hostnumString;
	}

	public String getPasswordString() {
		return passwordString;
	}

	public void setPasswordString(String passwordString) {
		this.passwordString = passwordString;
	}

	public String getDelaycallString() {
		return delaycallString;
	}

	public void setDelaycallString(String delaycallString) {
		this.delaycallString = delaycallString;
	}

	public String getDelayarmString() {
		return delayarmString;
	}

	public void setDelayarmString(String delayarmString) {
		this.delayarmString = delayarmString;
	}

	public String getDateString() {
		return dateString;
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
	}

	public String getTimeString() {
		return timeString;
	}

	public void setTimeString(String timeString) {
		this.timeString = timeString;
	}

	public String getSoundvolumeString() {
		return soundvolumeString;
	}

	public void setSoundvolumeString(String soundvolumeString) {
		this.soundvolumeString = soundvolumeString;
	}

	public String getCallvolumeString() {
		return callvolumeString;
	}

	public void setCallvolumeString(String callvolumeString) {
		this.callvolumeString = callvolumeString;
	}

	public String getCalltimelengthString() {
		return calltimelengthString;
	}

	public void setCalltimelengthString(String calltimelengthString) {
		this.calltimelengthString = calltimelengthString;
	}

	public String getVibrateString() {
		return vibrateString;
	}

	public void setVibrateString(String vibrateString) {
		this.vibrateString = vibrateString;
	}

	public String getUserpassworString() {
		return userpassworString;
	}

	/**
	 * Replaces only the user password; the main and administrator passwords keep their values.
	 */
	public void setUserpassworString(String userpassworString) {
		this.userpassworString = userpassworString;
	}

	public String getAdministratorpasswordString() {
		return administratorpasswordString;
	}

	public void setAdministratorpasswordString(String administratorpasswordString) {
		this.administratorpasswordString = administratorpasswordString;
	}

	public String getcIDnumString() {
		return cIDnumString;
	}

	public void setcIDnumString(String cIDnumString) {
		this.cIDnumString = cIDnumString;
	}

	public String getUnupdownloadBoolean() {
		return unupdownloadBoolean;
	}

	public void setUnupdownloadBoolean(String unupdownloadBoolean) {
		this.unupdownloadBoolean = unupdownloadBoolean;
	}

	public String getDisarmingBoolean() {
		return disarmingBoolean;
	}

	public void setDisarmingBoolean(String disarmingBoolean) {
		this.disarmingBoolean = disarmingBoolean;
	}

	public String getArmingBoolean() {
		return armingBoolean;
	}

	public void setArmingBoolean(String armingBoolean) {
		this.armingBoolean = armingBoolean;
	}

	public String getStayBoolean() {
		return stayBoolean;
	}

	public void setStayBoolean(String stayBoolean) {
		this.stayBoolean = stayBoolean;
	}

	public String getNonoticeString() {
		return nonoticeString;
	}

	public void setNonoticeString(String nonoticeString) {
		this.nonoticeString = nonoticeString;
	}

	public String getArmnoticeBoolean() {
		return armnoticeBoolean;
	}

	public void setArmnoticeBoolean(String armnoticeBoolean) {
		this.armnoticeBoolean = armnoticeBoolean;
	}

	public String getDisarmimgnoticeBoolean() {
		return disarmimgnoticeBoolean;
	}

	public void setDisarmimgnoticeBoolean(String disarmimgnoticeBoolean) {
		this.disarmimgnoticeBoolean = disarmimgnoticeBoolean;
	}

	public String getStaynoticeBoolean() {
		return staynoticeBoolean;
	}

	public void setStaynoticeBoolean(String staynoticeBoolean) {
		this.staynoticeBoolean = staynoticeBoolean;
	}

	public String getMessreplyBoolean() {
		return messreplyBoolean;
	}

	public void setMessreplyBoolean(String messreplyBoolean) {
		this.messreplyBoolean = messreplyBoolean;
	}
}
