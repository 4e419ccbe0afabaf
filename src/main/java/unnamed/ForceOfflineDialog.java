package unnamed;

import android.content.Context;

/**
 * Tells that an account, device or IP is barred, with a button to appeal (sure) and one to leave
 * (cancel); either closes it.
 */
public class ForceOfflineDialog extends ConfirmDialog {

    public ForceOfflineDialog(Context context, String title, String content, String sure, String cancel, boolean cancelable) {
        super(context, title, content, sure);
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> { });
        setCancelable(cancelable);
    }

    public void setOnListener(Listener listener) {
        super.setOnListener(RegisterPopup.closing(this, listener));
    }

    public interface Listener extends OnConfirmListener {
    }
}
