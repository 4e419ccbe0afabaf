/*
 * Routes taps on member rows by the activity's operateType: mode 0 opens the contact detail
 * screen, mode 1 asks for confirmation and then requests the master transfer, and modes 2 and 3
 * toggle the row's selection and refresh the confirm button. It reads and writes the activity's
 * public fields directly, and ChangeMasterCallback reaches the activity through this listener's
 * activity field.
 */
package com.soltatra.imsdk.contact.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.view.custom.CustomPopup;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.netty.model.GroupMember;

import unnamed.ImManager;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PopupBuilder;

public class MemberClickListener implements OnItemClickListener {

    /**
     * Public so that ChangeMasterCallback can read chatId and finish this activity.
     */
    public final GroupContactActivity activity;

    public MemberClickListener(GroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Position indexes the adapter's current data, which may be search results rather than
        // members.
        GroupMember member = (GroupMember) activity.adapter.getData().get(position);
        if (member == null) return;
        if (activity.operateType == 0) {
            // Browse mode opens details unless the intent flag hides them or the member has role
            // 3.
            if (activity.isHideContactDetail) return;
            if (member.getRole() == 3) return;
            ContactDetailActivity.startWithGroup(activity, member.getUserUid(), activity.chatId);
        } else if (activity.operateType == 1) {
            CustomPopup popup = new CustomPopup(activity,
                    activity.getResources().getString(R.string.contact_group_change_master_title),
                    activity.getResources().getString(R.string.contact_group_change_master_message, member.getRealShowName()));
            // Outside taps do not dismiss the prompt, so the transfer needs an explicit choice.
            new PopupBuilder.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show();
            popup.setOnConfirmClickListener(() -> changeMaster(member));
        } else if (activity.operateType == 2 || activity.operateType == 3) {
            GroupMember selected = (GroupMember) activity.adapter.getData().get(position);
            if (selected == null) return;
            activity.adapter.toggleSelect(selected);
            activity.updateConfirmButton();
        }
    }

    private void changeMaster(GroupMember member) {
        // Sends the chat id and the chosen member's uid; ChangeMasterCallback handles both success
        // and failure.
        ImManager.getInstance().requestMemberList(activity.chatId, member.getUserUid(), new ChangeMasterCallback(this));
    }
}
