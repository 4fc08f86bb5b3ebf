package com.selbenix.moudle.w1.datapick;

import java.util.ArrayList;
import java.util.List;

/**
 * The simple Array wheel adapter
 */
public class DateArrayWheelAdapter implements DateWheelAdapter {
    
    // items
    private List<String> arrList = new ArrayList<>();

    /**
     * Constructor
     * @param arrList the items
     */
    public DateArrayWheelAdapter(List<String> arrList) {
	// The list is kept by reference, so later changes to it show in the wheel.
	this.arrList = arrList;
    }
    
    @Override
    public String getOneItem(int index) {
	return arrList.get(index);
    }

    @Override
    public int getItemsCounts() {
	return arrList.size();
    }
    
    /**
     * The length of the longest item, e.g. three one-char items give 1.
     */
    @Override
    public int getMaximumLength() {
	int maxLength = 0;
	
	for(String it:arrList){
	    maxLength = Math.max(it.length(), maxLength);
	}
	return maxLength;
    }
}
