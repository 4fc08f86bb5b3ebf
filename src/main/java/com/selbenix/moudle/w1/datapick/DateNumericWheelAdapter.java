package com.selbenix.moudle.w1.datapick;

/**
 * Numeric Wheel adapter.
 */
public class DateNumericWheelAdapter implements DateWheelAdapter {
    
    // Min value
    private int minNumber;
    // Max value
    private int maxNumber;

    // Format
    private String stringFormat;

    /**
     * Constructor
     * @param minNumber the wheel min value
     * @param maxNumber the wheel max value
     */
    public DateNumericWheelAdapter(int minNumber, int maxNumber) {
	this(minNumber, maxNumber, null);
    }

    /**
     * Constructor
     * @param minNumber the wheel min value
     * @param maxNumber the wheel max value
     * @param stringFormat the format string
     */
    public DateNumericWheelAdapter(int minNumber, int maxNumber, String stringFormat) {
	this.minNumber = minNumber;
	this.maxNumber = maxNumber;
	this.stringFormat = stringFormat;
    }

    @Override
    public String getOneItem(int index) {
	// An index outside the range gives null rather than throwing.
	if (index >= 0 && index < getItemsCounts()) {
	    // Items run from minNumber upward, e.g. min 1, index 11 gives 12.
	    int value = minNumber + index;
	    return stringFormat != null ? String.format(stringFormat, value) : Integer.toString(value);
	}
	return null;
    }

    @Override
    public int getItemsCounts() {
	// Both ends are included, e.g. 0 to 59 gives 60 items; max below min gives zero or fewer.
	return maxNumber - minNumber + 1;
    }

    @Override
    public int getMaximumLength() {
	// Widest text is the larger magnitude, plus one char for a minus sign, e.g. -5 to 12 gives 3.
	int max = Math.max(Math.abs(maxNumber), Math.abs(minNumber));
	int maxLen = Integer.toString(max).length();
	if (minNumber < 0) {
	    maxLen++;
	}
	return maxLen;
    }
}
