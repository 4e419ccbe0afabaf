/*
 * Deletes one tag from a conversation in one request made as the current user. The tag type is 2
 * for a group and 1 otherwise, and callback.onFail is the failure hook.
 */
package unnamed;

import com.soltatra.imsdk.http.api.ChatLinkDeleteApi;
import com.soltatra.imsdk.http.api.ChatLinkGetListApi;

/**
 * Deletes a link (tag) of a conversation; the callback gets the link deleted.
 */
public class SendNotifyTask extends ImTask {
    private final String dialogId;
    private final String tagId;
    private final boolean isGroup;
    private final ChatLinkCallback callback;

    public SendNotifyTask(String dialogId, String tagId, boolean isGroup, ChatLinkCallback callback) {
        this.dialogId = dialogId;
        this.tagId = tagId;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ChatLinkDeleteApi().setUserUid(uid()).setDialog(dialogId).setTagId(tagId).setTagType(isGroup ? 2 : 1),
                callback::onFail)) {
            // The delete returns no tag, so a DTO carrying only the tagId is built. This lets the
            // caller match and remove the tag by its id.
            ChatLinkGetListApi.ChatLinkDTO deleted = new ChatLinkGetListApi.ChatLinkDTO();
            deleted.setTagId(tagId);
            post(() -> callback.onSuccess(deleted));
        }
    }
}
