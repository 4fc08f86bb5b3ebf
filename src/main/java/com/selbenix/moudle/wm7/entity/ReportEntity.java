package com.selbenix.moudle.wm7.entity;

/**
 * One entry of a report, as TreeView draws it: its type, its date and its value as shown.
 */
public class ReportEntity {
    /**
     * All fields are final and set once in the constructor, so an entry never changes.
     */
    private final int type;
    private final String date;
    private final String formatValue;

    public ReportEntity(int type, String date, String formatValue) {
        this.type = type;
        this.date = date;
        this.formatValue = formatValue;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    /**
     * The value as shown.
     */
    public String getFormatValue() {
        return formatValue;
    }
}
