/*
 * Draws the same animated dial gauge as DianCiView but has no setter for the scale, so maxValue
 * stays 120 and the unit stays empty. Values from setData are therefore read on a fixed 0..120
 * scale and labelled without a unit. The first onDraw launches a two-second animation that grows
 * the needle and the gap from the start angle to the value, and each tick invalidates the view.
 */
package com.velletra.sjjjdtsbt.wiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velletra.net.util.PublicUtil;

/**
 * 显示GPS的圆形仪表盘样式
 */
public class GPSProgressView extends View {
    private Paint outerRingPaint; //外环画笔
    private Paint innerRingPaint; //内环画笔
    private Paint progressPaint; //进度圆弧环画笔(绿色)
    private Paint centerPaint; //中心圆点画笔(蓝色)
    private Paint strokePaint; //圆环描边画笔
    private Paint needlePaint; //指针画笔
    private Paint textPaint; //文字画笔
    /**
     * Angles follow the canvas convention, clockwise from three o'clock; the scale spans 135 to
     * 400 degrees, from the lower left round to the lower right.
     */
    private int startAngle = 135; //圆弧起始角度
    private int sweepAngle = 265; //总共划过的角度

    /**
     * Once set through setData, this value stays between 0 and maxValue.
     */
    private float currentValue = 0; //当前值
    private int maxValue = 120; //当前最大值
    private String valueText = "0";//当前文字
    private String unit = ""; //当前单位

    /**
     * The -1000 sentinel tells onDraw to start the animator; after that the field holds the
     * animated fraction from 0 to 1.
     */
    private float animationFraction = -1000;//动画进度

    public GPSProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化画笔
        initPaints();
    }
    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text, 0, text.length());
    }

    private void initPaints() {
        // 初始化外环画笔
        outerRingPaint = new Paint();
        outerRingPaint.setColor(Color.TRANSPARENT);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setAntiAlias(true);
        // 初始化内环画笔
        innerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerRingPaint.setColor(Color.TRANSPARENT);
        // 初始化进度圆弧环画笔
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#12DAA0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆角
        // 初始化中心圆点画笔
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(Color.parseColor("#1297DA")); //中心蓝点，颜色
        // 初始化描边画笔
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Color.parseColor("#3780FF")); //描边的尺寸
        strokePaint.setAntiAlias(true);
        // 初始化指针画笔
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(Color.parseColor("#B4E3EA")); //指针的颜色
        needlePaint.setAntiAlias(true);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#B4E3EA")); //文字的颜色
        textPaint.setTextSize(50f); //文字的大小
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 首次绘制时启动动画
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        float radius = Math.min(centerX, centerY);
        if (animationFraction == -1000) {
            animationFraction = 0;
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(2000);
            animator.addUpdateListener(animation -> onAnimationUpdate(animation));
            animator.start();
        }
        // 绘制外环
        outerRingPaint.setStrokeWidth(2f);
        // 绘制外环（透明图形，在最外面用轮廓的方式圈住里面的图形）
        canvas.drawCircle(centerX, centerY, radius, outerRingPaint);
        // 绘制内环，会将圆环的部分与整个图形重叠在一起，显示需要显示的部分
        canvas.drawCircle(centerX, centerY, radius - 2f, innerRingPaint);
        // 绘制进度圆弧（变色部分）
        float progressStrokeWidth = 19f;//进度部分
        // The arc bounds are 74 from the top-left and 2 × radius − 74 at the bottom-right; a 300 ×
        // 300 view gives 74..226, centred at 150.
        float progressRectWidth = radius * 2 - 72 - 2;
        progressPaint.setStrokeWidth(progressStrokeWidth);
        RectF progressArcRect = new RectF(72 + 2, 72 + 2,
                progressRectWidth, progressRectWidth) ;
        // With a value of 30 on the fixed 120 scale and the animation finished, this is 30/120 ×
        // 265 = 66.25 degrees.
        float progressAngle = currentValue / maxValue * sweepAngle*animationFraction;

        //绘制两段圆弧（实现缺口）
        float gap = 8.0f; // 提前结束的角度
        // Clipping at zero stops the first arc from sweeping backwards for small values. The arcs
        // leave 16 degrees open around the value, from 193.25 to 209.25 degrees in this example.
        float gapangle = (progressAngle - gap) < 0 ? 0 : (progressAngle - gap);
        canvas.drawArc(progressArcRect, startAngle, gapangle, false, progressPaint);
        canvas.drawArc(progressArcRect, startAngle + progressAngle + gap, Math.max(0, sweepAngle - progressAngle - gap), false, progressPaint);

        // 绘制中心圆点
        float centerRadius = 28f;//圆点的半径
        canvas.drawCircle(centerX, centerY, centerRadius, centerPaint);
        // 绘制指针
        float needleWidth = 21f;
        needlePaint.setStrokeWidth(needleWidth);
        // In that example the needle points to 135 + 66.25 = 201.25 degrees, the middle of the
        // opening.
        float needleAngle = startAngle + currentValue / maxValue * sweepAngle*animationFraction;
        float needleLength = radius - 30;
        double radian = needleAngle * Math.PI / 180.0;
        float needleEndX = (float) (centerX + needleLength * Math.cos(radian));
        float needleEndY = (float) (centerY + needleLength * Math.sin(radian));
        canvas.drawLine(centerX, centerY, needleEndX, needleEndY, needlePaint);
        //绘制文字
        float textWidth = measureTextWidth(textPaint, valueText);//测量文字宽度
        float textX = (centerX - (textWidth / 2));//文字x坐标
        float margin_bottom = 19.0f;//文字底边距
        // The text is centred horizontally on the view, with its baseline 72 + 19 pixels above the
        // bottom.
        float textY = getHeight() - 72 - margin_bottom;//文字y坐标
        canvas.drawText(valueText, textX, textY, textPaint);
    }

    private void onAnimationUpdate(ValueAnimator animator) {
        animationFraction = (float) animator.getAnimatedValue();
        invalidate(); // 重新绘制视图
    }

    /**
     * 外部设置进度值
     *
     * @param value 进度值
     */
    public void setData(float value) {
        // Negative values draw at the start and values over 120 at the end, while the label keeps
        // the unclamped number.
        if (value < 0) {
            currentValue = 0;
        } else if (value > maxValue) {
            currentValue = maxValue;
        } else {
            currentValue = value;
        }
        valueText = PublicUtil.round(value, 1) + unit;//设置当前文字
        invalidate();//重绘
    }
}
