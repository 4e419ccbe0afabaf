/*
 * Builds the member row of group settings from a member list and a manager flag. Positions below
 * shown() are member cells. The next position is the add button, and for managers the position
 * after it is the remove button. Button clicks go to the OnMemberActionListener set after
 * construction, and member cells take no clicks. The constructor keeps the caller's list
 * reference, so a caller that changes the list must notify the adapter itself.
 */
package com.soltatra.im.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatra.im.chat.R;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The member row of the group settings: the first members, then "+" to invite and, for the owner
 * and admins, "-" to remove.
 */
public class GroupSettingMemberAdapter extends RecyclerView.Adapter<GroupSettingMemberAdapter.Holder> {
    /** How many members the row shows before its buttons. */
    public static final int MAX_SHOWN = 5;

    /** The row's buttons. */
    public interface OnMemberActionListener {
        void onAddMember();

        void onRemoveMember();
    }

    public final List<GroupMember> members;
    /**
     * When true, the remove button is added as a second extra cell. The flag is final, so a change
     * of role needs a new adapter.
     */
    public final boolean isManager;
    public OnMemberActionListener listener;

    public GroupSettingMemberAdapter(List<GroupMember> members, boolean isManager) {
        this.members = members;
        this.isManager = isManager;
    }

    public void setOnMemberActionListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    private int shown() {
        return Math.min(members.size(), MAX_SHOWN);
    }

    @Override
    public int getItemCount() {
        // For example, 8 members with a manager give 5 + 2 = 7 cells, and 3 members without one
        // give 3 + 1 = 4.
        return shown() + (isManager ? 2 : 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_setting_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position < shown()) {
            GroupMember member = members.get(position);
            holder.action.setVisibility(View.GONE);
            holder.name.setText(member.getRealShowName());
            ImageLoader.getInstance().load(member.getUserAvatar()).circle(true).placeholder(R.mipmap.default_avatar).into(holder.avatar);
            // Holders are reused across positions, so this clears a click handler left by an
            // earlier button binding.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // The first position after the members is always add. Any later position is remove, and
        // that position exists only when isManager is true.
        boolean add = position == shown();
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setText(add ? "+" : "-");
        holder.name.setText(add ? R.string.group_setting_member_add : R.string.group_setting_member_remove);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the click happens, so one set after binding still takes
            // effect. With no listener, the click does nothing.
            if (listener == null) {
                return;
            }
            if (add) {
                listener.onAddMember();
            } else {
                listener.onRemoveMember();
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView action;
        public final TextView name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            action = itemView.findViewById(R.id.tv_action);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
