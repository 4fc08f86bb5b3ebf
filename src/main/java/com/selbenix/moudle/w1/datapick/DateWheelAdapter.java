package com.selbenix.moudle.w1.datapick;

/**
 * Wheel adapter interface
 */
public interface DateWheelAdapter {

    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item text or null
     */
    String getOneItem(int index);

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCounts();

    /**
     * Gets maximum item length. It is used to determine the wheel width.
     * @return the maximum item length
     */
    int getMaximumLength();
}
