package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with a title, a text, a cancel button and a confirm button of the given label. The
 * listener hears which was pressed; the dialog stays open until it is dismissed.
 */
public class ConfirmDialog extends AlertDialog {

    private OnConfirmListener listener;

    public ConfirmDialog(Context context, String title, String content, String sure) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> { });
        setButton(BUTTON_POSITIVE, sure, (dialog, which) -> { });
    }

    public void setOnListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getButton(BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) {
                listener.sure();
            }
        });
    }

    public interface OnConfirmListener {
        void cancel();

        void sure();
    }
}
