/*
 * Holds one remote control's settings as plain mutable fields with getters and setters; nothing is
 * validated or derived.
 */
package com.selbenix.moudle.wm7.entity;

public class RemoteEntity {
    private String name;//显示名称
    private boolean isAdded;//是否添加到主机
    private boolean isEnable;//是否布防
    private boolean isPush;//是否推送
    private boolean isFixMusic;//是否是自定义铃声，若不是，对应SD卡内文件名序号
    private int key;//遥控器公钥
    private int musicIndex;//自定义铃声序号

    public RemoteEntity() {
        super();
    }

    /**
     * Sets every field in one call; the no-argument constructor instead leaves name null, every
     * flag false and both numbers zero.
     */
    public RemoteEntity(String name, boolean isAdded, boolean isEnable,
                        boolean isPush, boolean isFixMusic, int key, int musicIndex) {
        super();
        this.name = name;
        this.isAdded = isAdded;
        this.isEnable = isEnable;
        this.isPush = isPush;
        this.isFixMusic = isFixMusic;
        this.key = key;
        this.musicIndex = musicIndex;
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

}
