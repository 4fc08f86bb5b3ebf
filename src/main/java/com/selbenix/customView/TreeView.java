/*
 * Draws a vertical timeline down the centre of the view, with one circle per ReportEntity joined
 * by line segments. Each entry's date and formatted value sit alternately on the left and right
 * halves. setBranchData replaces the list and requests a redraw, and onDraw recomputes the spacing
 * from the measured height on every pass. init reads the text size and sets up three paints: a
 * stroke paint for circles and lines, a black left-aligned paint for dates and a red right-aligned
 * paint for values.
 */
package com.selbenix.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selbenix.moudle.wm7.entity.ReportEntity;
import com.selbenix.smarthome.R;

import java.util.ArrayList;

public class TreeView extends View {

    private int width, height;
    private Paint treePaint, textPaint, timesPaint;
    private ArrayList<ReportEntity> branchData = new ArrayList<>();
    /**
     * Kept for the dp conversions made on every onDraw.
     */
    private Context context;

    public TreeView(Context context) {
        super(context);
        init(context, null);
    }

    public TreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The text size defaults to 16sp when the attribute is absent; the TypedArray must be recycled
     * after reading.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        int textSize = 16;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.huyu_tree);
        // first attribute of huyu_tree: text size, already in pixels
        textSize = (int) typedArray.getDimension(0, sp2px(context, textSize));
        typedArray.recycle();

        treePaint = new Paint();
        treePaint.setStrokeWidth(5);
        treePaint.setStyle(Paint.Style.STROKE);
        treePaint.setColor(Color.BLACK);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        timesPaint = new Paint();
        timesPaint.setAntiAlias(true);
        timesPaint.setColor(Color.RED);
        timesPaint.setTextSize(textSize);
        timesPaint.setTextAlign(Paint.Align.RIGHT);

    }


    public void setBranchData(ArrayList<ReportEntity> branchData) {
        // The caller's list itself is kept, not a copy, so later changes to it show at the next
        // redraw.
        this.branchData = branchData;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Circles sit half a branch length apart, with half a step left below the last one; for
        // height 200 and 4 entries, calTimes is 2.5 and branchLen is 80, giving centres at 40, 80,
        // 120 and 160. The cap keeps each step at no more than 25dp on tall views.
        float calTimes = (float) branchData.size() / 2 + 0.5f;
        float branchLen = (float) height / calTimes;
        branchLen = Math.min(branchLen, dp2px(context, 50));
        // Counting from 1 puts the first circle half a step below the top; an empty list draws
        // nothing.
        for (int i = 1; i <= branchData.size(); i++) {
            canvas.drawCircle(width / 2.0f, i * branchLen / 2, 10, treePaint);
            if (i > 1) {
                // Each segment runs from 10px below the previous centre to 10px above this one,
                // matching the circle radius so the lines meet the rims.
                canvas.drawLine(width / 2,
                        10 + (i - 1) * branchLen / 2, width / 2, i * branchLen / 2 - 10, treePaint);
            }
            ReportEntity entity = branchData.get(i - 1);
            // type 5 entries use a narrower margin
            float leftRight = entity.getType() == 5 ? 10 : 20;
            // Even entries go right of the centre line: the date starts leftRight dp past the
            // centre, and the right-aligned value ends leftRight dp from the right edge. Odd
            // entries mirror this on the left half.
            if (i % 2 == 0) {
                // The baseline is the circle's y minus half of ascent plus descent; since ascent
                // is negative, this centres the text vertically on the circle.
                canvas.drawText(entity.getDate(), width / 2 + dp2px(context, leftRight), (i * branchLen - textPaint.descent() - textPaint.ascent()) / 2, textPaint);
                canvas.drawText(entity.getFormatValue(), width - dp2px(context, leftRight), (i * branchLen - textPaint.descent() - textPaint.ascent()) / 2, timesPaint);
            } else {
                canvas.drawText(entity.getDate(), dp2px(context, leftRight), (i * branchLen - textPaint.descent() - textPaint.ascent()) / 2, textPaint);
                canvas.drawText(entity.getFormatValue(), width / 2 - dp2px(context, leftRight),
                        (i * branchLen - textPaint.descent() - textPaint.ascent()) / 2, timesPaint);
            }
        }
    }

    /**
     * dp to px
     *
     * @return px
     */
    public float dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * px  to dp
     */
    public int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: 45px
        // at density 2 gives 22.5 + 0.5 = 23.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp to px
     */
    public int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // applyDimension with SP also applies the user's font scale, and the cast truncates: 16sp
        // at a scaled density of 2.625 gives 42.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
