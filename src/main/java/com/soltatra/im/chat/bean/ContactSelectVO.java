/*
 * Wraps a picked group, contact or conversation as one selection item and converts lists of these
 * items to and from a compact form. SimpleSelectedVO keeps only a type and an id, so a selection
 * can travel in a Parcel. simpleListConvert2FullList turns compact items back into full entities
 * by looking them up through ContactDaoManager for one account. fullListConvert2SimpleList and
 * fullListCovert2SplitList go the other way, and a second fullListConvert2SimpleList builds the
 * compact form from invite JSON. Equality compares only the id of whichever entity the item's type
 * selects.
 */
package com.soltatra.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.GroupEntity;
import com.soltatra.imsdk.db.greendao.ConversationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.GsonHolder;

public class ContactSelectVO {

    /**
     * The type code decides which of group, contact or conversation is meant. Each constructor
     * sets exactly one entity and its matching type, leaving the other two entity fields null.
     */
    public final static int TYPE_GROUP = 305;
    public final static int TYPE_CONTACT =306;
    public final static int TYPE_CONVERSATION =307;

    public GroupEntity group;
    public ContactEntity contact;
    public ConversationEntity conversation;
    public int type;
    /**
     * isDisabled is public and no constructor here sets it, so it starts false.
     */
    public boolean isDisabled;

