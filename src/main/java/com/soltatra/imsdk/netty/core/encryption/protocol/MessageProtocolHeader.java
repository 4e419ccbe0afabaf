package com.soltatra.imsdk.netty.core.encryption.protocol;

import io.netty.buffer.ByteBuf;

/**
 * Message Protocol Header Class
 * 
 * Holds a pure message body without magic or scramble data.
 * The whole readable content of the buffer is taken as the message body.
 * 
 */
public final class MessageProtocolHeader {

    /** Message body (plaintext content) */
    private byte[] messageBody;

    /**
     * Create Builder
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Read protocol header from buffer
     *
     * Logic:
     * 1. Assume the buffer contains a complete protocol packet
     * 2. Read all message body data in the buffer
     * 3. Directly construct and return MessageProtocolHeader
     *
     * @param buf ByteBuf buffer (complete protocol packet)
     * @return Protocol header object, or null if the buffer is empty
     */
    public static MessageProtocolHeader readFrom(ByteBuf buf) {
        // Check if data can be read
        if (buf.readableBytes() <= 0) {
            // An empty buffer is left untouched.
            return null;
        }
        
        // 1. Read the entire remaining bytes in the buffer as message body data.
        int readableBytes = buf.readableBytes();
        // There is no length field, so all readable bytes become one body. The caller must pass a
        // buffer that holds exactly one message.
        byte[] messageBody = new byte[readableBytes];
        buf.readBytes(messageBody);
        
        // 2. Build and return the protocol header.
        MessageProtocolHeader header = MessageProtocolHeader.builder()
                .messageBody(messageBody)
                .build();
        
        return header;
    }
    
    /**
     * Read method taking a magic, which is ignored; same as {@code readFrom(ByteBuf)}
     */
    public static MessageProtocolHeader readFrom(ByteBuf buf, byte[] magic) {
        // Magic parameter is not used, ignore it.
        return readFrom(buf);
    }
    
    /**
     * Validate protocol header validity
     * @return true if the message body is not empty, otherwise false
     */
    public boolean isValid() {
        // A valid protocol header must have a non-empty message body.
        return messageBody != null && messageBody.length > 0;
    }
    
    /**
     * Write protocol header to buffer
     *
     * The header has no explicit length field, so only the pure message body is written here.
     *
     * @param buf ByteBuf buffer
     */
    public void writeTo(ByteBuf buf) {
        // Write the pure message body
        if (messageBody != null) {
            // A null body and an empty body both write nothing, and neither reads back, since
            // readFrom returns null for an empty buffer.
            buf.writeBytes(messageBody);
        }
    }
    
    // Getter methods
    public byte[] getMessageBody() { return messageBody; }
    
    /**
     * Gets the length of the message body.
     * @return The length of the message body.
     */
    public int getMessageBodyLength() {
        return messageBody != null ? messageBody.length : 0;
    }
    
    /**
     * Convert the message body to a byte array
     * 
     * @return A copy of the message body, or an empty array if there is none
     */
    public byte[] toByteArray() {
        // Return a copy of the message body, without any scrambling or modification.
        if (messageBody == null) {
            return new byte[0];
        }
        // This returns a copy, unlike getMessageBody, which returns the stored array itself.
        byte[] result = new byte[messageBody.length];
        System.arraycopy(messageBody, 0, result, 0, messageBody.length);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("ProtocolHeader{MessageBodyLength=%d}",
            getMessageBodyLength());
    }
    
    /**
     * Builder class for constructing MessageProtocolHeader objects
     */
    public static class Builder {
        private byte[] messageBody;
        
        public Builder messageBody(byte[] messageBody) { this.messageBody = messageBody; return this; }
        
        public MessageProtocolHeader build() {
            MessageProtocolHeader header = new MessageProtocolHeader();
            // The array reference is stored as given, without copying.
            header.messageBody = this.messageBody;
            return header;
        }
    }
    
    /**
     * Creates a MessageProtocolHeader with the specified message body.
     * @param messageBody The message body.
     * @return A new MessageProtocolHeader instance.
     */
    public static MessageProtocolHeader create(byte[] messageBody) {
        // An empty array passes this check but produces a header whose isValid returns false.
        if (messageBody == null) {
            throw new IllegalArgumentException("消息体不能为空");
        }
        
        return MessageProtocolHeader.builder()
                .messageBody(messageBody)
                .build();
    }
}
