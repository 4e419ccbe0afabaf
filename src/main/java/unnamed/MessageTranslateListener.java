package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Told how the translation of a message goes: started (type: how it was asked for), progress,
 * failure (code and type) and any change of its translate status.
 */
public interface MessageTranslateListener {
    void onTranslateStart(MsgBean message, int type);

    void onTranslateProgress(MsgBean message, int progress, int total);

    void onTranslateFailed(MsgBean message, int code, int type);

    void onTranslateStatusChanged(MsgBean message);
}
