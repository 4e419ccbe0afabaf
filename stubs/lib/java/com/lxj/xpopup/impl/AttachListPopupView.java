// Stand-in for XPopup (not served by any registry): an attached popup listing strings (with
// optional icons); choosing one calls the OnSelectListener and closes the popup when
// popupInfo.autoDismiss is set.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class AttachListPopupView extends AttachPopupView {
    protected RecyclerView recyclerView;
    protected int bindLayoutId;
    private final TextListAdapter adapter;

    /** bindLayoutId 0 takes _xpopup_attach_impl_list; bindItemLayoutId 0 a plain text row. */
    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        adapter = new TextListAdapter(bindItemLayoutId, this::onChosen);
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup ships this layout in its own resources, but this stub looks it up by name among
        // the app's resources. getIdentifier gives 0 when the app has no layout of that name.
        return bindLayoutId != 0 ? bindLayoutId : XPopupUtils.layout(getContext(), "_xpopup_attach_impl_list");
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        adapter.data = data;
        adapter.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        adapter.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(XPopupUtils.id(getContext(), "recyclerView"));
        if (!(recyclerView instanceof VerticalRecyclerView)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.setAdapter(adapter);
        if (popupInfo.isDarkTheme) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        theme(0xFF2C2C2C, 0xFFEEEEEE, true);
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        theme(0xFFFFFFFF, 0xFF333333, false);
    }

    private void theme(int background, int text, boolean dark) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(background);
        bg.setCornerRadius(popupInfo.borderRadius);
        attachPopupContainer.setBackground(bg);
        adapter.textColor = text;
        adapter.notifyDataSetChanged();
        if (recyclerView instanceof VerticalRecyclerView) {
            ((VerticalRecyclerView) recyclerView).setupDivider(dark);
        }
    }

    private void onChosen() {
        if (isTrue(popupInfo.autoDismiss)) {
            dismiss();
        }
    }
}
