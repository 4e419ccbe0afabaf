/*
 * A dropdown popup with a partial shadow that lists chat links, each with edit and delete buttons.
 * The constructor keeps the caller's list, and onCreate builds the adapter on that same list, so
 * the caller changes the list and then calls refresh. Taps on edit or delete look up the item at
 * that position, skip items whose link is null, and pass the item to operateListener. doMeasure
 * measures only once, so the popup keeps its first size.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.ChatLinkRvAdapter;
import com.soltatra.im.chat.adapter.ChatLinksSettingPopRvAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * Description: 链接设置
 */
public class ChatLinksSettingPopup extends PartShadowPopupView {
    /**
     * This is the caller's list, not a copy; the adapter reads from it directly.
     */
    public List<ChatLinkRvAdapter.LinkItem> links;

    public RecyclerView recyclerView;
    public ChatLinksSettingPopRvAdapter adapter;

    @Nullable public OperateListener operateListener;

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        // The adapter gets the same list reference, so any change the caller makes to links shows
        // up after refresh.
        adapter = new ChatLinksSettingPopRvAdapter(links);
        // BaseQuickAdapter sends child clicks only for ids registered here, so any new button must
        // be added to this call.
        adapter.addChildClickViewIds(R.id.bt_edit, R.id.bt_delete);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a thin divider in the theme color between rows, with padding on both sides.
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(1)
                .setColor(ColorUtils.getColor(R.color.color_f6f6f6_333333))
                .setLeftPadding(6)
                .setRightPadding(6)
                .build());

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_links_setting;
    }

    public ChatLinksSettingPopup(@NonNull Context context, List<ChatLinkRvAdapter.LinkItem> links) {
        super(context);
        this.links = links;
    }

    /**
     * 刷新链接
     */
    public void refresh() {
        // If refresh is called before onCreate, there is no adapter yet, so it does nothing.
        if(adapter  == null){
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter parameter hides the field, so items are read through this.adapter. Items that
     * are missing, or whose link is null, are ignored for both buttons.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (view.getId() == R.id.bt_edit) {
            //编辑
            ChatLinkRvAdapter.LinkItem item = this.adapter.getItem(i);
            if (item == null || item.getLink() == null) {
                return;
            }
            if (this.operateListener != null) {
                this.operateListener.onEdit(item);
            }
        } else if (view.getId() == R.id.bt_delete) {
            //删除
            ChatLinkRvAdapter.LinkItem item = this.adapter.getItem(i);
            if (item == null || item.getLink() == null) {
                return;
            }
            if (this.operateListener != null) {
                this.operateListener.onDelete(item);
            }
        }
    }

    //只在首次调用时测量
    public boolean firstMeasure = true;
    /**
     * Later measure requests are skipped, so the popup keeps the size from its first layout even
     * when the list grows or shrinks.
     */
    @Override
    public void doMeasure() {
        if (firstMeasure) {
            super.doMeasure();
            firstMeasure = false;
        }
    }

    public void setOnOperateListener(@Nullable OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Both methods receive the tapped item; removing it from the list and refreshing is up to the
     * caller.
     */
    public interface OperateListener {
        void onEdit(ChatLinkRvAdapter.LinkItem item);

        void onDelete(ChatLinkRvAdapter.LinkItem item);
    }
}
