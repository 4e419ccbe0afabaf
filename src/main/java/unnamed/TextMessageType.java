/*
 * A message type holding one string, which is read from a MessageReader after a length the reader
 * reads first; getType returns a fixed constant tag.
 */
package unnamed;

public final class TextMessageType implements MessageType {
    public static TextMessageType read(MessageReader reader) {
        String value = reader.readString(reader.readLength());
        return new TextMessageType(value);
    }

    public final String value;

    @Override
    public int getType() {
        return 0x6e727473;
    }

    public TextMessageType(String value) {
        this.value = value;
    }
}
