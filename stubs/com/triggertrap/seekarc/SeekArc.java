// Stand-in for com.triggertrap.seekarc.SeekArc (com.triggertrap:seekarc v1.1, not served): a view that draws a
// background arc and a progress arc over it, and keeps min, max and progress. progress and progressColor have
// getters/setters so that ObjectAnimator can animate them. setMin is not in the real 1.1; the app calls it.
// Seeking by touch is not rebuilt (the app shows the arc disabled); setTouchInSide only records the choice.
package com.triggertrap.seekarc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SeekArc extends View {
    private static final int ANGLE_OFFSET = -90;

    private int max = 100;
    private int min = 0;
    private int progress = 0;
    private int progressWidth = 4;
    private int arcWidth = 2;
    private int startAngle = 0;
    private int sweepAngle = 360;
    private boolean touchInside = true;
    private float progressSweep = 0;

    private final RectF arcRect = new RectF();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekArc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attributes passed to the constructor are ignored, so XML styling has no effect. The
        // widths 4 and 2 are used as raw pixels. The real view reads its styleable attributes and
        // scales these default widths by the screen density.
        arcPaint.setColor(Color.parseColor("#FFCCCCCC"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        progressPaint.setColor(Color.parseColor("#FF33B5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float arcStart = startAngle + ANGLE_OFFSET;
        canvas.drawArc(arcRect, arcStart, sweepAngle, false, arcPaint);
        // Only the two arcs are drawn, with no thumb. The real view also draws its thumb at the
        // end of the progress arc while the view is enabled.
        canvas.drawArc(arcRect, arcStart, progressSweep, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int arcDiameter = Math.min(width, height) - getPaddingLeft();
        float top = height / 2f - arcDiameter / 2f;
        float left = width / 2f - arcDiameter / 2f;
        arcRect.set(left, top, left + arcDiameter, top + arcDiameter);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateProgress(int value) {
        progress = Math.max(min, Math.min(max, value));
        progressSweep = max > min ? (float) (progress - min) / (max - min) * sweepAngle : 0;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        updateProgress(progress);
    }

    public void setMin(int min) {
        this.min = min;
        updateProgress(progress);
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        progressPaint.setStrokeWidth(progressWidth);
        invalidate();
    }

    public void setArcWidth(int arcWidth) {
        this.arcWidth = arcWidth;
        arcPaint.setStrokeWidth(arcWidth);
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        updateProgress(progress);
    }

    public void setRoundedEdges(boolean isEnabled) {
        Paint.Cap cap = isEnabled ? Paint.Cap.ROUND : Paint.Cap.BUTT;
        arcPaint.setStrokeCap(cap);
        progressPaint.setStrokeCap(cap);
        invalidate();
    }

    public void setTouchInSide(boolean isEnabled) {
        touchInside = isEnabled;
    }

    public int getProgressColor() {
        return progressPaint.getColor();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }
}
