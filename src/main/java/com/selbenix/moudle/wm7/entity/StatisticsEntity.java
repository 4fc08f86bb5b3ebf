/*
 * Pairs a device with a count; equality and hashing use only the device did, and the natural order
 * puts larger counts first, so sorting a list brings the highest count to the front.
 */
package com.selbenix.moudle.wm7.entity;

import android.support.annotation.NonNull;

import com.gizwits.gizwifisdk.api.GizWifiDevice;

public class StatisticsEntity implements Comparable {
    private GizWifiDevice mDevice;
    private int count;

    public StatisticsEntity() {

    }

    public StatisticsEntity(GizWifiDevice mDevice, int count) {
        this.mDevice = mDevice;
        this.count = count;
    }

    public GizWifiDevice getDevice() {
        return mDevice;
    }

    public void setDevice(GizWifiDevice mDevice) {
        this.mDevice = mDevice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            StatisticsEntity statisticsEntity = (StatisticsEntity) obj;
            return statisticsEntity.getDevice().getDid().equals(mDevice.getDid()) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same did as equals; an entity with no device or no did hashes to 0.
        return mDevice == null || mDevice.getDid() == null ? 0 : mDevice.getDid().hashCode();
    }

    @Override
    public int compareTo(@NonNull Object o) {
        try {
            StatisticsEntity mo = (StatisticsEntity) o;
            // Example: an entity with count 3 compared to one with 5 returns 5 minus 3, which is
            // 2, so it sorts after; a non-StatisticsEntity argument is logged and compares as
            // equal.
            return mo.getCount() - count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
