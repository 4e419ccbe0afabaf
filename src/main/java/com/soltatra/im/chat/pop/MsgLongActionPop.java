/*
 * Attached popup that lists a message's long-press actions and reports the tapped position and
 * MenuItem to an ActionListener. The item list given to the constructor becomes an adapter only in
 * onCreate, after which applyTheme picks the dark or light style and sets the rounded background.
 * Taps go through onItemClick, which reports the choice and then dismisses when
 * popupInfo.autoDismiss is set.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.im.chat.adapter.MsgLongActionPopRvAdapter;
import com.soltatra.im.chat.adapter.MsgLongActionPopRvAdapter.MenuItem;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 消息长按弹窗。
 *
 * <p>这个类只负责“承载动作列表 + 将点击结果回传给外层”。</p>
 */
public class MsgLongActionPop extends AttachPopupView {

    /**
     * 弹窗选择元素回调
     */
    public interface ActionListener {
        void onActionSelected(int position, MenuItem item);
    }

    public RecyclerView recyclerView;
    public MsgLongActionPopRvAdapter adapter;
    public ActionListener listener;
    public List<MenuItem> items;

    /**
     * items is stored here but read only in onCreate, where the adapter is built from it, so it
     * must be set before the popup is created.
     */
    public MsgLongActionPop(@NonNull Context context, List<MenuItem> items) {
        super(context);
        addInnerContent();
        this.items = items;
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public MsgLongActionPop setOnActionListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(com.soltatra.im.chat.R.id.recyclerView);
        adapter = new MsgLongActionPopRvAdapter(this.items);
        adapter.setOnItemClickListener((a, v, p) -> this.onItemClick(a, v, p));
        recyclerView.setAdapter(adapter);
        applyTheme();
    }

    /**
     * 根据当前主题配置刷新长按弹窗主题。
     *
     * <p>深浅色切换继续复用库内置主题逻辑，额外设置圆角背景。</p>
     */
    public void applyTheme() {
        // The background colour follows the same popupInfo.isDarkTheme check as the theme, keeping
        // background and dividers matched.
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
        attachPopupContainer.setBackground(XPopupUtils.createDrawable(getResources().getColor(popupInfo.isDarkTheme ? com.soltatra.im.chat.R.color._xpopup_dark_color : com.soltatra.im.chat.R.color._xpopup_light_color),
                popupInfo.borderRadius));
    }

    /**
     * 长按弹窗内容布局。
     */
    @Override
    public int getImplLayoutId() {
        return com.soltatra.im.chat.R.layout._xpopup_attach_impl_list;
    }

    /**
     * 将列表点击结果回传给外层，并按配置自动关闭弹窗。
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback is skipped without a listener or items; dismissal depends only on
        // popupInfo.autoDismiss.
        if (listener != null && items != null) {
            // The position is used directly as an index into items, the same list the adapter was
            // built from.
            listener.onActionSelected(position, items.get(position));
        }
        if (popupInfo.autoDismiss) dismiss();
    }

    /**
     * 浅色主题下按浅色样式设置列表分割线。
     */
    @Override
    public void applyLightTheme() {
        // The cast requires the layout's recyclerView to be a VerticalRecyclerView; false selects
        // the light divider style.
        super.applyLightTheme();
        ((com.lxj.xpopup.widget.VerticalRecyclerView)recyclerView).setupDivider(false);
    }

    /**
     * 深色主题下按深色样式设置列表分割线。
     */
    @Override
    public void applyDarkTheme() {
        // Same cast as the light theme; true selects the dark divider style.
        super.applyDarkTheme();
        ((com.lxj.xpopup.widget.VerticalRecyclerView)recyclerView).setupDivider(true);
    }
}
