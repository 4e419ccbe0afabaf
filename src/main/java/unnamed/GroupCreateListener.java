package unnamed;

/**
 * Result of creating a group or inviting into one: the group, or the failure.
 */
public interface GroupCreateListener {
    void onSuccess(String groupId, String groupName, String groupAvatar);

    void onFail(int code, String msg);
}
