package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;

/**
 * Receives the group a group request loaded.
 */
public interface DataStore {
    void onGroupEntity(GroupEntity groupEntity);
}
