package com.soltatra.im.chat.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat input: tells its listener when "@" is typed, and keeps the mentions inserted into the
 * text ("@name " to the user's uid), listing those still in the text with where they start.
 */
public class ChatInputEditText extends AppCompatEditText {
    private final Map<String, String> mentionMap = new LinkedHashMap<>();
    private OnMentionInputListener mentionInputListener;

    public ChatInputEditText(Context context) {
        this(context, null);
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a single typed character is a trigger; pasted or inserted mentions are not.
                if (count == 1 && before == 0 && mentionInputListener != null) {
                    mentionInputListener.onMentionInput(s.subSequence(start, start + 1).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    /** Adds mentions: their text as inserted ("@name ") to the user's uid. */
    public void setMentionMap(Map<String, String> map) {
        mentionMap.putAll(map);
    }

    /** The mentions still in the text: "uid", "name" and "start" of each occurrence. */
    public ArrayList<HashMap<String, Object>> getMentionList() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        String text = getText() == null ? "" : getText().toString();
        for (Map.Entry<String, String> mention : mentionMap.entrySet()) {
            for (int at = text.indexOf(mention.getKey()); at >= 0; at = text.indexOf(mention.getKey(), at + 1)) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("uid", mention.getValue());
                item.put("name", mention.getKey().substring(1).trim());
                item.put("start", at);
                list.add(item);
            }
        }
        return list;
    }

    public interface OnMentionInputListener {
        void onMentionInput(String s);
    }
}
