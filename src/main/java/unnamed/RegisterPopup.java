package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.soltatra.login.R;

/**
 * Offers to register an account that the login screen did not find; either button closes it and
 * tells the listener.
 */
public class RegisterPopup extends ConfirmDialog {

    public RegisterPopup(Context context, String title, String content) {
        super(context, title, content, context.getString(R.string.register_now));
    }

    public void setContent(String content) {
        setMessage(content);
    }

    public void setOnListener(Listener listener) {
        super.setOnListener(closing(this, listener));
    }

    /** The listener told after the dialog closes, whichever button was pressed. */
    static OnConfirmListener closing(Dialog dialog, OnConfirmListener listener) {
        return new OnConfirmListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                listener.cancel();
            }

            @Override
            public void sure() {
                dialog.dismiss();
                listener.sure();
            }
        };
    }

    public interface Listener extends OnConfirmListener {
    }
}
