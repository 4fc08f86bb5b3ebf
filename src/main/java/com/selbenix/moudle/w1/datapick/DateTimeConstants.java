package com.selbenix.moudle.w1.datapick;

/**
 * Default settings for wheel
 */
public final class DateTimeConstants {

    // Default count of visible items
    public static final int DEF_VISIBLE_ITEMS = 5;

    // Default min year
    public static final int DEFAULT_START_YEAR = 1900;

    // Default max year
    public static final int DEFAULT_END_YEAR = 2100;

    // Default min Month
    public static final int NUMBER_OF_MONTHS_START = 1;

    // Default end Month
    public static final int NUMBER_OF_MONTHS_END = 12;

    // Default min Hour
    public static final int NUMBER_OF_HOUR_START = 0;

    // Default end Hour
    public static final int NUMBER_OF_HOUR_END = 24;

    // Default min Minute
    public static final int NUMBER_OF_MINUTE_START = 0;

    // Default end Minute
    public static final int NUMBER_OF_MINUTE_END = 59;

    // Default min day
    public static final int NUMBER_OF_DAY_START = 1;

    // Scrolling duration
    public static final int SCROLLING_DURATION = 400;

    /**
     * Not used by the shown code.
     */
    public static final int HEIGHT_TIME_ADD = 20;

    // Message for dehpaupdate of layout
    public static final int MESSAGE_JUSTIFY = 0x1;

    // Message for dehpaupdate of layout
    public static final int MESSAGE_SCROLL = 0;

    // Min delta for scrolling
    public static final int MIN_DELTA_SCROLLING = 1;
    
    // Color of lable
    public static final int LABLE_COLOR = 0xFF000000;

    // Color of value
    public static final int VALUE_COLOR = 0xFF000000;
    
    // Color of others value
    public static final int ITEMS_COLOR = 0xFF000000;

    // Using for sizeing values
    private static int valueSize = 24;

    // Using for sizeing items
    public static final int ITEM_OFFSET = valueSize / 5;

    // Additional items height (is added to standard text item height)
    private static int additionalItemheight = 27;
    
    // lable offset
    public static final int LABEL_OFFSET = 6;
 
    // Colors for shadows
    public static final int[] DRAW_SHADOWS_COLORS =
	{ 0xFF111111, 0x00AAAAAA, 0x00AAAAAA };

    // Top and bottom items offset (to hide that)
    public static final int ADDITIONAL_ITEMS_SPACE = 10;

    // Padding
    public static final int PADDING = 0;

	/**
	 * valueSize is shared, mutable static state; setSize changes it for every wheel in the
	 * process.
	 */
	public static int getSize() {
		return valueSize;
	}

	/**
	 * ITEM_OFFSET was fixed from the starting value 24 as 24 / 5 = 4 when the class loaded, so
	 * changing the size here leaves it at 4.
	 */
	public static void setSize(int size) {
		valueSize = size;
	}
	
	public static int getAdditionalItemheight() {
		return additionalItemheight;
	}
	
	/**
	 * Shared by every wheel; a new height shows only where the value is read after this call.
	 */
	public static void setAdditionalItemheight(int height) {
		additionalItemheight = height;
	}
}
