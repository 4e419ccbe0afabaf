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

    @Override
    public void r() {
        //根据布局情况调整circleRadius 视图中心为圆圈中心
        circleRadius = Math.min(r,q)/5*2;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y) {
        //不绘制标记
    }

    @Override
    public void q(int i, int i1) {
    }

    @Override
    public boolean z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    public void A(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        //起始坐标设置成矩阵的中下方
        float textY = s+y;
        int cx = x+ r /2;
        int cy = y+ q /2;
        //选中
        i.setColor(ColorUtils.getColor(R.color.color_7154F5));
        if (isSelected){
            i.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx,cy,circleRadius, i);
        }else if (calendar.isCurrentDay()){
            i.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx,cy,circleRadius, i);
        }
        //数字文本设置为白色已选中 今后的灰色 今天的紫色 以前的灰色
        if (isSelected){
            m.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff));
        }else if (calendar.isCurrentDay()){
            m.setColor(ColorUtils.getColor(R.color.color_7154F5));
        }else if (calendar.differ(b.j()) > 0 ){
            m.setColor(ColorUtils.getColor(R.color.color_666666_666666));
        }else {
            m.setColor(ColorUtils.getColor(R.color.color_cacaca));
        }

        canvas.drawText(String.valueOf(calendar.getDay()),cx,textY, m);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
