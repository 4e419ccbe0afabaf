package unnamed;

import com.soltatra.imsdk.netty.model.GroupMember;

/**
 * One group member, or the failure.
 */
public interface GroupMemberCallback {
    void onSuccess(GroupMember member);

    void onFail(int code, String msg);
}
