/*
 * Draws a group's members from the adapter's data and keeps the selection in two lists beside it,
 * matched by GroupMember equality through contains and remove. setDefaultSelectedMembers puts
 * preset members into both lists. toggleSelect flips only members that are not preset, and convert
 * draws each check box from the two lists. operateType set before binding decides whether check
 * boxes show.
 */
package com.soltatra.imsdk.contact.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ImageLoader;

/**
 * A group's members with their role (owner, admin) and, when the group counts activity, their
 * score. For picking admins (operate type 2) and members to ban (3) each row has a check box; the
 * members chosen before (the default selection) stay chosen.
 */
public class GroupContactAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    public final boolean isOpenActive;
    public int operateType;
    /**
     * Copy-on-write lists, so a caller iterating the selection sees a stable snapshot while
     * toggles add or remove members.
     */
    public final List<GroupMember> selectedMembers = new CopyOnWriteArrayList<>();
    /**
     * setDefaultSelectedMembers adds each of these members to selectedMembers as well.
     */
    public final List<GroupMember> defaultSelectedMembers = new CopyOnWriteArrayList<>();

    public GroupContactAdapter(int layoutResId, boolean isOpenActive) {
        super(layoutResId);
        this.isOpenActive = isOpenActive;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public List<GroupMember> getSelectedMembers() {
        return selectedMembers;
    }

    public List<GroupMember> getDefaultSelectedMembers() {
        return defaultSelectedMembers;
    }

    /** The members chosen before; they count as selected and cannot be unselected. */
    public void setDefaultSelectedMembers(List<GroupMember> members) {
        // The old presets are taken out of the selection first, so replacing the presets does not
        // leave earlier ones selected; members picked by hand stay selected.
        selectedMembers.removeAll(defaultSelectedMembers);
        defaultSelectedMembers.clear();
        defaultSelectedMembers.addAll(members);
        selectedMembers.addAll(members);
        notifyDataSetChanged();
    }

    public void toggleSelect(GroupMember member) {
        if (defaultSelectedMembers.contains(member)) {
            return;
        }
        // remove returns false when the member was not selected, and then the member is added, so
        // one call flips the state.
        if (!selectedMembers.remove(member)) {
            selectedMembers.add(member);
        }
        // A member missing from the data (index -1) still changes selection, but no row is
        // redrawn.
        int position = getData().indexOf(member);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupMember item) {
        holder.setText(R.id.tv_contact_item_name, item.getRealShowName());
        ImageView avatar = holder.getView(R.id.contact_item_avatar);
        ImageLoader.getInstance().load(item.getUserAvatar()).circle(true).placeholder(R.mipmap.default_avatar).into(avatar);
        // Role 2 is owner, 1 is admin, and any other value gets no label; 0 stands for no label,
        // so setText is skipped for it.
        int role = item.getRole() == 2 ? R.string.contact_group_role_owner : item.getRole() == 1 ? R.string.contact_group_role_admin : 0;
        holder.setGone(R.id.tv_role, role == 0);
        if (role != 0) {
            holder.setText(R.id.tv_role, role);
        }
        // The score text is set even when hidden, so a recycled row never keeps another member's
        // score.
        holder.setGone(R.id.tv_active, !isOpenActive);
        holder.setText(R.id.tv_active, String.valueOf(item.getActivityScore()));
        ImageView check = holder.getView(R.id.check_box);
        check.setVisibility(operateType == 2 || operateType == 3 ? View.VISIBLE : View.GONE);
        // Preset is checked before selected, so a preset member always shows the disabled box.
        check.setImageResource(defaultSelectedMembers.contains(item) ? R.drawable.ic_checkbox_disable
                : selectedMembers.contains(item) ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck);
    }
}
