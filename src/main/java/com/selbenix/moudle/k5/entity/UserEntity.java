/*
 * Holds one user record as six separately settable values: a password and its key, a zone value, a
 * zone string and its key, and an enabled flag. No method checks these values or links them to one
 * another.
 */
package com.selbenix.moudle.k5.entity;

/**
 * @ClassName: UserEntity
 * @Description: 用户
 */

public class UserEntity {
	private String pwd;
	private String pwd_key;
	private String zone;
	private String zoneStr;
	private String zone_key;
	private boolean isEnable;
	
	/**
	 * Leaves every string null and isEnable false until the setters are called.
	 */
	public UserEntity(){
		
	}
	
	public UserEntity(String pwd, String pwd_key, String zone,
			String zoneStr, String zone_key, boolean isEnable) {
		this.pwd = pwd;
		this.pwd_key = pwd_key;
		this.zone = zone;
		this.zoneStr = zoneStr;
		this.zone_key = zone_key;
		this.isEnable = isEnable;
	}
	
	public boolean isEnable() {
		return isEnable;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public String getPwd_key() {
		return pwd_key;
	}
	public void setPwd_key(String pwd_key) {
		this.pwd_key = pwd_key;
	}
	public String getZone() {
		return zone;
	}
	public void setZone(String zone) {
		this.zone = zone;
	}
	public String getZoneStr() {
		return zoneStr;
	}
	public void setZoneStr(String zoneStr) {
		this.zoneStr = zoneStr;
	}
	public String getZone_key() {
		return zone_key;
	}
	public void setZone_key(String zone_key) {
		this.zone_key = zone_key;
	}
	
}
