// Stand-in for XPopup (not served by any registry): the tick beside the checked row of a list
// popup; it draws a tick when checked and nothing otherwise.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1E88E5);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!checked) {
            return;
        }
        float w = getWidth(), h = getHeight();
        Path tick = new Path();
        tick.moveTo(w * 0.2f, h * 0.5f);
        tick.lineTo(w * 0.42f, h * 0.72f);
        tick.lineTo(w * 0.8f, h * 0.3f);
        canvas.drawPath(tick, paint);
    }
}
