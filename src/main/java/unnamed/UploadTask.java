package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * One file to upload for a message: its path, upload type and key (the message's fp, with a
 * suffix for a thumbnail).
 */
public class UploadTask {
    private String path;
    private final int type;
    private final String key;
    private final MsgBean message;

    public UploadTask(String path, int type, String key, MsgBean message) {
        this.path = path;
        this.type = type;
        this.key = key;
        this.message = message;
    }

    public MsgBean getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }
}
