/*
 * Turns one touch stroke into an ordered list of dots and draws it. onTouchEvent stores the finger
 * position, and hit() uses dotAt to map it to a dot and appends new dots to hitList. onDraw then
 * paints hitList in the colour isError selects. hitList is the shared state; the listener only
 * ever receives copies of it. A new press first clears any previous drawing, so onClear comes
 * before onStart. Only dots passed under the finger join the pattern; a dot lying between two
 * joined dots is not added on its own.
 */
package com.soltatra.base.view.custom.lockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots the user joins with one stroke. Dots are numbered 0..8 row by row; a dot is
 * hit when the finger comes within a third of a cell of its centre. The listener hears the start,
 * each added dot, the end of the stroke and the clearing of the drawing.
 */
public class PatternLockerView extends View {
    /**
     * Colour of the hit dots and joining lines, normal and after updateStatus(true).
     */
    private static final int NORMAL = Color.parseColor("#4791FF");
    private static final int ERROR = Color.parseColor("#F5222D");

    /**
     * Dot indexes in the order hit, each at most once.
     */
    private final List<Integer> hitList = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    /**
     * The latest finger position, written at the top of every handled event before hit() reads it.
     */
    private float touchX;
    private float touchY;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        // Eight pixels, not scaled by screen density.
        linePaint.setStrokeWidth(8f);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the drawing as wrong (isError) or right; a new stroke clears it. */
    public void updateStatus(boolean isError) {
        // Leaves hitList untouched, so the same drawing is repainted in the other colour.
        this.isError = isError;
        invalidate();
    }

    /** Removes the drawing. */
    public void clearHitState() {
        // Fires onClear whenever called from outside, even with nothing drawn; onTouchEvent calls
        // it only when dots exist.
        hitList.clear();
        isError = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    private float cell() {
        // The grid is square and sits at the top-left. For a 300x450 view the cell is 100, dot
        // centres fall at 50, 150 and 250 on both axes, and the lower 150 pixels stay empty.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int dot) {
        // Column is dot % 3 and row is dot / 3. Dot 5 is column 2, row 1, centred at (250, 150)
        // with a cell of 100.
        return cell() * (dot % 3 + 0.5f);
    }

    private float centerY(int dot) {
        return cell() * (dot / 3 + 0.5f);
    }

    /** The dot under (x, y), or -1. */
    private int dotAt(float x, float y) {
        // The radius is a third of a cell, while centres are a whole cell apart. The hit circles
        // therefore never overlap, and at most one dot can match.
        float radius = cell() / 3f;
        for (int dot = 0; dot < 9; dot++) {
            float dx = x - centerX(dot);
            float dy = y - centerY(dot);
            if (dx * dx + dy * dy <= radius * radius) {
                return dot;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the events unconsumed, so a disabled view neither draws nor
        // notifies.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing before onStart means the listener hears onClear, then onStart, for a
                // new stroke over an old drawing.
                if (!hitList.isEmpty()) {
                    clearHitState();
                }
                // Also resets the error colour when there was no previous drawing to clear.
                isError = false;
                if (listener != null) {
                    listener.onStart(this);
                }
                hit();
                break;
            case MotionEvent.ACTION_MOVE:
                hit();
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is treated like lifting the finger: the dots so far are reported
            // as complete. A stroke that hit no dot reports nothing.
            case MotionEvent.ACTION_CANCEL:
                hit();
                if (listener != null && !hitList.isEmpty()) {
                    listener.onComplete(this, new ArrayList<>(hitList));
                }
                break;
            // Other actions, such as a second finger, are not consumed and do not trigger a
            // redraw.
            default:
                return false;
        }
        // Redraws after every handled event so new dots appear while moving.
        invalidate();
        return true;
    }

    private void hit() {
        int dot = dotAt(touchX, touchY);
        // -1 (no dot under the finger) is ignored, and the contains check keeps each dot to one
        // entry. onChange therefore fires only when the pattern grows.
        if (dot >= 0 && !hitList.contains(dot)) {
            hitList.add(dot);
            if (listener != null) {
                listener.onChange(this, new ArrayList<>(hitList));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = isError ? ERROR : NORMAL;
        // Grey base dots with radius cell/8 go first. Hit dots with the larger radius cell/6 are
        // drawn on top of them, with lines between consecutive hits. No line follows the finger
        // beyond the last hit dot.
        dotPaint.setColor(Color.LTGRAY);
        for (int dot = 0; dot < 9; dot++) {
            canvas.drawCircle(centerX(dot), centerY(dot), cell() / 8f, dotPaint);
        }
        dotPaint.setColor(color);
        linePaint.setColor(color);
        for (int i = 0; i < hitList.size(); i++) {
            int dot = hitList.get(i);
            canvas.drawCircle(centerX(dot), centerY(dot), cell() / 6f, dotPaint);
            if (i > 0) {
                int prev = hitList.get(i - 1);
                canvas.drawLine(centerX(prev), centerY(prev), centerX(dot), centerY(dot), linePaint);
            }
        }
    }
}
