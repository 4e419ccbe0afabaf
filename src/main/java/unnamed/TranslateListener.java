package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * A chat screen's hook for message translations: started, progressed from one translate status to
 * another, translated, and finished (a failure carries the server's code).
 */
public interface TranslateListener {
    void onStarted(MsgBean msg, int reason);

    void onProgress(MsgBean msg, int before, int after);

    void onTranslated(MsgBean msg);

    void onFinished(MsgBean msg, int before, int after);
}
