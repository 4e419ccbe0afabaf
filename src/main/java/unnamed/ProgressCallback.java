package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * A chat screen's hook for the upload progress of its media messages.
 */
public interface ProgressCallback {
    void onProgress(MsgBean msgBean);
}
