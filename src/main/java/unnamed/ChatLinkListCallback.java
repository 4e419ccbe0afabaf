package unnamed;

import com.soltatra.imsdk.http.api.ChatLinkGetListApi;
import java.util.List;

/**
 * The links (tags) of a conversation, and whether it is a group's notice list.
 */
public interface ChatLinkListCallback {
    void onSuccess(List<ChatLinkGetListApi.ChatLinkDTO> chatLinks, boolean isGroupNotice);

    void onFail(int code, String msg);
}
