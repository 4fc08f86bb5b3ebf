/*
 * An immutable holder of one DB_DisarmTiming row: the constructor fills eleven strings once and
 * the getters hand them back unchanged. The time string and each weekday flag are stored as given,
 * with no format check.
 */
package com.selbenix.moudle.g19.bean;

/**
 * One disarm timer of a user, as a DB_DisarmTiming row; the flag comes before the owner.
 */
public class DisarmTimingBean {
	private String disarmTimingNumString;
	private String disarmTimingString;
	private String monBoolean;
	private String tueBoolean;
	private String wedBoolean;
	private String thursBoolean;
	private String friBoolean;
	private String saturBoolean;
	private String sunBoolean;
	/**
	 * Held as text; whether it reads true or false depends on a spelling the bean leaves to its
	 * callers.
	 */
	private String isDisarmingBoolean;
	private String usernameString;

	/**
	 * Eleven positional strings, seven of them adjacent weekday flags from Monday to Sunday;
	 * shifting one argument moves every later flag to the wrong day and still compiles.
	 */
	public DisarmTimingBean(String disarmTimingNumString, String disarmTimingString,
			String monBoolean, String tueBoolean, String wedBoolean, String thursBoolean, String friBoolean,
			String saturBoolean, String sunBoolean, String isDisarmingBoolean, String usernameString) {
		this.disarmTimingNumString = disarmTimingNumString;
		this.disarmTimingString = disarmTimingString;
		this.monBoolean = monBoolean;
		this.tueBoolean = tueBoolean;
		this.wedBoolean = wedBoolean;
		this.thursBoolean = thursBoolean;
		this.friBoolean = friBoolean;
		this.saturBoolean = saturBoolean;
		this.sunBoolean = sunBoolean;
		this.isDisarmingBoolean = isDisarmingBoolean;
		this.usernameString = usernameString;
	}

	public String getDisarmTimingNumString() {
		return disarmTimingNumString;
	}

	public String getDisarmTimingString() {
		return disarmTimingString;
	}

	public String getMonBoolean() {
		return monBoolean;
	}

	public String getTueBoolean() {
		return tueBoolean;
	}

	public String getWedBoolean() {
		return wedBoolean;
	}

	public String getThursBoolean() {
		return thursBoolean;
	}

	public String getFriBoolean() {
		return friBoolean;
	}

	public String getSaturBoolean() {
		return saturBoolean;
	}

	public String getSunBoolean() {
		return sunBoolean;
	}

	public String getIsDisarmingBoolean() {
		return isDisarmingBoolean;
	}

	public String getUsernameString() {
		return usernameString;
	}
}
