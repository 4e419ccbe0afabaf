/*
 * An input row that pairs an EditText with a clear icon, both inflated from one layout. Both
 * constructors call init, which sets the grey background and wires the icon to empty the field. It
 * also adds a watcher that shows the icon while the field has text and hides it once the field is
 * empty. Callers read and write text through getText and setText, or reach the EditText directly
 * through getEdit.
 */
package com.soltatra.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.soltatra.login.R;

public class  EditTextAll extends LinearLayout {
    public EditText editText;

    public ImageView clearIcon;

    /**
     * Setting "" also hides the icon through afterTextChanged; the icon is hidden here as well,
     * directly.
     */
    private void clear(View view) {
        //清除Edit_text输入框中的内容
        editText.setText("");
        //设置显示右端的叉号为不可见
        clearIcon.setVisibility(GONE);
    }

    // 输入变化监听器接口
    public interface InputChangeListener {

    }
    public void setInputChangeListener(InputChangeListener listener) {
    }

    public EditTextAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextAll(Context context) {
        super(context);
        init();
    }

    @SuppressLint("NewApi")
    public final void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_grey));
        // Inflating with attachToRoot true adds the layout's views under this LinearLayout and
        // returns this view, so the two lookups below search its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_all, this, true);
        editText = view.findViewById(R.id.et_edit);
        clearIcon = view.findViewById(R.id.iv_clear);

        clearIcon.setOnClickListener(view1 -> clear(view1));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is shown while the field holds any text and hidden once the field is
                // emptied.
                if (s != null) {
                    if (s.toString().length() > 0) {
                        getClearIcon(EditTextAll.this).setVisibility(VISIBLE);
                    } else {
                        getClearIcon(EditTextAll.this).setVisibility(GONE);
                    }
                }
            }
        });
    }

    public String getText() {
        // Leading and trailing spaces are trimmed, so "  ab " gives "ab" and a field of only
        // spaces gives "". If the field has not been set, "" is returned.
        return editText != null ? editText.getText().toString().trim() : "";
    }

    @Nullable
    public EditText getEdit() {
        return editText != null ? editText : null;
    }

    public void setText(String text) {
        if (editText != null) {
            editText.setText(text);
        }
    }

    /**
     * Static accessor that the anonymous TextWatcher in init uses to reach the clear icon of the
     * enclosing view.
     */
    public static ImageView getClearIcon(EditTextAll editTextAll) {
        return editTextAll.clearIcon;
    }
}
