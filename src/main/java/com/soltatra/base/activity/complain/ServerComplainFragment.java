/*
 * Supplies the server complaint tab, with its own layout and a ServerComplainApi request.
 */
package com.soltatra.base.activity.complain;

import com.soltatra.base.R;
import com.soltatra.base.databinding.FragmentServerComplainBinding;
import com.soltatra.base.http.api.ServerComplainApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/** A complaint about this server, to the product's feedback address. */
public class ServerComplainFragment extends ComplainFragment<FragmentServerComplainBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_complain;
    }

    /**
     * Copies each Complaint field into the matching setter; the reason goes in as the content
     * group number, and null groupId or userId are passed as they are.
     */
    @Override
    public IRequestApi buildRequest(Complaint c) {
        return new ServerComplainApi().setUserUid(c.userUid).setNickname(c.nickname).setUfbToType(c.type)
                .setUfbTo(c.targetId).setUfbToGroupId(c.groupId).setUfbToUserId(c.userId)
                .setUfbContentGroup(c.reason).setUfbComment(c.comment).setUfbUserEmail(c.email);
    }
}
