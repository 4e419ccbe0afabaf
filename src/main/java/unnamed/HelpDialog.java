package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;

import com.soltatra.login.R;

/** How to fill in the server screen: an enterprise code, or a server's domain and port. */
public class HelpDialog extends AlertDialog {

    public HelpDialog(Context context) {
        super(context);
        setTitle(context.getString(R.string.help));
        setMessage(context.getString(R.string.server_setting_help));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
