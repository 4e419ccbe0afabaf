// Stand-in for XPopup (not served by any registry): a bottom sheet listing strings under a title
// (tv_title, hidden with xpopup_divider when empty), with an optional tv_cancel that closes it and
// an optional checked row; choosing a row calls the OnSelectListener and closes the sheet when
// popupInfo.autoDismiss is set.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {
    protected int bindLayoutId;
    private final TextListAdapter adapter;
    private CharSequence title;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        adapter = new TextListAdapter(bindItemLayoutId, this::onChosen);
    }

    @Override
    protected int getImplLayoutId() {
        // Here bindLayoutId 0 inflates nothing, and the base class adds no content for 0; XPopup
        // instead falls back to its own _xpopup_bottom_impl_list layout, as AttachListPopupView
        // does here.
        return bindLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        adapter.data = data;
        adapter.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        adapter.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        adapter.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView list = findViewById(XPopupUtils.id(getContext(), "recyclerView"));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        TextView titleView = findViewById(XPopupUtils.id(getContext(), "tv_title"));
        View divider = findViewById(XPopupUtils.id(getContext(), "xpopup_divider"));
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (divider != null && TextUtils.isEmpty(title)) {
            divider.setVisibility(GONE);
        }
        View cancel = findViewById(XPopupUtils.id(getContext(), "tv_cancel"));
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
    }

    private void onChosen() {
        if (isTrue(popupInfo.autoDismiss)) {
            dismiss();
        }
    }
}
