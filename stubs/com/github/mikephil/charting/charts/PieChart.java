// Stand-in for the chart library's pie chart: a small replacement written from its callers, since
// the library is not served here. It keeps the data it is given and draws it as a ring: each
// entry's share of the circle in the data set's colours by position, starting at the rotation
// angle, around a hole of the given radius and colour.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private PieData mData;
    private float mRotationAngle = 270f;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;
    /** How much of each slice is drawn, from 0 to 1, while an animation runs. */
    private float mPhase = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Grows the slices from nothing to their full size over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // The ring takes no touch and draws no labels, values or transparent circle, so these settings
    // change nothing in it.
    public void setUsePercentValues(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (total > 0f) {
            // Each slice is a band between the hole and the outer edge.
            float middle = (radius + holeRadius) / 2f;
            mOval.set(cx - middle, cy - middle, cx + middle, cy + middle);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius - holeRadius);
            float angle = mRotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntryForIndex(i).getValue() / total * 360f * mPhase;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(mOval, angle, sweep, false, mPaint);
                angle += sweep;
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mHoleColor);
        canvas.drawCircle(cx, cy, holeRadius, mPaint);
    }
}
