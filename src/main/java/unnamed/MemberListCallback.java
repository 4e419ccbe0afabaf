package unnamed;

import com.soltatra.imsdk.netty.model.GroupMember;
import java.util.List;

/**
 * The group members a search found.
 */
public interface MemberListCallback {
    void onResult(List<GroupMember> members);
}
