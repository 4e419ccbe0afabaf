package unnamed;

import com.soltatra.imsdk.netty.model.GroupMember;
import java.util.List;

/**
 * A group's members, or the failure. onSuccess hands the list to onResult unless a screen takes it itself.
 */
public interface GroupMembersCallback {
    default void onSuccess(List<GroupMember> members) {
        onResult(members);
    }

    default void onResult(List<GroupMember> members) {
    }

    void onFail(int code, String msg);
}
