/*
 * An immutable holder of one DB_Timing row, filled by a twelve-argument constructor; each getter
 * returns its string unchanged. The table lists isOpenBoolean before usernameString, so passing
 * columns to the constructor in table order would swap the owner and the open flag.
 */
package com.selbenix.moudle.g19.bean;

/**
 * One socket timer of a user, as a DB_Timing row; the owner comes before the open flag.
 */
public class TimingBean {
	private String timenumString;
	/**
	 * Names the socket this timer drives; nothing here stops several timers, told apart by
	 * timenumString, from naming the same socket.
	 */
	private String socketNumString;
	private String timeString;
	private String monBoolean;
	private String tueBoolean;
	private String wedBoolean;
	private String thursBoolean;
	private String friBoolean;
	private String saturBoolean;
	private String sunBoolean;
	private String usernameString;
	private String isOpenBoolean;

	/**
	 * Twelve positional strings, with seven adjacent weekday flags from Monday to Sunday; all are
	 * Strings, so shifting an argument by one still compiles.
	 */
	public TimingBean(String timenumString, String socketNumString, String timeString,
			String monBoolean, String tueBoolean, String wedBoolean, String thursBoolean, String friBoolean,
			String saturBoolean, String sunBoolean, String usernameString, String isOpenBoolean) {
		this.timenumString = timenumString;
		this.socketNumString = socketNumString;
		this.timeString = timeString;
		this.monBoolean = monBoolean;
		this.tueBoolean = tueBoolean;
		this.wedBoolean = wedBoolean;
		this.thursBoolean = thursBoolean;
		this.friBoolean = friBoolean;
		this.saturBoolean = saturBoolean;
		this.sunBoolean = sunBoolean;
		this.usernameString = usernameString;
		this.isOpenBoolean = isOpenBoolean;
	}

	public String getTimenumString() {
		return timenumString;
	}

	public String getSocketNumString() {
		return socketNumString;
	}

	public String getTimeString() {
		return timeString;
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

	public String getUsernameString() {
		return usernameString;
	}

	public String getIsOpenBoolean() {
		return isOpenBoolean;
	}
}
