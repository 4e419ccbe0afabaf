package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The modal "loading" box screens show while a request runs: a spinner and, when given, a message
 * under it. The message can change while the dialog shows.
 */
public class LoadingDialog extends AppCompatDialog {

    private final TextView mMessageView;

    public LoadingDialog(Context context, String message) {
        super(context);
        int padding = SizeUtils.dp2px(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(204, 0, 0, 0));
        background.setCornerRadius(SizeUtils.dp2px(8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setPadding(0, padding / 2, 0, 0);
        box.addView(mMessageView);
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setMessage(message);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
