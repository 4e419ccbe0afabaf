package com.soltatra.redpack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltatra.im.readpack.databinding.ViewPayEditBinding;

/**
 * The six boxes of a pay password, filled from the number pad one digit at a time (each shows a
 * dot); the sixth digit hands the whole password to the listener.
 */
public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;
    private final TextView[] boxes;
    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener listener;

    public PayEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewPayEditBinding binding = ViewPayEditBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvPay1, binding.tvPay2, binding.tvPay3, binding.tvPay4, binding.tvPay5, binding.tvPay6};
    }

    /** Adds a digit; ignored once the six are there. */
    public void add(String digit) {
        if (password.length() >= LENGTH) {
            return;
        }
        boxes[password.length()].setText("●");
        password.append(digit);
        if (password.length() == LENGTH && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    /** Removes the last digit. */
    public void remove() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            boxes[password.length()].setText("");
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
