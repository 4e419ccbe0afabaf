/*
 * Starts a StandInServer with its NavServer on the port of the app's first navigation node. It
 * then launches the app's launcher activity under Robolectric, follows the first screen that
 * activity starts, and prints that screen's visible texts, field hints and tab titles. The server
 * is stopped only by a JVM shutdown hook.
 */
package blog.cpoatcrs.mc2qa6ql67.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.im.NavServer;
import unnamed.NetworkConfig;

/**
 * Runs the app from its launcher under Robolectric, with the stand-in server up (its navigation
 * node where the app's shipped setting looks for it), and prints what the first screen shows
 * (README: "Run the app"). Not part of the test run (no Test in its name).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreen {

    @Test
    public void show() throws Exception {
        // Port 0 lets the server pick a free port for its base URL; only the navigation service
        // gets a fixed port.
        StandInServer server = new StandInServer(0);
        // Set before start() so the navigation service binds on that port when it starts.
        server.service(NavServer.class).port = NetworkConfig.navigationNodes.get(0).getPort();
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server: " + server.baseUrl() + ", navigation node: " + server.service(NavServer.class).address());
        // The launcher is the package's launch entry, as the package manager reports it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() drives the activity through create, start, resume and visible, so any activity
        // it starts in those steps is recorded by then.
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Only the first recorded start is followed. When there is none, the launcher itself is
        // printed.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // A class name that does not load is reported, and the run returns without failing.
        if (next != null && !inThisBuild(next)) {
            System.out.println("launcher " + launcher.getClass().getName() + " opened " + next.getComponent().getClassName()
                    + ", which this build does not compile yet (build/excluded-sources.txt)");
            return;
        }
        Activity screen = next == null ? launcher : Robolectric.buildActivity(activityClass(next), next).setup().get();
        // The condition is already true, so waitFor idles the main looper once, running work
        // posted during setup before anything is printed.
        StandIn.waitFor("the screen", () -> true);
        System.out.println("launcher " + launcher.getClass().getName() + " opened " + screen.getClass().getName() + ", which shows:");
        print(screen.getWindow().getDecorView());
    }

    private static boolean inThisBuild(Intent intent) {
        try {
            // Loading the class is the whole check; ClassNotFoundException means false.
            activityClass(intent);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked: the class is only known to load.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Every shown text, hint and tab title, in layout order. */
    private static void print(View view) {
        // isShown is false when this view or any ancestor is hidden, so the walk skips the whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        // Tabs are printed from the TabLayout's tab list, with the selected one marked, and the
        // walk does not descend into its child views.
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("  [tab" + (tabs.getTabAt(i).isSelected() ? ", selected" : "") + "] " + tabs.getTabAt(i).getText());
            }
            return;
        }
        // An EditText prints its hint, not its text. Other TextViews print only non-empty text,
        // marked as a button when clickable.
        if (view instanceof EditText) {
            System.out.println("  [field] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + (view.isClickable() ? "[button] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
