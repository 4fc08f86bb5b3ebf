package com.selbenix.moudle.w1.datapick;

/**
 * Listener for wheel scrolling
 */
public interface DateOnWheelChangedListener {
    
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(DateWheelView wheel, int oldValue, int newValue);
}
