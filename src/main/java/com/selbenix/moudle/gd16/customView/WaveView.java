/*
 * Draws a round water-level gauge: two see-through waves, offset from each other and clipped to a
 * circle, then a ring and two lines of centered text that show the level as a whole percent.
 * onSizeChanged sets the circle geometry and gets the wave width and water line from initData. It
 * then starts an endless animator whose updates write offsetX and invalidate, so onDraw rebuilds
 * both wave paths every frame from these shared fields. setCurrentWaterPercent clamps the level,
 * recolors the paints against the danger threshold and refreshes the water line.
 */
package com.selbenix.moudle.gd16.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveView extends View {
    private Paint waterPaint;
    private Paint textPaint;
    private Paint circlePaint;

    private int centerX;
    private int centerY;
    // 文本的矩形区域
    private Rect textRect;

    private final int CIRCLE_THICKNESS = 10;
    // 圆形路径
    private Path circlePath;
    // 水波路径1
    private Path waterPath1;
    // 水波路径2
    private Path waterPath2;
    // 1个正弦波的宽度,等于圆的直径
    private float waveWidth;
    /**
     * Used as the offset of the quadratic control point, so a drawn crest or trough is only half
     * of it, 15 px from the baseline.
     */
    private final int WAVE_HEIGHT = 30;// 波浪的高度
    // x偏移位移,因为无尽的大海里面是没有原点的,所以要想形成水波似的波浪
    // 我们要适当地进行平面坐标系的移动.
    private float offsetX;
    // 水波动画 移动offsetX
    private ValueAnimator animator;
    // 圆半径
    private float circleRadius;
    // 左边距
    private float paddingLeft;
    // 顶部距离
    private float paddingTop;
    // 水位值,可以调整0~1
    private float currentWaterPercent = 0.1f;
    // 危险水位
    private float dangerWaterPercent = 0.8f;
    // 水面基线Y
    private float waveBaselineY;

    public WaveView(Context context) {
        this(context, null);
    }

    /**
     * The text and color fields declared further down are still set before init() runs, because
     * Java runs field initializers right after super, so init can read COLOR_NORMAL.
     */
    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // 默认提示文字
    private String text_default = "Percent";
    // 水位提示文字
    private String text_unit = "%";
    //颜色
    private int COLOR_NORMAL = 0xff00ff00;
    private int COLOR_DANGER = 0xffff0000;

    private void init() {
        // 初始化waterPaint
        waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waterPaint.setColor(COLOR_NORMAL);
        // 初始化textPaint
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER); // 设置文本居中
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(px2sp(16));
        // 初始化textRect
        textRect = new Rect();
        // 初始化circlePaint
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(COLOR_NORMAL);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(CIRCLE_THICKNESS);
        // 初始化waterPath1
        waterPath1 = new Path();
        // 初始化waterPath2
        waterPath2 = new Path();
        // 初始化circlePath
        circlePath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // wrap_content
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = 300;
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // wrap_content
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = 300;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // The circle fills the centered square of side min(w, h); for example 400x300 gives
        // paddingLeft 50, paddingTop 0 and radius 150.
        paddingLeft = Math.max(w - h, 0) / 2.0f;
        paddingTop = Math.max(h - w, 0) / 2.0f;
        circleRadius = Math.min(w, h) / 2.0f;
        initData();
        // 停止旧的动画,避免多个动画同时运行
        if (animator != null) {
            animator.end();
        }
        // 初始化属性动画
        animator = ValueAnimator.ofFloat(0, waveWidth);
        animator.setInterpolator(new LinearInterpolator());// 匀速曲线
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);// 无限重复
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void initData() {
        waveWidth = circleRadius * 2;
        // The water line is measured up from the circle's bottom; with radius 150, paddingTop 0
        // and level 0.1 it sits at 300 * 0.9 = 270.
        waveBaselineY = paddingTop + 2 * circleRadius * (1 - currentWaterPercent);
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
		/*
		 * 画自身的圆形，Path.Direction.CW : clockwise （顺时针）
		 */

        // 画波形
        circlePath.reset();
        circlePath.addCircle(centerX, centerY, circleRadius, Path.Direction.CW);
		/*
		 * 裁剪 ，超出此范围绘图不会显示
		 */
        canvas.clipPath(circlePath);
        // Each rQuadTo spans two quarters, which is half a wavelength, so two segments in a row
        // make one full wave of width waveWidth.
        float quarterWidth = waveWidth / 4;
        // 计算波形的起始位置(PaddingLeft - 6 * quarterWidth,再加上偏移量)
        float quarterWidthStart = paddingLeft - 3 * 2 * quarterWidth + offsetX;
        // 设置移动到的起始位置
        waterPath1.reset();
        // The start lies 1.5 wavelengths left of the circle, and five half-waves end one
        // wavelength past its left edge plus offsetX, so for any offsetX from 0 to waveWidth the
        // path spans the whole circle.
        waterPath1.moveTo(quarterWidthStart, waveBaselineY);
        //绘图
        //每1/4个贝塞尔曲线的中心点的y坐标。是+- WAVE_HEIGHT的交错
        for (int i = 0; i < 5; i++) {
            // The control y alternates between +WAVE_HEIGHT, which is down on screen, and
            // -WAVE_HEIGHT, while each segment ends back on the baseline.
            waterPath1.rQuadTo(quarterWidth, (i % 2 == 0 ? WAVE_HEIGHT : -WAVE_HEIGHT), 2 * quarterWidth, 0);
        }

        //向下画出路径的右边，再向左画出底边，然后闭合到起点，形成封闭图形
        waterPath1.rLineTo(0, 2 * circleRadius * currentWaterPercent + waveBaselineY);
        waterPath1.rLineTo(-5 * 2 * quarterWidth, 0);
        waterPath1.close();
        // Alpha is set right before each draw because setColor in setCurrentWaterPercent makes the
        // paint opaque again.
        waterPaint.setAlpha(80);
        canvas.drawPath(waterPath1, waterPaint);

        // 画第二条水波
		/*
		 * 将起点右移1/4个波长，与第一条水波错开
		 */
        waterPath2.reset();
        waterPath2.moveTo(quarterWidthStart + quarterWidth, waveBaselineY);
        for (int i = 0; i < 5; i++) {
            waterPath2.rQuadTo(quarterWidth, (i % 2 == 0 ? WAVE_HEIGHT : -WAVE_HEIGHT), 2 * quarterWidth, 0);
        }
        waterPath2.rLineTo(0, 2 * circleRadius * currentWaterPercent + waveBaselineY);
        waterPath2.rLineTo(-5 * 2 * quarterWidth, 0);
        waterPath2.close();
        waterPaint.setAlpha(50);
        canvas.drawPath(waterPath2, waterPaint);

        // 画圆圈
        canvas.drawCircle(centerX, centerY, circleRadius - CIRCLE_THICKNESS / 2, circlePaint);

        // 画文本
        //提示文字
        textPaint.setTextSize(px2sp(14));
        Paint.FontMetrics fm1 = textPaint.getFontMetrics();
        //水平居中，垂直向上偏移
        canvas.drawText(text_default, centerX, centerY - (fm1.ascent + fm1.descent) / 2 - px2sp(15), textPaint);
        //百分比文字
        textPaint.setTextSize(px2sp(30));
        Paint.FontMetrics fm0 = textPaint.getFontMetrics();
        // The cast truncates, so 0.456 shows 45; a baseline of centerY - ascent puts the top of
        // the number just below the center.
        canvas.drawText((int) (currentWaterPercent * 100) + text_unit, centerX, centerY - fm0.ascent + px2sp(5), textPaint);
    }

    public void setCurrentWaterPercent(float percent) {
        // Out-of-range input is clamped to 0..1, and from dangerWaterPercent upward both the water
        // and the ring use COLOR_DANGER.
        if (percent > 1f) {
            percent = 1f;
        } else if (percent < 0) {
            percent = 0;
        }
        currentWaterPercent = percent;
        if (currentWaterPercent < dangerWaterPercent) {
            waterPaint.setColor(COLOR_NORMAL);
            circlePaint.setColor(COLOR_NORMAL);
        } else {
            waterPaint.setColor(COLOR_DANGER);
            circlePaint.setColor(COLOR_DANGER);
        }
        initData();
    }

    public void setDangerWaterPercent(float dangerWaterPercent) {
        // Only stored; the colors are checked against it on the next setCurrentWaterPercent call.
        this.dangerWaterPercent = dangerWaterPercent;
    }

    public void setDefaultText(String text) {
        text_default = text;
    }

    public void setTextUnit(String text) {
        text_unit = text;
    }

    private int px2sp(int px) {
        // Multiplies by screen density and rounds to the nearest whole number: 16 at density 2.0
        // gives 32.
        return (int) (px * getResources().getDisplayMetrics().density + 0.5f);
    }
}