    /**
     * Rebuilds full items from compact ones for one account. An empty accountName or a null list
     * gives an empty list. Contact ids go to getFriend and group ids go to getGroup. An item is
     * left out when no stored entity matches its id, when its type is anything else, or when its
     * lookup throws. The result can therefore be shorter than the input, but it keeps the input
     * order.
     */
    public static List<ContactSelectVO> simpleListConvert2FullList(String accountName,List<SimpleSelectedVO> simpleList) {
        List<ContactSelectVO> fullList = new ArrayList<>();
        if (TextUtils.isEmpty(accountName)||simpleList == null){
            return fullList;
        }
        ContactSelectVO contactSelectVO = null;
        for (SimpleSelectedVO simpleSelectedVO : simpleList) {
            try {
                if (simpleSelectedVO.type == TYPE_CONTACT) {
                    ContactEntity contact = ContactDaoManager.getInstance().getFriend(accountName,simpleSelectedVO.id);
                    if (contact!=null){
                        contactSelectVO = new ContactSelectVO(contact);
                        fullList.add(contactSelectVO);
                    }
                } else if (simpleSelectedVO.type == TYPE_GROUP) {
                    GroupEntity group = ContactDaoManager.getInstance().getGroup(accountName,simpleSelectedVO.id);
                    if (group !=null){
                        contactSelectVO = new ContactSelectVO(group);
                        fullList.add(contactSelectVO);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fullList;
    }
    /**
     * Builds the compact form: contacts keep friendUserUID, groups keep groupId, and conversation
     * items are skipped. The wildcard return type lets the result go straight into a Bundle or
     * Intent as a parcelable list. A null input gives an empty list. An item whose entity field is
     * null throws inside the try and is skipped.
     */
    public static ArrayList<? extends Parcelable> fullListConvert2SimpleList(List<ContactSelectVO> contactSelectArray){
        ArrayList<SimpleSelectedVO> contactInitArray = new ArrayList<>();
        if (contactSelectArray == null) return contactInitArray;
        for (ContactSelectVO contactSelectVO : contactSelectArray) {
            try {
                if (contactSelectVO.type == TYPE_CONTACT) {
                    SimpleSelectedVO item = new SimpleSelectedVO(contactSelectVO.type, contactSelectVO.contact.getFriendUserUID());
                    contactInitArray.add(item);
                } else if (contactSelectVO.type == TYPE_GROUP) {
                    SimpleSelectedVO item = new SimpleSelectedVO(contactSelectVO.type, contactSelectVO.group.getGroupId());
                    contactInitArray.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return contactInitArray;
    }
    /**
     * Splits the selection into two id lists, each in input order: the first holds contact
     * friendUserUIDs and the second holds group ids. Conversation items appear in neither list.
     * Example: [contact u1, group g1, contact u2] gives (u1, u2) and (g1).
     */
    public static Pair<ArrayList<String>,ArrayList<String>> fullListCovert2SplitList(List<ContactSelectVO> contactSelectArray){
        ArrayList<String> contactInitArrayContact = new ArrayList<>();
        ArrayList<String> contactInitArrayGroup = new ArrayList<>();
        if (contactSelectArray == null) return new Pair<>(contactInitArrayContact,contactInitArrayGroup);
        for (ContactSelectVO contactSelectVO : contactSelectArray) {
            try {
                if (contactSelectVO.type == TYPE_CONTACT) {
                    contactInitArrayContact.add(contactSelectVO.contact.getFriendUserUID());
                } else if (contactSelectVO.type == TYPE_GROUP) {
                    contactInitArrayGroup.add(contactSelectVO.group.getGroupId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(contactInitArrayContact,contactInitArrayGroup);
    }
    /**
     * Parses a JSON array of InviteChildBean and maps each child to a compact item. A child of
     * type 0 or 1 maps by dialogType: 0 gives a contact, any other value gives a group, and both
     * take their id from getPeerUid. A child of type 2 gives a group with its groupId. Any other
     * type, including the default -1, is skipped. Example: a child with type 1, dialogType 2 and
     * peerUid "g5" becomes (TYPE_GROUP, "g5"). A null json makes Gson return null, so the method
     * returns an empty list. Malformed JSON throws before the loop and is not caught here.
     */
    public static ArrayList<SimpleSelectedVO> fullListConvert2SimpleList(String json){
        List<ContactInviteBean.InviteChildBean> children = GsonHolder.getGson().fromJson(json, new TypeToken<List<ContactInviteBean.InviteChildBean>>() {}.getType());
        ArrayList<SimpleSelectedVO> contactInitArrayList = new ArrayList<>();
        if (children == null) return contactInitArrayList;
        for (ContactInviteBean.InviteChildBean it : children) {
            try {
                if (it.getType()==0||it.getType()==1) {
                    // 0 为单聊
                    if(it.getDialogType() == 0) {
                        contactInitArrayList.add(new SimpleSelectedVO(TYPE_CONTACT,it.getPeerUid()));
                    } else {
                        contactInitArrayList.add(new SimpleSelectedVO(TYPE_GROUP,it.getPeerUid()));
                    }
                }else if (it.getType()==2) {
                    contactInitArrayList.add(new SimpleSelectedVO(TYPE_GROUP,it.getGroupId()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return contactInitArrayList;
    }


    public ContactSelectVO(GroupEntity group) {
        this.group = group;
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

    @Override
    public int hashCode() {
        // Must agree with equals, which compares only the ids.
        return Objects.hashCode(type==TYPE_GROUP?group.getGroupId() : type==TYPE_CONTACT? contact.getFriendUserUID(): conversation.getPeerUid());
    }

    /**
     * Two items are equal when the ids selected by their own types are equal. The type codes
     * themselves are not compared, so a group and a contact sharing the same id string are equal,
     * and two items whose ids are both null are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) obj;
        return Objects.equals( type==TYPE_GROUP?group.getGroupId() : type==TYPE_CONTACT? contact.getFriendUserUID(): conversation.getPeerUid(),
                that.type==TYPE_GROUP?that.group.getGroupId() : that.type==TYPE_CONTACT? that.contact.getFriendUserUID(): that.conversation.getPeerUid());
    }

    /**
     * Compact selection that survives a Parcel round trip. writeToParcel writes type then id, and
     * readFromParcel must read them in that same order, or the values are read into the wrong
     * fields.
     */
    public static class SimpleSelectedVO implements android.os.Parcelable {
            public int type; //TYPE_CONTACT 或 TYPE_GROUP
            public String id; //联系人的friendUserUID，或群的groupId
            public SimpleSelectedVO(int type, String id) {
                this.type = type;
                this.id = id;
            }
            /**
             * The no-arg constructor leaves type at 0, which matches none of the TYPE_ codes, and
             * id at null.
             */
            public SimpleSelectedVO(){
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getId() {
                return id;
            }

            @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(id);
        }
        public void readFromParcel(Parcel parcel){
                this.type = parcel.readInt();
                this.id = parcel.readString();
        }
        public SimpleSelectedVO(Parcel in) {
            readFromParcel(in);
        }

        /**
         * CREATOR is the static field Android looks up to rebuild these objects from a Parcel; it
         * delegates to the Parcel constructor.
         */
        public static final Creator<SimpleSelectedVO> CREATOR = new Creator<SimpleSelectedVO>() {
            @Override
            public SimpleSelectedVO createFromParcel(Parcel in) {
                return new SimpleSelectedVO(in);
            }

            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Unlike the outer class, equality here includes type as well as id.
         */
        @Override
        public int hashCode() {
            return Objects.hash(type, id);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            SimpleSelectedVO that = (SimpleSelectedVO) obj;
            return type == that.type &&
                    Objects.equals(id, that.id);
        }
    }
}
