/*
 * Shows the admins among a group's members, each with a cancel button. setList filters whatever
 * member list it receives down to admins before the base adapter stores it, so callers can pass
 * the full member list. A cancel tap removes the row from the adapter at once and then passes the
 * member's uid to the listener, if one was given.
 */
package com.soltatra.im.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ImageLoader;

/**
 * The group's admins, each with a button that takes the role away: the row goes at once, then the
 * listener is told.
 */
public class AdminAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    /** A tap on an admin's cancel button. */
    public interface OnCancelAdminListener {
        void onCancelAdmin(String userUid);
    }

    public final Context context;
    /**
     * May be null; convert checks it before calling.
     */
    public final OnCancelAdminListener listener;

    public AdminAdapter(Context context, int layoutResId, OnCancelAdminListener listener) {
        super(layoutResId);
        this.context = context;
        this.listener = listener;
    }

    /** Keeps the admins (role 1) of the members given. */
    @Override
    public void setList(@Nullable Collection<? extends GroupMember> list) {
        // A null list gives an empty adapter, and non-admins are dropped.
        List<GroupMember> admins = new ArrayList<>();
        if (list != null) {
            for (GroupMember member : list) {
                if (member.getRole() == 1) {
                    admins.add(member);
                }
            }
        }
        super.setList(admins);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupMember item) {
        holder.setText(R.id.tv_name, item.getRealShowName());
        ImageView avatar = holder.getView(R.id.iv_avatar);
        ImageLoader.getInstance().load(item.getUserAvatar()).circle(true).placeholder(R.mipmap.default_avatar).into(avatar);
        holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
            // The row leaves the adapter's data before the listener runs, and it comes back only
            // through a later setList.
            remove(item);
            if (listener != null) {
                listener.onCancelAdmin(item.getUserUid());
            }
        });
    }
}
