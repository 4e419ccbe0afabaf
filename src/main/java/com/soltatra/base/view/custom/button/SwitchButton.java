package com.soltatra.base.view.custom.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch of the settings screens; its listener is told the switch and the new state. */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null
                : (button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }

    /** Also a CompoundButton listener, so that setOnCheckedChangeListener(null) picks this overload. */
    public interface OnCheckedChangeListener extends CompoundButton.OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);

        @Override
        default void onCheckedChanged(CompoundButton button, boolean isChecked) {
            onCheckedChanged((SwitchButton) button, isChecked);
        }
    }
}
