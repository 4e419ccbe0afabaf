package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.android.exoplayer2.util.Util;

/**
 * Extracts information from a metadata which indicates padding at the start and end of the stream.
 */
public final class GaplessInfoParser {

    // User defined text frame data indicating gapless playback.
    public static final Pattern SMPB_PATTERN =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    /**
     * -1 means not set. Once a parse succeeds, nothing resets these fields.
     */
    public int encoderDelay = -1;
    public int encoderPadding = -1;
    /**
     * Unpacks a packed int: the low 12 bits are the padding and the rest is the delay. For
     * example, 2360448 gives delay 576 and padding 1152.
     */
    public boolean setGaplessValues(int gapless) {
        int encoderDelay = gapless >> 12;// 右移12位，去除后面12位，得到前半部分
        int encoderPadding = gapless & 0xfff; // 按位与，得到后半部分
        // The fields change only when true is returned. Otherwise earlier values stay.
        if (encoderDelay > 0 || encoderPadding > 0) {
            this.encoderDelay = encoderDelay;
            this.encoderPadding = encoderPadding;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns whether there is gapless playback information.
     *
     * @param metadata The metadata where to find the gapless playback information.
     * @return Whether this metadata contains valid gapless playback information.
     */
    public boolean hasGaplessInfo(Metadata metadata) {
        // Stops at the first entry that parses. Entries that fail leave the fields as they were.
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                if ("iTunSMPB".equals(commentFrame.description) && parseGaplessComment(commentFrame.text)) {
                    return true;
                }
            } else if (entry instanceof InternalFrame) {
                // iTunSMPB data stored in an internal frame.
                InternalFrame internalFrame = (InternalFrame) entry;
                if ("com.apple.iTunes".equals(internalFrame.domain)
                        && "iTunSMPB".equals(internalFrame.description)
                        && parseGaplessComment(internalFrame.text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns whether last parsed metadata had valid gapless playback information.
     *
     * @return whether last parsed metadata had valid gapless playback information.
     */
    public boolean hasValidGapless() {
        // Stays true after any earlier success, even if later metadata had no gapless data.
        return encoderDelay != -1 && encoderPadding != -1;
    }

    /**
     * Parses a gapless playback informational iTunSMPB user comment text field.
     *
     * @param data The iTunSMPB comment text to parse.
     * @return True if iTunSMPB parsing was successful and relevant fields were set.
     */
    public final boolean parseGaplessComment(String data) {
        // The anchored pattern must match at the start: a space, then three groups of 8 hex
        // digits. The first group is ignored. For example, " 00000000 00000210 000003C0" gives
        // delay 528 and padding 960.
        Matcher matcher = SMPB_PATTERN.matcher(data);
        if (!matcher.find()) {
            return false;
        }

        try {
            // Values above 7FFFFFFF overflow int. They throw NumberFormatException, and the method
            // returns false.
            int encoderDelay = Integer.parseInt(Util.castNonNull(matcher.group(1)), 16);
            int encoderPadding = Integer.parseInt(Util.castNonNull(matcher.group(2)), 16);
            // Rejected only when both are zero or less. One positive value is enough.
            if (encoderDelay <= 0 && encoderPadding <= 0) {
                return false;
            }

            this.encoderDelay = encoderDelay;
            this.encoderPadding = encoderPadding;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
