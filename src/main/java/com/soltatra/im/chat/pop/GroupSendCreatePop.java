/*
 * A bottom popup where the user ticks groups and types one message for all of them. onCreate fills
 * a list from the groups passed in; tapping a row toggles that group in chosen and redraws only
 * that row. Send trims the text and does nothing unless at least one group is ticked and the text
 * is not empty. Otherwise it hands the listener a copy of the ticked groups in the order they were
 * tapped, then dismisses.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ItemGroupApplyBinding;
import com.soltatra.imsdk.contact.model.GroupEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Writing a group send: the user's groups to tick and the text that goes to each of them.
 */
public class GroupSendCreatePop extends BottomPopupView {

    /** The groups ticked and the text, when Send is pressed with both. */
    public interface OnSendListener {
        void onSend(List<GroupEntity> groups, String text);
    }

    /**
     * The rows shown; click positions index into this same list, so it should not change while the
     * popup is open.
     */
    public final List<GroupEntity> groups;
    /**
     * The ticked groups in tap order; contains and remove match through GroupEntity's equals.
     */
    public final List<GroupEntity> chosen = new ArrayList<>();
    /**
     * Called on Send, so it must be non-null or that click throws a NullPointerException.
     */
    public final OnSendListener listener;
    public EditText contentEdit;

    public GroupSendCreatePop(@NonNull Context context, List<GroupEntity> groups, OnSendListener listener) {
        super(context);
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout into the bottom sheet, so the ids found in onCreate come
        // from it.
        return R.layout.pop_group_send_create;
    }

    @Override
    public void onCreate() {
        // Views are looked up only after super.onCreate, once the layout has been inflated.
        super.onCreate();
        contentEdit = findViewById(R.id.edt_content);
        RecyclerView rv = findViewById(R.id.rv_groups);
        BaseQuickAdapter<GroupEntity, BaseViewHolder> adapter = new BaseQuickAdapter<GroupEntity, BaseViewHolder>(R.layout.item_group_apply, groups) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupEntity item) {
                // Row views are bound again on every convert call, which runs each time the row is
                // redrawn.
                ItemGroupApplyBinding row = ItemGroupApplyBinding.bind(holder.itemView);
                row.titleTv.setText(item.getGroupName());
                row.postscriptTv.setText(item.getGroupId());
                // The checkbox state comes from chosen, not from the row view, so recycled rows
                // always show the right tick.
                row.checkBox.setBackgroundResource(chosen.contains(item) ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck);
                ImageLoader.getInstance().load(item.getGroupAvatar()).placeholder(R.mipmap.default_avatar).circle(true).into(row.avatar);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            GroupEntity group = groups.get(position);
            // remove returns false when the group was not ticked, and only then is it added, so
            // one tap toggles it either way.
            if (!chosen.remove(group)) {
                chosen.add(group);
            }
            // Redraws only this row, which runs convert again and updates its checkbox.
            a.notifyItemChanged(position);
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        TextView send = findViewById(R.id.tv_send);
        send.setOnClickListener(v -> {
            // Trimmed, so text made only of spaces counts as empty.
            String text = contentEdit.getText().toString().trim();
            // Either check failing ignores the tap without any message, and the popup stays open.
            if (chosen.isEmpty() || text.isEmpty()) {
                return;
            }
            // Passes a new list, so later changes to chosen do not alter what the listener
            // received.
            listener.onSend(new ArrayList<>(chosen), text);
            dismiss();
        });
    }
}
