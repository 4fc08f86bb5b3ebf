/*
 * Draws a stroked ring centred on the radio button, on top of its normal rendering, whenever the
 * notify flag is set. notify(boolean) stores the flag and requests a redraw so onDraw picks up the
 * new state. All three constructors prepare the same anti-aliased paint, coloured from a colour
 * resource.
 */
package com.selbenix.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.selbenix.smarthome.R;

public class MyNotifyRadioButton extends AppCompatRadioButton {

    private Paint paint;
    private boolean notify;

    public MyNotifyRadioButton(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.new_style_w1));
    }

    public MyNotifyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.new_style_w1));
    }

    public MyNotifyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.new_style_w1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base radio button is drawn first, so the ring lands on top of its text and button.
        super.onDraw(canvas);
        if (notify) {
            getBackground();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(10);
            int min = Math.min(getMeasuredHeight(), getMeasuredWidth());
            // The radius is half the shorter side minus half the stroke width, because a stroke
            // straddles its path; a 100 by 80 view gives radius 35 around (50, 40), so the ring
            // spans radii 30 to 40 and touches the short edges without clipping.
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, min / 2 - 5, paint);
        }
    }

    public void notify(boolean notify) {
        this.notify = notify;
        // invalidate schedules onDraw, so the ring appears or disappears on the next frame.
        invalidate();
    }
}
