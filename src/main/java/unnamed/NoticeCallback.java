/*
 * Hands one group notice, or a failure code and message, to the caller.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;

/**
 * One group notice.
 */
public interface NoticeCallback {
    void onSuccess(GroupEntity.GroupNoticeDTO notice);

    void onFail(int code, String msg);
}
