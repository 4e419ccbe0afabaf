/*
 * Supplies the system complaint tab, differing from ServerComplainFragment only in layout and
 * request class.
 */
package com.soltatra.base.activity.complain;

import com.soltatra.base.R;
import com.soltatra.base.databinding.FragmentSystemComplainBinding;
import com.soltatra.base.http.api.SystemComplainApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/** A complaint to the platform, sent with the user's login. */
public class SystemComplainFragment extends ComplainFragment<FragmentSystemComplainBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_complain;
    }

    /**
     * Copies each Complaint field into the matching SystemComplainApi setter; the reason number
     * becomes the content group, and unset ids are passed on as null.
     */
    @Override
    public IRequestApi buildRequest(Complaint c) {
        return new SystemComplainApi().setUserUid(c.userUid).setNickname(c.nickname).setUfbToType(c.type)
                .setUfbTo(c.targetId).setUfbToGroupId(c.groupId).setUfbToUserId(c.userId)
                .setUfbContentGroup(c.reason).setUfbComment(c.comment).setUfbUserEmail(c.email);
    }
}
