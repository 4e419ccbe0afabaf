/*
 * Receives a chat-link list load: the DTO on success, or a code and message on failure.
 */
package unnamed;

import com.soltatra.imsdk.http.api.ChatLinkGetListApi;

public interface ChatLinkCallback {
    void onSuccess(ChatLinkGetListApi.ChatLinkDTO chatLinks);
    void onFail(int code, String message);
}
