package unnamed;

import com.blankj.utilcode.util.ThreadUtils;
import com.soltatra.imsdk.contact.db.ContactDaoManager;

/**
 * Removes a group the user is no longer in (dissolved, or left) from this device.
 */
public class LocalGroupCleaner {

    private LocalGroupCleaner() {
    }

    /** Deletes the stored group and its conversation; the group list drops its row ("deleteGroup"). */
    public static void deleteGroup(String userUid, String groupId) {
        ContactDaoManager.getInstance().deleteGroup(userUid, groupId);
        ImManager.getInstance().removeConversation(groupId);
        ThreadUtils.runOnUiThread(() -> LiveDataBus.get().with("deleteGroup").setValue(groupId));
    }
}
