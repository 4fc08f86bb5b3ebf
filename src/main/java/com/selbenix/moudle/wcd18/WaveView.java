/*
 * Draws a circular water gauge: a circle fitted to the view's shorter side, two translucent wave
 * layers filled up to a level, a ring outline and two centered text lines. onSizeChanged works out
 * the circle's geometry and starts a repeating animator. Each animator frame stores its value in
 * offsetX, which shifts both waves, and triggers onDraw. setCurrentWaterPercent changes the level
 * and switches both paints between the normal and danger color. It recomputes the baseline through
 * initData but is redrawn only on the animator's next frame.
 */
package com.selbenix.moudle.wcd18;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveView extends View {
    private Paint waterPaint;
    private Paint circlePaint;
    private Paint textPaint;
    private Path waterPath1;
    private Path waterPath2;
    private Path circlePath;
    private Rect textRect;

    /**
     * Y of the still-water line in view pixels; the waves swing WAVE_HEIGHT above and below it.
     */
    private float waveBaselineY;
    /**
     * paddingLeft and paddingTop center the square holding the circle along the longer axis;
     * waveWidth is one full wavelength, equal to the circle's diameter.
     */
    private float paddingLeft, paddingTop, circleRadius, waveWidth;
    /**
     * Horizontal wave shift in pixels, animated from 0 to waveWidth.
     */
    private float offsetX;
    private int centerX;
    private int centerY;

    private ValueAnimator animator;

    private String textDefault = "Percent";
    private String textUnit = "%";

    private final int CIRCLE_THICKNESS = 10;
    private final int WAVE_HEIGHT = 30;
    private float currentWaterPercent = 0.10f;
    private int currentWater = 10;
    private float dangerWaterPercent = 0.8f;

    private int COLOR_NORMAL = Color.GREEN;
    private int COLOR_DANGER = Color.RED;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waterPaint.setColor(COLOR_NORMAL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(px2sp(16));
        textRect = new Rect();

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(COLOR_NORMAL);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(CIRCLE_THICKNESS);

        waterPath1 = new Path();
        waterPath2 = new Path();
        circlePath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With wrap_content (AT_MOST) the view takes 300 pixels on that axis whatever the parent
        // allows; EXACTLY and UNSPECIFIED keep the spec size.
        widthSize = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? 300 : widthSize;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        heightSize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? 300 : heightSize;
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = w / 2;
        centerY = h / 2;
        // Example: a 200x300 view gives centerX 100, centerY 150, paddingLeft 0, paddingTop 50 and
        // circleRadius 100, so the circle fills the square from y 50 to 250.
        paddingLeft = (Math.max(w - h, 0)) / 2f;
        paddingTop = (Math.max(h - w, 0)) / 2f;

        circleRadius = Math.min(w, h) / 2f;

        initData();

        // Ends the animator from an earlier size before making one whose range matches the new
        // waveWidth, so two animators never drive offsetX at once.
        if (animator != null) {
            animator.end();
        }
        // Shifting by exactly one wavelength and repeating makes the loop seamless, since the wave
        // at offset waveWidth looks the same as at 0.
        animator = ValueAnimator.ofFloat(0, waveWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void initData() {
        // Continuing the 200x300 example at the default 10 percent: waveWidth 200 and
        // waveBaselineY = 50 + 200 * 0.9 = 230.
        waveWidth = 2 * circleRadius;
        waveBaselineY = paddingTop + circleRadius * 2 * (1 - currentWaterPercent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        circlePath.reset();
        circlePath.addCircle(centerX, centerY, circleRadius, Path.Direction.CW);
        // The clip trims the wave paths, which reach past the circle on both sides and below it.
        canvas.clipPath(circlePath);

        float quarterWave = waveWidth / 4;
        // The five half-wave segments span ten quarters. Starting six quarters left of the circle,
        // the path's ends stay left of the circle and at or past its right edge for every offsetX
        // from 0 to waveWidth, so the whole width is always covered.
        float startX = paddingLeft - 6 * quarterWave;

        waterPath1.reset();
        waterPath1.moveTo(offsetX + startX, waveBaselineY);
        for (int i = 0; i < 5; i++) {
            // Each segment advances half a wavelength, bending WAVE_HEIGHT down and then up in
            // turn; a positive y is downward on screen.
            waterPath1.rQuadTo(quarterWave, i % 2 == 0 ? WAVE_HEIGHT : -WAVE_HEIGHT, 2 * quarterWave, 0);
        }
        // The relative drop ends paddingTop + 2r(1 - percent) below the circle's bottom edge, so
        // the fill always reaches the bottom and the clip removes the excess.
        waterPath1.rLineTo(0, waveBaselineY + circleRadius * 2 * currentWaterPercent);
        // Goes back ten quarters to the starting x, so close() shuts the shape with a vertical
        // edge.
        waterPath1.rLineTo(-quarterWave * 10, 0);
        waterPath1.close();

        // Alpha is set on each frame because setColor in setCurrentWaterPercent replaces it with
        // the color's own alpha.
        waterPaint.setAlpha(80);
        canvas.drawPath(waterPath1, waterPaint);

        waterPath2.reset();
        // A quarter-wavelength shift puts this layer's crests between those of the first layer.
        waterPath2.moveTo(quarterWave + offsetX + startX, waveBaselineY);
        for (int i = 0; i < 5; i++) {
            waterPath2.rQuadTo(quarterWave, i % 2 == 0 ? WAVE_HEIGHT : -WAVE_HEIGHT, 2 * quarterWave, 0);
        }
        waterPath2.rLineTo(0, waveBaselineY + circleRadius * 2 * currentWaterPercent);
        waterPath2.rLineTo(-quarterWave * 10, 0);
        waterPath2.close();

        waterPaint.setAlpha(50);
        canvas.drawPath(waterPath2, waterPaint);

        // Insetting by half the stroke width keeps the whole ring inside the clip.
        canvas.drawCircle(centerX, centerY, circleRadius - CIRCLE_THICKNESS / 2f, circlePaint);

        textPaint.setTextSize(px2sp(14));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Subtracting half of descent plus ascent centers the label's glyphs on centerY; px2sp(15)
        // then lifts the label above the center.
        float textBaselineY = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2 - px2sp(15);
        canvas.drawText(textDefault, centerX, textBaselineY, textPaint);

        textPaint.setTextSize(px2sp(30));
        Paint.FontMetrics fontMetrics1 = textPaint.getFontMetrics();
        // A baseline at centerY minus ascent puts the top of the value px2sp(5) below the center,
        // under the label.
        float textBaselineY1 = centerY - fontMetrics1.ascent + px2sp(5);
        canvas.drawText(currentWater + textUnit, centerX, textBaselineY1, textPaint);
    }

    /**
     * The text shows value unchanged, while the fill uses value/max clamped to 0..1. Example: max
     * 200 and value 170 give 0.85, at or above the default 0.8 danger level, so both paints turn
     * red.
     */
    public void setCurrentWaterPercent(int max, int value) {
        currentWater = value;
        currentWaterPercent = 1.0f * value / max;
        if (currentWaterPercent > 1f)
            currentWaterPercent = 1f;
        else if (currentWaterPercent < 0)
            currentWaterPercent = 0f;

        if (currentWaterPercent < dangerWaterPercent) {
            waterPaint.setColor(COLOR_NORMAL);
            circlePaint.setColor(COLOR_NORMAL);
        } else {
            waterPaint.setColor(COLOR_DANGER);
            circlePaint.setColor(COLOR_DANGER);
        }

        initData();
    }

    public void setDangerWaterPercent(int max, int dangwater) {
        // Only stored here; the colors change on the next setCurrentWaterPercent call.
        dangerWaterPercent = 1.0f * dangwater / max;
    }

    public void setDefaultText(String defaultText) {
        textDefault = defaultText;
    }

    public void setTextUnit(String textUnit) {
        this.textUnit = textUnit;
    }

    /**
     * Multiplies by the display density and rounds to the nearest integer; for example, 16 at
     * density 3 gives 48.
     */
    private int px2sp(int px) {
        float scaledDensity = getResources().getDisplayMetrics().density;
        return (int) (px * scaledDensity + 0.5f);
    }
}
