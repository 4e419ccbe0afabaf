package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;

/**
 * A group as the local cache has it (onGroupResult, with where it came from), and as the server then returns it.
 */
public interface GroupEntityCallback {
    void onGroupResult(GroupEntity groupEntity, int cacheType);

    void onGroupUpdated(GroupEntity groupEntity);

    void onGroupLoaded(GroupEntity groupEntity);

    void onFail(int code, String msg);
}
