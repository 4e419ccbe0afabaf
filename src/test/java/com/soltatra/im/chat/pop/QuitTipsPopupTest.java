/*
 * Checks that a QuitTipsPopup shown through XPopup's builder attaches to the activity's decor view
 * and displays its message, and that tapping its confirm button both dismisses it and runs the
 * confirm listener. The builder's callback records which popup XPopup reports as dismissed. The
 * main looper is idled after showing and again after the click, so queued posts and animations
 * have finished before each group of assertions.
 */
package com.soltatra.im.chat.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A first-commit popup shows over an activity's window and closes through its own button. */
@RunWith(RobolectricTestRunner.class)
public class QuitTipsPopupTest {

    @Test
    public void showsOverTheActivityAndItsButtonClosesItThenConfirms() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuitTipsPopup popup = new QuitTipsPopup(activity, "This chat has been closed.");
        // A one-element array lets the lambda set a flag the test reads later, since a captured
        // local must be effectively final; dismissed uses the same trick.
        boolean[] confirmed = {false};
        popup.setOnConfirmClickListener(() -> confirmed[0] = true);
        BasePopupView[] dismissed = {null};
        new XPopup.Builder(activity).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                dismissed[0] = popupView;
            }
        }).asCustom(popup).show();
        // Showing is posted to the main looper and animated, so a second of idling is needed
        // before the popup is attached and shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(decor, popup.getParent());
        assertTrue(popup.contentView.isShown());
        assertEquals("This chat has been closed.", popup.contentView.getText().toString());

        popup.confirmButton.performClick();
        // Dismissal is posted and animated too; without this idle the popup would still hang on
        // the decor view and the callback would not have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(popup.isShow());
        assertNull(popup.getParent());
        assertSame(popup, dismissed[0]);
        assertTrue(confirmed[0]);
    }
}
