/*
 * Holds one alarm record: nine strings describing the device and the alarm, a numeric id and a
 * read flag kept as a byte. It implements Parcelable so records can travel between Android
 * components. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The rest are plain accessors, two
 * convenience constructors and a toString that prints every field.
 */
package com.selbenix.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 告警记录实体
 */

public class AlarmRecordEntity implements Parcelable {

    /**
     * Android looks up this public static field named CREATOR when reading the class back from a
     * Parcel, so renaming or removing it breaks unparcelling. newArray supplies typed arrays when
     * records are parcelled as an array.
     */
    public static final Creator<AlarmRecordEntity> CREATOR = new Creator<AlarmRecordEntity>() {
        @Override
        public AlarmRecordEntity createFromParcel(Parcel source) {
            return new AlarmRecordEntity(source);
        }

        @Override
        public AlarmRecordEntity[] newArray(int size) {
            return new AlarmRecordEntity[size];
        }
    };
    private String deviceType; // 设备类型
    private String deviceMac; // 设备Mac
    private String deviceAlias; // 设备别名
    private String alarmParam; // 告警参数
    private String alarmContent; // 告警内容
    private String alarmTime; // 告警时间
    private String alarmWholeMsg; // 告警完整信息
    private String alarmWholeModule; // 告警完整模块
    private String alarmWholeTime; // 告警完整时间

    private long id;
    /**
     * Stored as a byte so it passes through writeByte and readByte unchanged; any byte value
     * round-trips.
     */
    private byte isRead;

    /**
     * Reads must mirror writeToParcel exactly: nine strings, then the long, then the byte. A
     * Parcel carries no field names, so swapping two reads would silently put deviceMac into
     * deviceType, for example. A new field must be added at the same position in both methods.
     * Null strings survive the round trip.
     */
    public AlarmRecordEntity(Parcel in) {
        this.deviceType = in.readString();
        this.deviceMac = in.readString();
        this.deviceAlias = in.readString();
        this.alarmParam = in.readString();
        this.alarmContent = in.readString();
        this.alarmTime = in.readString();
        this.alarmWholeMsg = in.readString();
        this.alarmWholeModule = in.readString();
        this.alarmWholeTime = in.readString();
        this.id = in.readLong();
        this.isRead = in.readByte();
    }

    /**
     * flags is not read; the fields are written the same way in every case.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceMac);
        dest.writeString(this.deviceAlias);
        dest.writeString(this.alarmParam);
        dest.writeString(this.alarmContent);
        dest.writeString(this.alarmTime);
        dest.writeString(this.alarmWholeMsg);
        dest.writeString(this.alarmWholeModule);
        dest.writeString(this.alarmWholeTime);
        dest.writeLong(this.id);
        dest.writeByte(this.isRead);
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 无参构造方法
     */
    public AlarmRecordEntity() {
    }

    /**
     * 有参构造方法
     */
    public AlarmRecordEntity(String deviceType, String deviceMac, String deviceAlias,
                             String alarmParam, String alarmContent, String alarmTime,
                             String alarmWholeMsg, String alarmWholeModule, String alarmWholeTime,
                             long id, byte isRead) {
        // Values are stored as passed, nulls included; no field is checked or derived.
        this.deviceType = deviceType;
        this.deviceMac = deviceMac;
        this.deviceAlias = deviceAlias;
        this.alarmParam = alarmParam;
        this.alarmContent = alarmContent;
        this.alarmTime = alarmTime;
        this.alarmWholeMsg = alarmWholeMsg;
        this.alarmWholeModule = alarmWholeModule;
        this.alarmWholeTime = alarmWholeTime;
        this.id = id;
        this.isRead = isRead;
    }

    public byte getIsRead() {
        return isRead;
    }

    public void setIsRead(byte isRead) {
        this.isRead = isRead;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getAlarmParam() {
        return alarmParam;
    }

    public void setAlarmParam(String alarmParam) {
        this.alarmParam = alarmParam;
    }

    public String getAlarmContent() {
        return alarmContent;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmWholeMsg() {
        return alarmWholeMsg;
    }

    public void setAlarmWholeMsg(String alarmWholeMsg) {
        this.alarmWholeMsg = alarmWholeMsg;
    }

    public String getAlarmWholeTime() {
        return alarmWholeTime;
    }

    public void setAlarmWholeTime(String alarmWholeTime) {
        this.alarmWholeTime = alarmWholeTime;
    }

    public String getAlarmWholeModule() {
        return alarmWholeModule;
    }

    public void setAlarmWholeModule(String alarmWholeModule) {
        this.alarmWholeModule = alarmWholeModule;
    }

    /**
     * Prints all eleven fields, with strings in single quotes, so a null field shows as 'null' in
     * logs.
     */
    @Override
    public String toString() {
        return "AlarmRecordEntity{" +
                "deviceType='" + deviceType + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceAlias='" + deviceAlias + '\'' +
                ", alarmParam='" + alarmParam + '\'' +
                ", alarmContent='" + alarmContent + '\'' +
                ", alarmTime='" + alarmTime + '\'' +
                ", alarmWholeMsg='" + alarmWholeMsg + '\'' +
                ", alarmWholeModule='" + alarmWholeModule + '\'' +
                ", alarmWholeTime='" + alarmWholeTime + '\'' +
                ", id=" + id +
                ", isRead=" + isRead +
                '}';
    }
}
