/*
 * Draws each month day cell as a centered number, with a filled accent circle for the selected
 * day, an outlined one for today and no scheme markers. onPreviewHook sets circleRadius, which
 * onDrawText reads when it picks the circle and the text color for each cell.
 */
package com.soltatra.im.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.soltatra.im.mine.R;

public class CustomMonthView extends MonthView {

    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
    }

    /**
     * Integer division runs before doubling. For a cell 103 by 120, min is 103, 103/5 = 20, and
     * the radius is 40.
     */
    @Override
    public void onPreviewHook() {
        //根据布局情况调整circleRadius 视图中心为圆圈中心
        circleRadius = Math.min(mItemWidth,mItemHeight)/5*2;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //不绘制标记
    }

    @Override
    public void onLoopStart(int i, int i1) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        //起始坐标设置成矩阵的中下方
        float textY = mTextBaseLine+y;
        // The circle is centered on the cell. The number is drawn at cx, on the base line offset
        // from the cell top y.
        int cx = x+ mItemWidth /2;
        int cy = y+ mItemHeight /2;
        //选中
        mSelectedPaint.setColor(ColorUtils.getColor(R.color.color_7154F5));
        // A selected day gets only the filled circle, even when it is today.
        if (isSelected){
            mSelectedPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
        }else if (calendar.isCurrentDay()){
            mSelectedPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx,cy,circleRadius, mSelectedPaint);
        }
        //数字文本设置为白色已选中 今后的灰色 今天的紫色 以前的灰色
        if (isSelected){
            mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff));
        }else if (calendar.isCurrentDay()){
            mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_7154F5));
        }else if (calendar.differ(mDelegate.getCurrentDay()) > 0 ){
            // An unselected day other than today gets this darker gray when differ against the
            // delegate's current day is positive, and the light gray otherwise.
            mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_666666_666666));
        }else {
            mCurMonthTextPaint.setColor(ColorUtils.getColor(R.color.color_cacaca));
        }

        canvas.drawText(String.valueOf(calendar.getDay()),cx,textY, mCurMonthTextPaint);
    }

    /**
     * Empty override with no super call, so taps do nothing here.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Returning true marks the long press as consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
