/*
 * Carries a game sticker message, such as a random result: an int type, a result string and an ext
 * string. obtain builds an outgoing GameStickersMessage from those values, and from parses
 * received bytes back into them. The setters change only the fields and never the stored
 * GameStickersMessage, so the two can drift apart after construction.
 */
package com.soltatra.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.GameStickersMessage;

public class GameStickersMsgContent extends MsgContent {
    private int type;
    private String result;
    /**
     * Both constructors overwrite "-1"; it remains only when the byte constructor fails to parse.
     */
    private String ext = "-1";
    private GameStickersMessage mGameStickersMessage;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                ", type='" + type + '\'' +
                ", result=" + result +
                ", ext=" + ext +
                ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }

    public String getExt() {
        return ext;
    }

    public GameStickersMessage getGameStickersMessage() {
        return mGameStickersMessage;
    }


    public static GameStickersMsgContent obtain(int type, String result, String ext) {
        return new GameStickersMsgContent(type, result, ext);
    }

    /**
     * A null ext becomes "0" because generated protobuf string setters throw on null. result gets
     * no such substitution, so it must be non-null.
     */
    public GameStickersMsgContent(int type, String result, String ext) {
        this.type = type;
        this.result = result;
        this.ext = ext == null ? "0" : ext;
        mGameStickersMessage = GameStickersMessage.newBuilder().setType(this.type)
                .setResult(this.result).setExt(this.ext).build();
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * On a parse failure this leaves type 0, result null and ext "-1", with no
     * GameStickersMessage.
     */
    public GameStickersMsgContent(byte[] content) {
        try {
            mGameStickersMessage = GameStickersMessage.parseFrom(content);
            this.type = mGameStickersMessage.getType();
            this.result = mGameStickersMessage.getResult();
            this.ext = mGameStickersMessage.getExt();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    public int getType() {
        return type;
    }

    public static GameStickersMsgContent from(byte[] data) {
        return new GameStickersMsgContent(data);
    }


    public void setGameStickersMessage(GameStickersMessage mGameStickersMessage) {
        this.mGameStickersMessage = mGameStickersMessage;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
