/*
 * Runs a fully set-up AppCompatActivity under Robolectric and inflates ItemSelectBinding through
 * its inflater. The app name goes into the binding's TextView root, which becomes the content
 * view; the test then checks that it is shown and holds that string.
 */
package blog.cpoatcrs.mc2qa6ql67;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltatra.login.databinding.ItemSelectBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's own check: aapt's resources and R reach a first-commit binding inside an app-themed activity. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void firstCommitBindingInflatesItsLayoutInTheAppTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItemSelectBinding binding = ItemSelectBinding.inflate(activity.getLayoutInflater());
        binding.getRoot().setText(R.string.app_name);
        activity.setContentView(binding.getRoot());

        TextView shown = binding.getRoot();
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window, which setContentView on the resumed activity provides.
        assertTrue(shown.isShown());
        assertEquals(activity.getString(R.string.app_name), shown.getText().toString());
    }
}
