/*
 * Holds a set of base settings as plain strings: user name, host number, host password, delayarm,
 * delaycall and CID. The fields can be filled all at once through the full constructor or one at a
 * time through setters. No value is checked or converted.
 */
package com.selbenix.moudle.g18.bean;

public class BaseSet {
	private String username;
	private String hostnum;
	private String hostpass;
	private String delayarm;
	private String delaycall;
	private String CID;
	/**
	 * Leaves every field null until a setter fills it.
	 */
	public BaseSet() {
		super();
	}
	/**
	 * Takes its arguments in field order, and the last argument, cID, is stored in CID.
	 */
	public BaseSet(String username, String hostnum, String hostpass, String delayarm, String delaycall, String cID) {
		super();
		this.username = username;
		this.hostnum = hostnum;
		this.hostpass = hostpass;
		this.delayarm = delayarm;
		this.delaycall = delaycall;
		CID = cID;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getHostnum() {
		return hostnum;
	}
	public void setHostnum(String hostnum) {
		this.hostnum = hostnum;
	}
	public String getHostpass() {
		return hostpass;
	}
	public void setHostpass(String hostpass) {
		this.hostpass = hostpass;
	}
	public String getDelayarm() {
		return delayarm;
	}
	public void setDelayarm(String delayarm) {
		this.delayarm = delayarm;
	}
	public String getDelaycall() {
		return delaycall;
}
	public void setDelaycall(String delaycall) {
		this.delaycall = delaycall;
	}
	public String getCID() {
		return CID;
	}
	public void setCID(String CID) {
		this.CID = CID;
	}
	
}
