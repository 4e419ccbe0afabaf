/*
 * LinkMovementMethod that fires a ClickableSpan only on a quick tap. ACTION_DOWN over a link
 * selects the span and records the time. ACTION_UP over a link clicks it only if less than
 * CLICK_DELAY ms have passed. Touches away from any link clear the selection and fall through to
 * the default handling.
 */
package com.soltatra.base.view.custom;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementCustomMethod extends LinkMovementMethod {
  private static LinkMovementCustomMethod sInstance;
  private static final long CLICK_DELAY = 500L;

  private long lastClickTime = 0L;

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_UP || action == (MotionEvent.ACTION_DOWN)) {
      int x = (int) event.getX();
      int y = (int) event.getY();
      // Converts view coordinates to layout coordinates by removing padding and adding scroll,
      // then maps them to a character offset.
      x -= widget.getTotalPaddingLeft();
      y -= widget.getTotalPaddingTop();
      x += widget.getScrollX();
      y += widget.getScrollY();
      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);
      ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

      if (link.length != 0) {
        if (action == MotionEvent.ACTION_UP) {
          // For example, DOWN at 1000 ms followed by UP at 1400 ms clicks (400 < 500), while UP at
          // 1600 ms does not.
          if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
            link[0].onClick(widget);
          }
        } else if (action == MotionEvent.ACTION_DOWN) {
          Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
          lastClickTime = System.currentTimeMillis();
        }
        return true;
      } else {
        Selection.removeSelection(buffer);
      }
    }
    return super.onTouchEvent(widget, buffer, event);
  }

  /**
   * Lazily creates one shared instance, so every TextView using it shares lastClickTime.
   */
  public static LinkMovementCustomMethod getInstance() {
    if (sInstance == null) {
      sInstance = new LinkMovementCustomMethod();
    }
    return sInstance;
  }
}
