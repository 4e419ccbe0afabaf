/*
 * Saves whether a group shows its QR code (1 shown, 0 hidden) as the signed-in user, then posts
 * callback.onSuccess to the main thread; a failed request goes to callback.onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupSaveShowQrCodeApi;

/**
 * Shows or hides a group's QR code.
 */
public class LoadAvatarTask extends ImTask {
    private final String groupId;
    private final boolean show;
    private final ActionCallback callback;

    public LoadAvatarTask(String groupId, boolean show, ActionCallback callback) {
        this.groupId = groupId;
        this.show = show;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupSaveShowQrCodeApi().setUserUid(uid()).setGroupId(groupId).setShowQrCode(show ? 1 : 0), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
