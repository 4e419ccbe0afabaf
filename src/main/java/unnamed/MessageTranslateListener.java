package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * The conversation list's name for MessageTranslator's TranslateListener: told how the translation
 * of a message goes, started (type: how it was asked for), progress, failure (code and type) and
 * any change of its translate status (translated or finished).
 */
public interface MessageTranslateListener extends TranslateListener {
    void onTranslateStart(MsgBean message, int type);

    void onTranslateProgress(MsgBean message, int progress, int total);

    void onTranslateFailed(MsgBean message, int code, int type);

    void onTranslateStatusChanged(MsgBean message);

    @Override
    default void onStarted(MsgBean msg, int reason) {
        onTranslateStart(msg, reason);
    }

    @Override
    default void onProgress(MsgBean msg, int before, int after) {
        onTranslateProgress(msg, before, after);
    }

    @Override
    default void onTranslated(MsgBean msg) {
        onTranslateStatusChanged(msg);
    }

    @Override
    default void onFinished(MsgBean msg, int before, int after) {
        onTranslateStatusChanged(msg);
    }
}
