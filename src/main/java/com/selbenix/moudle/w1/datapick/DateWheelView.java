package com.selbenix.moudle.w1.datapick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel view: shows DEF_VISIBLE_ITEMS items of its adapter around the current one,
 * which a vertical drag moves.
 */
public class DateWheelView extends View {

    // Wheel adapter
    private DateWheelAdapter adapter;

    // Index of the item shown in the middle
    private int currentItem = 0;

    // Paints for the current item and the others
    private Paint valuePaint;
    private Paint itemsPaint;

    // Touch y at which the current item last changed
    private float lastTouchedY;

    // Whether a drag is going on
    private boolean isScrolling;

    // Listeners
    private List<DateOnWheelChangedListener> changingListeners = new LinkedList<>();
    private List<DateOnWheelScrollListener> scrollingListeners = new LinkedList<>();

    /**
     * Constructor
     */
    public DateWheelView(Context context) {
	this(context, null);
    }

    /**
     * Constructor
     */
    public DateWheelView(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    /**
     * Constructor
     */
    public DateWheelView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	valuePaint = newPaint(DateTimeConstants.VALUE_COLOR);
	itemsPaint = newPaint(DateTimeConstants.ITEMS_COLOR);
    }

    private Paint newPaint(int color) {
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	paint.setColor(color);
	paint.setTextSize(DateTimeConstants.getSize());
	paint.setTextAlign(Paint.Align.CENTER);
	return paint;
    }

    /**
     * Gets wheel adapter
     * @return the adapter
     */
    public DateWheelAdapter getAdapter() {
	return adapter;
    }

    /**
     * Sets wheel adapter
     * @param adapter the new wheel adapter
     */
    public void setAdapter(DateWheelAdapter adapter) {
	this.adapter = adapter;
	requestLayout();
	invalidate();
    }

    /**
     * Adds wheel changing listener
     * @param listener the listener
     */
    public void addChangingListener(DateOnWheelChangedListener listener) {
	changingListeners.add(listener);
    }

    /**
     * Adds wheel scrolling listener
     * @param listener the listener
     */
    public void addScrollingListener(DateOnWheelScrollListener listener) {
	scrollingListeners.add(listener);
    }

    /**
     * Gets current value
     * @return the current value
     */
    public int getCurrentItem() {
	return currentItem;
    }

    /**
     * Sets the current item, kept within the adapter's items; the changing listeners are told
     * when it changes.
     * @param index the item index
     */
    public void setCurrentItem(int index) {
	// With no adapter or no items there is nothing to select, so the index stays unchanged and no
	// listener hears of it.
	if (adapter == null || adapter.getItemsCounts() <= 0) {
	    return;
	}
	// Out-of-range indexes are clamped, not rejected: with 12 items, 15 becomes 11 and -3 becomes
	// 0.
	index = Math.max(0, Math.min(index, adapter.getItemsCounts() - 1));
	// Listeners are told only of a real change, with the old and the new index.
	if (index != currentItem) {
	    int old = currentItem;
	    currentItem = index;
	    for (DateOnWheelChangedListener listener : changingListeners) {
		listener.onChanged(this, old, currentItem);
	    }
	    invalidate();
	}
    }

    /**
     * Height of one item: the text size plus the additional item height.
     */
    private int getItemHeight() {
	return DateTimeConstants.getSize() + DateTimeConstants.getAdditionalItemheight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	int maxLength = adapter != null ? adapter.getMaximumLength() : 0;
	// Width fits maxLength digit-wide characters plus PADDING on each side; resolveSize lets the
	// parent's spec override it.
	int width = (int) Math.ceil(maxLength * itemsPaint.measureText("0")) + 2 * DateTimeConstants.PADDING;
	int height = getItemHeight() * DateTimeConstants.DEF_VISIBLE_ITEMS;
	setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	if (adapter == null) {
	    return;
	}
	// Rows run from -half to half around the current item, so 5 visible items give rows -2..2.
	// Rows past either end of the adapter stay blank.
	int half = DateTimeConstants.DEF_VISIBLE_ITEMS / 2;
	float x = getWidth() / 2f;
	for (int i = -half; i <= half; i++) {
	    int index = currentItem + i;
	    if (index < 0 || index >= adapter.getItemsCounts()) {
		continue;
	    }
	    Paint paint = i == 0 ? valuePaint : itemsPaint;
	    // Each item is centred vertically in its own row
	    float y = getHeight() / 2f + i * getItemHeight() - (paint.ascent() + paint.descent()) / 2;
	    canvas.drawText(adapter.getOneItem(index), x, y, paint);
	}
    }

    /**
     * A drag up by one item height moves to the next item, a drag down to the previous one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
	if (adapter == null) {
	    return super.onTouchEvent(event);
	}
	switch (event.getAction()) {
	case MotionEvent.ACTION_DOWN:
	    lastTouchedY = event.getY();
	    break;
	case MotionEvent.ACTION_MOVE:
	    // Scrolling-started fires once per gesture, when the finger first gets MIN_DELTA_SCROLLING
	    // away from lastTouchedY. The item can change before that.
	    if (!isScrolling && Math.abs(event.getY() - lastTouchedY) >= DateTimeConstants.MIN_DELTA_SCROLLING) {
		isScrolling = true;
		for (DateOnWheelScrollListener listener : scrollingListeners) {
		    listener.onScrollingStarted(this);
		}
	    }
	    // Whole items only, truncated toward zero. With 40-pixel items a 95-pixel drag up gives 2
	    // and carries 15 pixels toward the next, a 95-pixel drag down gives -2, and 39 pixels
	    // gives 0.
	    int items = (int) ((lastTouchedY - event.getY()) / getItemHeight());
	    if (items != 0) {
		int old = currentItem;
		setCurrentItem(currentItem + items);
		// Past either end the drag goes on from where the finger is
		lastTouchedY = currentItem - old == items ? lastTouchedY - items * getItemHeight() : event.getY();
	    }
	    break;
	case MotionEvent.ACTION_UP:
	case MotionEvent.ACTION_CANCEL:
	    // Finished is sent only for a gesture that sent started.
	    if (isScrolling) {
		isScrolling = false;
		for (DateOnWheelScrollListener listener : scrollingListeners) {
		    listener.onScrollingFinished(this);
		}
	    }
	    break;
	}
	// Consuming every event keeps the rest of the gesture coming to this view after ACTION_DOWN.
	return true;
    }
}
