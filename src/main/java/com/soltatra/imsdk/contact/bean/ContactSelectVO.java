/*
 * Wraps a selectable picker item, which is a group, a contact or a conversation, and converts
 * selection lists between this full form and a compact form. SimpleSelectedVO keeps only a type
 * code and an id, so it can travel in a Parcel. fullListConvert2SimpleList and
 * fullListCovert2SplitList reduce full items to ids, and simpleListConvert2FullList rebuilds full
 * items by looking each id up through ContactDaoManager for one user. Equality of full items rests
 * on the wrapped entity's id, so list lookups and removals match items by that id.
 */
package com.soltatra.imsdk.contact.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.GroupEntity;
import com.soltatra.imsdk.db.greendao.ConversationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContactSelectVO {
    /**
     * Each constructor sets only the field that matches type; the other two stay null.
     */
    public ConversationEntity conversation;

    public ContactEntity contact;

    public GroupEntity group;

    public boolean isDisabled;

    /**
     * Holds TYPE_GROUP, TYPE_CONTACT or TYPE_CONVERSATION when the object is built through a
     * constructor, though the public field can still be reassigned later.
     */
    public int type;

    /**
     * Compact, parcelable selection record holding a type code and the id of the selected group or
     * contact.
     */
    public static class SimpleSelectedVO  implements Parcelable {

        /**
         * Rebuilds an instance through the no-arg constructor and readFromParcel, so the read
         * order matches writeToParcel.
         */
        public static final Creator<SimpleSelectedVO> CREATOR = new Creator<SimpleSelectedVO>() {
            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }

            @Override
            public SimpleSelectedVO createFromParcel(Parcel source) {
                SimpleSelectedVO vo = new SimpleSelectedVO();
                vo.readFromParcel(source);
                return vo;
            }
        };

        public String id;

        public int type;

        public SimpleSelectedVO(){}

        public SimpleSelectedVO(int type, String id) {
            this.type = type;
            this.id = id;
        }

        public SimpleSelectedVO(Parcel parcel){
            this.readFromParcel(parcel);
        }


        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Two records are equal only when both type and id match, so a group and a contact that
         * share an id stay distinct.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SimpleSelectedVO simpleVO = (SimpleSelectedVO) o;
            return type == simpleVO.type && Objects.equals(id, simpleVO.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes type, then id. readFromParcel must read them in the same order, or the values are
         * misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.id);

        }

        public void readFromParcel(Parcel source){
            this.type = source.readInt();
            this.id = source.readString();
        }
    }

    public static final int TYPE_GROUP = 305;
    public static final int TYPE_CONTACT = 306;
    public static final int TYPE_CONVERSATION = 307;

    public ContactSelectVO(GroupEntity groupEntity) {
        this.group = groupEntity;
        this.type = TYPE_GROUP;
    }

    public ContactSelectVO(ContactEntity contact) {
        this.contact = contact;
        this.type = TYPE_CONTACT;
    }

    public ContactSelectVO(ConversationEntity conversation) {
        this.conversation = conversation;
        this.type = TYPE_CONVERSATION;
    }

    /**
     * Maps contacts to (TYPE_CONTACT, friend uid) and groups to (TYPE_GROUP, group id).
     * Conversation items are not copied, and a null input gives an empty list.
     */
    public static ArrayList<? extends Parcelable> fullListConvert2SimpleList(List<ContactSelectVO> selectVOList){
        ArrayList<SimpleSelectedVO> simpleSelectedVOSList = new ArrayList<>();

        if(selectVOList == null){
            return simpleSelectedVOSList;
        }

        for(ContactSelectVO vo : selectVOList){
            try {
                if(vo.type == TYPE_CONTACT){
                    simpleSelectedVOSList.add(new SimpleSelectedVO(vo.type,vo.contact.getFriendUserUID()));
                }else if(vo.type == TYPE_GROUP){
                    simpleSelectedVOSList.add(new SimpleSelectedVO(vo.type,vo.group.getGroupId()));
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        return simpleSelectedVOSList;
    }

    /**
     * Splits the selection into contact uids, the Pair's first list, and group ids, its second
     * list. Conversations are dropped, and a null input gives two empty lists.
     */
    public static Pair<ArrayList<String>,ArrayList<String>> fullListCovert2SplitList(List<ContactSelectVO> selectVOList){
        ArrayList<String> userIds = new ArrayList<>();
        ArrayList<String> groupIds = new ArrayList<>();

        if(selectVOList == null){
            return new Pair<>(userIds,groupIds);
        }

        for(ContactSelectVO vo : selectVOList){
            try {
                if(vo.type == TYPE_CONTACT){
                    userIds.add(vo.contact.getFriendUserUID());                }
                else if(vo.type == TYPE_GROUP){
                    groupIds.add(vo.group.getGroupId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return new Pair<>(userIds,groupIds);
    }



    /**
     * Reverses fullListConvert2SimpleList for the user myId by looking each record up through
     * ContactDaoManager. Records whose lookup returns null are left out, so the result can be
     * shorter than the input. An empty myId or a null list returns an empty list.
     */
    public static List<ContactSelectVO> simpleListConvert2FullList(String myId,List<SimpleSelectedVO> list){
        List<ContactSelectVO> fullList = new ArrayList<>();

        if(TextUtils.isEmpty(myId) || list == null){
            return fullList;
        }

        for(SimpleSelectedVO vo : list){
            try {
                if(vo.type == TYPE_CONTACT){
                    ContactEntity contact = ContactDaoManager.getInstance().getFriend(myId,vo.id);
                    if(contact != null){
                        fullList.add(new ContactSelectVO(contact));
                    }
                }else if(vo.type == TYPE_GROUP){
                    GroupEntity group = ContactDaoManager.getInstance().getGroup(myId,vo.id);
                    if(group != null){
                        fullList.add(new ContactSelectVO(group));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        return fullList;
    }

    /**
     * Compares the id each side wraps (group id, friend uid or conversation peer uid) and not
     * type, so a group and a contact with the same id count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO vo = (ContactSelectVO) o;

        String uid1;

        if(type == TYPE_GROUP){
            uid1 = group.getGroupId();
        }else if(type == TYPE_CONTACT){
            uid1 = contact.getFriendUserUID();
        }else{
            uid1 = conversation.getPeerUid();
        }

        String uid2;
        if(vo.type == TYPE_GROUP){
            uid2 = vo.group.getGroupId();
        }else if(vo.type == TYPE_CONTACT){
            uid2 = vo.contact.getFriendUserUID();
        }else{
            uid2 = vo.conversation.getPeerUid();
        }

        return Objects.equals(uid1,uid2);
    }

    @Override
    public int hashCode() {
        // Must agree with equals, which compares only the wrapped uid.
        String uid;
        if(type == TYPE_GROUP){
            // These lookups are null-checked, so an item with no wrapped entity has a null uid and
            // hashes to 0.
            uid = group == null ? null : group.getGroupId();
        }else if(type == TYPE_CONTACT){
            uid = contact == null ? null : contact.getFriendUserUID();
        }else{
            uid = conversation == null ? null : conversation.getPeerUid();
        }
        return Objects.hashCode(uid);
    }
}
