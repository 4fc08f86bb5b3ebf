/*
 * Holds the settings of one sensor as plain mutable state: a display name, four on/off flags
 * (added, enabled, push, fixed alarm), an integer key and music index, a normally-closed flag, and
 * two strings for alarm tone and sensor model. Values are only stored and returned; nothing is
 * validated or derived.
 */
package com.selbenix.moudle.wm522.entity;

public class SensorEntity {
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 是否有添加
	 */
	private boolean isAdded;
	/**
	 * 是否有开启
	 */
	private boolean isEnable;
	/**
	 * 是否有开启推送
	 */
	private boolean isPush;
	/**
	 * 是否有开启固定报警
	 */
	private boolean isFixMusic;
	/**
	 * key值
	 */
	private int key;
	/**
	 * 音乐索引
	 */
	private int musicIndex;
	/**
	 * 是否是常闭
	 */
	private boolean isNormal;
	/**
	 * 报警音
	 */
	private String alarmTone;
	/**
	 * 传感器型号
	 */
	private String sensorModel;

	/**
	 * Leaves every field at its Java default: strings null, flags false, key and music index 0.
	 */
	public SensorEntity() {
		super();
	}

	/**
	 * Copies each argument straight into its field, so callers must pass them in exactly this
	 * order; the first four booleans sit side by side and are easy to swap.
	 */
	public SensorEntity(String name, boolean isAdded, boolean isEnable,
			boolean isPush, boolean isFixMusic, int key, int musicIndex,
			boolean isNormal, String alarmTone, String sensorModel) {
		super();
		this.name = name;
		this.isAdded = isAdded;
		this.isEnable = isEnable;
		this.isPush = isPush;
		this.isFixMusic = isFixMusic;
		this.key = key;
		this.musicIndex = musicIndex;
		this.isNormal = isNormal;
		this.alarmTone = alarmTone;
		this.sensorModel = sensorModel;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isAdded() {
		return isAdded;
	}

	/**
	 * Boolean accessors follow the isX/setX bean pattern with the field's own is prefix dropped,
	 * so setAdded writes isAdded and isAdded() reads it.
	 */
	public void setAdded(boolean isAdded) {
		this.isAdded = isAdded;
	}

	public boolean isEnable() {
		return isEnable;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public boolean isPush() {
		return isPush;
	}

	public void setPush(boolean isPush) {
		this.isPush = isPush;
	}

	public boolean isFixMusic() {
		return isFixMusic;
	}

	public void setFixMusic(boolean isFixMusic) {
		this.isFixMusic = isFixMusic;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public int getMusicIndex() {
		return musicIndex;
	}

	public void setMusicIndex(int musicIndex) {
		this.musicIndex = musicIndex;
	}

	public boolean isNormal() {
		return isNormal;
	}

	public void setNormal(boolean isNormal) {
		this.isNormal = isNormal;
	}

	public String getAlarmTone() {
		return alarmTone;
	}

	public void setAlarmTone(String alarmTone) {
		this.alarmTone = alarmTone;
	}

	public String getSensorModel() {
		return sensorModel;
	}

	public void setSensorModel(String sensorModel) {
		this.sensorModel = sensorModel;
	}
}
