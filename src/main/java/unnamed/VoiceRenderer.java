/*
 * Fills a MessageVoiceHolder from the message's decoded voice, or from its content bytes when none
 * is decoded. It asks the shared VoicePlayer whether this message is the one now playing.
 */
package unnamed;

import com.soltatra.base.audio.VoicePlayer;
import com.soltatra.im.chat.viewholder.MessageVoiceHolder;
import com.soltatra.imsdk.netty.model.VoiceMsgContent;

/**
 * A voice row: its length, the unplayed dot on others' voices, whether it is playing, its waveform.
 */
public class VoiceRenderer extends MessageBinder {

    public VoiceRenderer(int type) {
        super(type);
    }

    @Override
    public void bind() {
        if (!(holder instanceof MessageVoiceHolder)) {
            return;
        }
        MessageVoiceHolder voiceHolder = (MessageVoiceHolder) holder;
        VoiceMsgContent voice = message.getVoiceMsgContent() != null ? message.getVoiceMsgContent()
                : VoiceMsgContent.from(message.getContentByte());
        // Lengths below 1 are raised to 1, so a 0-second voice reads as 1.
        voiceHolder.setAudioLength((int) Math.max(1, voice.getLength()));
        voiceHolder.setUnreadVisible(!message.isMeSend() && !message.isPlay());
        VoicePlayer player = VoicePlayer.instance;
        voiceHolder.setPlaying(player != null && player.isPlaying() && message.getFp().equals(player.sessionId));
        // The waveform is seeded by the fp's String hash, so every bind of the same message draws
        // the same shape.
        voiceHolder.loadWaveform(message.getFp().hashCode());
    }
}
