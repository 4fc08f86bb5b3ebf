package com.selbenix.moudle.k5.entity;

/**
 * @ClassName: TimeEntity
 * @Description: 定时
 */

public class TimeEntity {
	private String hour;
	private String minute;
	/** Eight '0'/'1' characters: the arm/disarm or on/off flag, then Sunday .. Monday. */
	private String week;
	/**
	 * Kept as given; nothing here checks its range.
	 */
	private int socketNum;

	/**
	 * Stores the values as given; week is checked for neither length nor characters.
	 */
	public TimeEntity(String hour, String minute, String week, int socketNum) {
		this.hour = hour;
		this.minute = minute;
		this.week = week;
		this.socketNum = socketNum;
	}

	public String getHour() {
		return hour;
	}

	public String getMinute() {
		return minute;
	}

	public String getWeek() {
		return week;
	}

	public int getSocketNum() {
		return socketNum;
	}
}
