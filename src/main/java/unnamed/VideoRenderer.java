/*
 * Fills a MessageVideoHolder from the message's decoded video, or from its content bytes when none
 * is decoded. It shows the length as mm:ss and loads a cover sized by the video and marked by
 * whether this user sent it.
 */
package unnamed;

import com.soltatra.im.chat.viewholder.MessageVideoHolder;
import com.soltatra.imsdk.netty.model.VideoMsgContent;

import java.io.File;
import java.util.Locale;

/**
 * A video row: its cover (the local one while it is this device's) and length.
 */
public class VideoRenderer extends MessageBinder {

    public VideoRenderer(int type) {
        super(type);
    }

    @Override
    public void bind() {
        if (!(holder instanceof MessageVideoHolder)) {
            return;
        }
        MessageVideoHolder videoHolder = (MessageVideoHolder) holder;
        VideoMsgContent video = message.getVideoMsgContent() != null ? message.getVideoMsgContent()
                : VideoMsgContent.from(message.getContentByte());
        long seconds = video.getLength();
        // For example, 125 seconds shows 02:05. Minutes are not capped, so 3725 shows 62:05.
        // Locale.ROOT keeps ASCII digits.
        videoHolder.setDuration(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        String local = message.getLocalFileThumbPath();
        String cover = local != null && new File(local).exists() ? local : video.getThumbPath();
        videoHolder.loadThumbnail(cover, video.getWidth(), video.getHeight(), message.isMeSend());
    }
}
