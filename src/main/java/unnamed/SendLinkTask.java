/*
 * Creates or updates a named URL tag on a conversation in one request made as the current user. A
 * null link means create; otherwise the link's tagId picks the tag to update. Both requests parse
 * into the same ChatLinkDTO shape, and callback.onFail is the failure hook.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.ChatLinkCreateApi;
import com.soltatra.imsdk.http.api.ChatLinkGetListApi;
import com.soltatra.imsdk.http.api.ChatLinkUpdateApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

/**
 * Saves a link (tag) of a conversation: a new one when no link is given, else that one changed.
 * The callback gets the link as saved.
 */
public class SendLinkTask extends ImTask {
    private final String dialogId;
    private final ChatLinkGetListApi.ChatLinkDTO link;
    private final String name;
    private final String url;
    private final boolean isGroup;
    private final ChatLinkCallback callback;

    public SendLinkTask(String dialogId, ChatLinkGetListApi.ChatLinkDTO link, String name, String url, boolean isGroup, ChatLinkCallback callback) {
        this.dialogId = dialogId;
        this.link = link;
        this.name = name;
        this.url = url;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Tag type 2 marks a group conversation and 1 a user conversation.
        int tagType = isGroup ? 2 : 1;
        ResponseClass<HttpData<ChatLinkGetListApi.ChatLinkDTO>> type = new ResponseClass<HttpData<ChatLinkGetListApi.ChatLinkDTO>>() {
        };
        HttpData<ChatLinkGetListApi.ChatLinkDTO> data = link == null
                ? request(new ChatLinkCreateApi().setUserUid(uid()).setDialog(dialogId).setTagName(name).setTagUrl(url).setTagType(tagType), type, callback::onFail)
                : request(new ChatLinkUpdateApi().setUserUid(uid()).setDialog(dialogId).setTagId(link.getTagId()).setTagName(name)
                .setTagUrl(url).setTagType(tagType), type, callback::onFail);
        if (data != null) {
            // When the server returns no payload, the link passed in is reported instead. On a
            // create, that link is null, so saved is null too.
            ChatLinkGetListApi.ChatLinkDTO saved = data.getData() != null ? data.getData() : link;
            post(() -> callback.onSuccess(saved));
        }
    }
}
