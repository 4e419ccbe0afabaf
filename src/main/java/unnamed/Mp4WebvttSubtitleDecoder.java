/*
 * Decodes one MP4 WebVTT sample into a subtitle. decode walks the top-level boxes, each starting
 * with an 8-byte size and type header, and hands cue boxes to parseVttCue, which walks the nested
 * settings and text boxes of one cue. Both use the single MessageReader that decode resets on each
 * call.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttSubtitle;

public final class Mp4WebvttSubtitleDecoder extends SimpleSubtitleDecoder {
    public final MessageReader buffer;

    public Mp4WebvttSubtitleDecoder() {
        super("Mp4WebvttDecoder");
        this.buffer = new MessageReader();
    }

    /**
     * remaining is the cue box's byte count after its header. Each loop consumes one nested box,
     * header then payload, and boxes of other types are read and dropped.
     */
    public static Cue parseVttCue(MessageReader messageReader, int remaining) throws SubtitleDecoderException {
        Cue.Builder builder = null;
        CharSequence charSequence = null;
        while (remaining > 0) {
            if (remaining < 8) {
                throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
            }
            int boxSize = messageReader.readInt();
            int boxType = messageReader.readInt();
            remaining -= 8;
            // The size includes the header, so a 20-byte box carries 12 payload bytes.
            int payloadLength = boxSize - 8;
            String payload = Util.fromUtf8Bytes(messageReader.getData(), messageReader.getPosition(), payloadLength);
            messageReader.skipBytes(payloadLength);
            remaining -= payloadLength;
            // "sttg" box: cue settings
            if (boxType == 1937011815) {
                builder = WebvttParser.parseCueSettingsList(payload);
            // "payl" box: cue text
            } else if (boxType == 1885436268) {
                charSequence = WebvttParser.parseCueText(null, payload.trim(), Collections.emptyList());
            }
        }
        if (charSequence == null) {
            charSequence = "";
        }
        // With several settings or text boxes the last one wins; without a settings box, a plain
        // cue is made from the text.
        return builder != null ? builder.setText(charSequence).build() : WebvttParser.newCueForText(charSequence);
    }

    @Override
    public Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        // Only the first length bytes of data are read.
        this.buffer.reset(data, length);
        List<Cue> cues = new ArrayList<>();
        while (this.buffer.bytesLeft() > 0) {
            if (this.buffer.bytesLeft() < 8) {
                throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int boxSize = this.buffer.readInt();
            // "vttc" box: one cue
            if (this.buffer.readInt() == 1987343459) {
                // Passes the size minus its header, so parseVttCue reads exactly this box's
                // contents.
                cues.add(parseVttCue(this.buffer, boxSize - 8));
            } else {
                this.buffer.skipBytes(boxSize - 8);
            }
        }
        return new Mp4WebvttSubtitle(cues);
    }
}
