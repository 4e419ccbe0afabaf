package unnamed;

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
        super.setOnListener(new OnConfirmListener() {
            @Override
            public void cancel() {
                dismiss();
                listener.cancel();
            }

            @Override
            public void sure() {
                dismiss();
                listener.sure();
            }
        });
    }

    public interface Listener extends OnConfirmListener {
    }
}
