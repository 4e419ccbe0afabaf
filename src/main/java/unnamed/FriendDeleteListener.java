/*
 * Declares one callback through which a friend deletion's FriendDelMessage is delivered.
 */
package unnamed;

import com.soltatra.imsdk.proto.message.FriendDelMessage;

public interface FriendDeleteListener {
    /**
     * 当删除好友是时回调该方法
     *
     * @param delMsg 删除好友时携带的信息
     */
    void onFriendDeleted(FriendDelMessage delMsg);
}
