/*
 * Holds a merged forward: a title, a template type and a list of chat messages, kept both as
 * MsgBean objects and as a ForwardMessage proto. Decoding (from, fromNotParseAll) parses the proto
 * and turns each inner IMChatMessage into a MsgBean through MessageFactory at the next nesting
 * level. It stops once the level passes the maximum set in the SDK settings. Encoding (obtain)
 * goes the other way: it builds the proto recursively from MsgBeans and descends into every bean
 * that itself carries a merged forward.
 */
package com.soltatra.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.proto.message.ForwardMessage;
import com.soltatra.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageFactory;
import unnamed.ImManager;

/**
 * 合并转发消息类
 */
public class MergeForwardMessage extends MsgContent {

    /**
     * 当前合并消息的标题
     */
    private String title;
    /**
     * 模板类型
     */
    private int type;

    private List<MsgBean> mMsgBeans;

    private ForwardMessage mForwardMessage;


    public String getTitle() {
        return title;
    }

    /**
     * level is the nesting depth of this message; from(byte[]) starts it at 0.
     */
    public static MergeForwardMessage from(byte[] array,int level){
        return new MergeForwardMessage(array,level);
    }

    public int getType() {
        return type;
    }

    public void setForwardMessage(ForwardMessage forwardMessage) {
        mForwardMessage = forwardMessage;
    }

    /**
     * Picks a level so that decoding goes at most one layer deep. With a maximum of 3, true passes
     * 4, which exceeds the maximum, so no inner messages are decoded. False passes 3, which does
     * not exceed it, so the direct children are decoded at level 4.
     */
    public static MergeForwardMessage fromNotParseAll(byte[] array,boolean isCurrentLevel){
        return new MergeForwardMessage(array,isCurrentLevel?ImManager.getInstance().getSdkSettings().getMaxForwardLevel()+1:ImManager.getInstance().getSdkSettings().getMaxForwardLevel());
    }


    public ForwardMessage getForwardMessage() {
        return mForwardMessage;
    }

    public MergeForwardMessage(byte[] array, int level) {
        try {
            mForwardMessage = ForwardMessage.parseFrom(array);
            this.title = mForwardMessage.getTitle();
            this.type = mForwardMessage.getType();
            List<IMChatMessage> mIMChatMessages = mForwardMessage.getMessageListList();
            mMsgBeans = new ArrayList<>();
            // 超过安全层级，直接返回
            if (level > ImManager.getInstance().getSdkSettings().getMaxForwardLevel()) {
                return;
            }
            for (IMChatMessage mIMChatMessage : mIMChatMessages) {
                 mMsgBeans.add(MessageFactory.toMsgBeanAtLevel(mIMChatMessage,level + 1));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
    /**
     * Grows by one on each buildForwardMessage call on this instance, nested calls included. It is
     * only logged and printed by toString.
     */
    private int mCurrentLevel = 0;
    /**
     * 无限层级构建消息
     */
    private ForwardMessage buildForwardMessage(ForwardMessage.Builder builder,List<MsgBean> mMsgBeans){

        mCurrentLevel++;
        Logger.d("当前构造层级----》"+mCurrentLevel);

        List<IMChatMessage> mIMChatMessages = new ArrayList<>();

        for (MsgBean msgBean : mMsgBeans) {
            IMChatMessage.Builder builder1 = MessageFactory.toChatMessageBuilder(msgBean);

            if(msgBean.getMergeForwardMessage()!=null){
                ForwardMessage.Builder builder2 = ForwardMessage.newBuilder();
                ForwardMessage message1 = msgBean.getMergeForwardMessage().getForwardMessage();
                builder2.setTitle(message1.getTitle());
                builder2.setType(message1.getType());
                List<MsgBean> mMsgBeans1 = new ArrayList<>();
                if(message1.getMessageListList() !=null){
                    List<IMChatMessage> list = message1.getMessageListList();
                    for (IMChatMessage mIMChatMessage : list) {
                        mMsgBeans1.add(MessageFactory.toMsgBean(mIMChatMessage));
                    }
                }
                ForwardMessage forwardMessage2 = buildForwardMessage(builder2,mMsgBeans1);
                builder1.setForwardMessage(forwardMessage2);
            }
            mIMChatMessages.add(builder1.build());
        }
        // addAllMessageList appends, so the builder passed in should carry only title and type, as
        // the constructor and the nested case set it up.
        return builder.addAllMessageList(mIMChatMessages).build();
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsgBeans(List<MsgBean> msgBeans) {
        this.mMsgBeans = msgBeans;
    }

    public static MergeForwardMessage obtain(int type, String title, List<MsgBean> msgBeans) {
        return new MergeForwardMessage(title, type, msgBeans);
    }


    public void setType(int type) {
        this.type = type;
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public static MergeForwardMessage from(byte[] array){
        return from(array,0);
    }

    @Override
    public String toString() {
        return "MergeForwardMessage{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mMsgBeans=" + mMsgBeans +
                ", mForwardMessage=" + mForwardMessage +
                ", mCurrentLevel=" + mCurrentLevel +
                '}';
    }

    public MergeForwardMessage(String title, int type, List<MsgBean> msgBeans) {
        this.title = title;
        this.type = type;
        this.mMsgBeans = msgBeans;
        ForwardMessage.Builder builder = ForwardMessage.newBuilder();
        builder.setType(type).setTitle(title);
        mForwardMessage = buildForwardMessage(builder,msgBeans);
    }

}
