/*
 * A mutable bean with a no-argument constructor and a getter and setter for each field, each
 * storing its value as given. Times and weekday flags are strings, so their format is whatever the
 * caller writes. An unset num reads 0 and unset text reads null.
 */
package com.selbenix.moudle.g18.bean;

/**
 * One arm/disarm timer of a host: open and close times and a flag for each weekday.
 */
public class ArmDisarm {
	private int num;
	private String username;
	/**
	 * opentime and closetime are free text; nothing here checks their format or that the close
	 * time follows the open time.
	 */
	private String opentime;
	private String closetime;
	/**
	 * There is one field per weekday rather than a bitmask, so each day's flag is read and written
	 * on its own and none is checked.
	 */
	private String monday;
	private String tuesday;
	private String wednesday;
	private String thursday;
	private String friday;
	private String saturday;
	private String sunday;
	public ArmDisarm() {
		super();
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getOpentime() {
		return opentime;
	}
	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}
	public String getClosetime() {
		return closetime;
	}
	public void setClosetime(String closetime) {
		this.closetime = closetime;
	}
	public String getMonday() {
		return monday;
	}
	public void setMonday(String monday) {
		this.monday = monday;
	}
	public String getTuesday() {
		return tuesday;
	}
	public void setTuesday(String tuesday) {
		this.tuesday = tuesday;
	}
	public String getWednesday() {
		return wednesday;
	}
	public void setWednesday(String wednesday) {
		this.wednesday = wednesday;
	}
	public String getThursday() {
		return thursday;
	}
	public void setThursday(String thursday) {
		this.thursday = thursday;
	}
	public String getFriday() {
		return friday;
	}
	public void setFriday(String friday) {
		this.friday = friday;
	}
	public String getSaturday() {
		return saturday;
	}
	public void setSaturday(String saturday) {
		this.saturday = saturday;
	}
	public String getSunday() {
		return sunday;
	}
	public void setSunday(String sunday) {
		this.sunday = sunday;
	}
}
