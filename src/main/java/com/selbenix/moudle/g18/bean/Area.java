/*
 * A plain mutable bean with a no-argument constructor and a getter and setter for each field.
 * Setters store values unchecked, so unset numbers read 0 and unset text reads null.
 */
package com.selbenix.moudle.g18.bean;

/**
 * One alarm zone of a host: number, owner, type, sound flag, alarm text, code and NO/NC state.
 */
public class Area {
	private int number;
	private String username;
	/**
	 * type and isSound are raw ints; the bean gives their values no meaning and checks no range.
	 */
	private int type;
	private int isSound;
	private String mess;
	private String code;
	private String nonc;
	public Area() {
		super();
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getIsSound() {
		return isSound;
	}
	public void setIsSound(int isSound) {
		this.isSound = isSound;
	}
	public String getMess() {
		return mess;
	}
	public void setMess(String mess) {
		this.mess = mess;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getNonc() {
		return nonc;
	}
	public void setNonc(String nonc) {
		this.nonc = nonc;
	}
}
