package com.selbenix.moudle.w1.datapick;

/**
 * Interface for scroll listeners.
 */
public interface DateOnWheelScrollListener {
    
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(DateWheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(DateWheelView wheel);
}
