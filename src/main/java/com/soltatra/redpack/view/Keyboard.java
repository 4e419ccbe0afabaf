/*
 * The constructor inflates the key grid into this vertical LinearLayout and installs one click
 * handler that reads the tapped key's text from the grid's adapter. setKeyboardKeys supplies that
 * adapter, and setOnClickKeyboardListener sets the receiver. Keys must be set before the grid can
 * show anything to tap.
 */
package com.soltatra.redpack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatra.im.readpack.databinding.ViewKeyboardBinding;

/**
 * The pay password's number pad: a grid of the keys it is given; a tap tells the listener the
 * key's position and text.
 */
public class Keyboard extends LinearLayout {
    private final ViewKeyboardBinding binding;
    /**
     * Null until setOnClickKeyboardListener is called; taps before that are ignored.
     */
    private OnClickKeyboardListener listener;

    public Keyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToParent true adds the inflated key layout as this view's child.
        binding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true);
        binding.gvKeyboard.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // The item is the string the adapter holds at position, for example keys[3] for
                // the fourth cell.
                listener.onKeyClick(position, (String) parent.getItemAtPosition(position));
            }
        });
    }

    public void setKeyboardKeys(String[] keys) {
        // Each call replaces the adapter, so a new key set redraws the whole grid.
        binding.gvKeyboard.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, keys) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // simple_list_item_1 is a single TextView, so the cast holds; centering puts each
                // key's text in the middle of its cell.
                TextView key = (TextView) super.getView(position, convertView, parent);
                key.setGravity(Gravity.CENTER);
                return key;
            }
        });
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    /** A tap on the key at the position. */
    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
