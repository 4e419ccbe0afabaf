package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import java.util.List;

/**
 * The notices of a group.
 */
public interface NoticeListCallback {
    void onSuccess(List<GroupEntity.GroupNoticeDTO> notices);

    void onFail(int code, String msg);
}
