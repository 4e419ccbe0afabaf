/*
 * Holds the text for a group shock notice. Every getter turns a null field into an empty string,
 * while toString prints the raw fields and can show null.
 */
package com.soltatra.imsdk.netty.model;

public class ShockMsgContent {

    /**
     * 消息内容
     */
    String bubble_message;

    /**
     * 置顶消息内容
     */
    String top_message;

    /**
     * 群名称
     */
    String group_name;

    /**
     * 群主名称
     */
    String owner_name;

    /**
     * 群id
     */
    String group_id;



    /**
     * The fields are package-private, so code in this package can read them directly and get null
     * where these getters would return an empty string.
     */
    public String getTop_message() {
        return top_message==null?"":top_message;
    }

    public void setBubble_message(String bubble_message) {
        this.bubble_message = bubble_message;
    }

    public String getOwner_name() {
        return owner_name==null?"":owner_name;
    }

    @Override
    public String toString() {
        return "ShockMsgContent{" +
                "bubble_message='" + bubble_message + '\'' +
                ", top_message='" + top_message + '\'' +
                ", group_name='" + group_name + '\'' +
                ", owner_name='" + owner_name + '\'' +
                ", group_id='" + group_id + '\'' +
                '}';
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getBubble_message() {
        return bubble_message==null?"":bubble_message;
    }

    public String getGroup_id() {
        return group_id==null?"":group_id;
    }

    public void setTop_message(String top_message) {
        this.top_message = top_message;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getGroup_name() {
        return group_name == null?"":group_name;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
