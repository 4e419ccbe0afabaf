/*
 * Shows a centred confirmation popup that lists the chats a message will be forwarded to, each
 * with its avatar and name, above the forwarded content. The caller passes the content and targets
 * to the constructor and registers a ConfirmListener. onCreate then binds the list and the text
 * and wires the two buttons. Cancel only closes the popup. Confirm closes it and then calls the
 * listener.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.soltatra.im.chat.R;
import com.soltatra.imsdk.contact.bean.SecondNode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ImageLoader;

/**
 * Confirmation before forwarding: the chosen chats and what is forwarded.
 */
public class MessageForwardConfirmPopup extends CenterPopupView {
    /**
     * The targets are copied into the popup's own copy-on-write list, so later changes to the
     * caller's list do not reach the popup. The adapter in onCreate is given this same list.
     */
    public final List<SecondNode> items = new CopyOnWriteArrayList<>();
    public final String content;
    public ConfirmListener listener;

    public MessageForwardConfirmPopup(@NonNull Context context, String content, List<SecondNode> items) {
        super(context);
        this.content = content;
        this.items.addAll(items);
    }

    public void setOnConfirmClickListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setAdapter(new ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, items));
        TextView contentView = findViewById(R.id.tv_content);
        // Long forwarded content is cut to two lines, so the button row stays in view.
        contentView.setMaxLines(2);
        contentView.setText(content);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // The popup is dismissed before the listener runs. If no listener was set, confirming
            // only closes the popup.
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirmClick();
    }

    /** The chosen chats: avatar and name. */
    public static class ForwardRvAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

        public ForwardRvAdapter(int layoutResId, List<SecondNode> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SecondNode item) {
            // A target with a non-empty group id is treated as a group and shows the group's name
            // and avatar. Any other target shows the contact's nickname or remark and avatar.
            boolean group = !TextUtils.isEmpty(item.getGroupId());
            helper.setText(R.id.tv_name, group ? item.getGroupName() : item.getNickNameOrRemark());
            // Avatars are drawn as circles, with the placeholder shown until the image loads.
            ImageLoader.getInstance().load(group ? item.getGroupAvatar() : item.getAvatar())
                    .placeholder(R.drawable.ic_placeholder).circle(true).into(helper.getView(R.id.iv_avatar));
        }
    }
}
