/*
 * Fetches a page of one-to-one chat history and models the reply. The request part posts JSON to
 * the single-message path; the user, the other party, the page number, start and size, and the
 * server message ids that bound the range are all set by chained setters. Response holds a total
 * and a list of RowsBean rows. Each row is a Parcelable message record: most of its string getters
 * turn null into "", its game payload is parsed from body on demand, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.soltatra.imsdk.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class FindSingleMessageApi implements IRequestApi, IRequestType {

    /**
     * The request fields are only written here; the ints stay 0 and the strings stay null unless
     * they are set.
     */
    private String userUid;
    private String fromUid;
    private int pageNumber;
    private int pageSize;
    private String sMsgId;
    private String isThanMsgId;
    private String endSMsgId;
    private int pageStart;

    public FindSingleMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindSingleMessageApi setEndSMsgId(String endSMsgId) {
        this.endSMsgId = endSMsgId;
        return this;
    }

    public FindSingleMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindSingleMessageApi setIsThanMsgId(String isThanMsgId) {
        this.isThanMsgId = isThanMsgId;
        return this;
    }

    public FindSingleMessageApi setFromUid(String fromUid) {
        this.fromUid = fromUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public FindSingleMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Named setsMsgId after the sMsgId field.
     */
    public FindSingleMessageApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

    public FindSingleMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findSingleMessage";
    }


    /**
     * Has only the implicit constructor; rows is null until it is set, and total is not checked
     * against the list size.
     */
    public static final class Response {
        private List<RowsBean> rows;
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Prints total before rows, and each row is shown through RowsBean's own toString.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Implements Parcelable so a message row can be written into a Parcel, such as for a
         * Bundle. It has two constructors: an empty one for building rows directly, and one that
         * reads a row back from a Parcel.
         */
        public static class RowsBean implements Parcelable {
            /**
             * gameBody is carried by neither the Parcel constructor nor writeToParcel, and
             * getGameBody does not read it; the game payload is always rebuilt from body instead.
             */
            private GameBean gameBody;
            private int id;
            private String msgId;
            private String fromUid;
            private String nick;
            private String icon;
            private String toUid;

            /**
             * Gson fills body from either a "body" or a "messageBody" key in the JSON, so replies
             * that use either name land in the same field.
             */
            @SerializedName(value = "body",alternate = {"messageBody"})
            private String body;
            private int isAck;
            private String smsgId;
            private long sendTime;
            private int snapchat;
            private int isEncry;
            private String status;
            private String referenceMsgId;
            /**
             * This one field has two setters, setIsRead and setRead, and two getters, isRead and
             * getIsRead.
             */
            private boolean isRead;

            /**
             * Prints the stored gameBody field, which can differ from what getGameBody parses out
             * of body.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", msgId='" + msgId + '\'' +
                        ", fromUid='" + fromUid + '\'' +
                        ", nick='" + nick + '\'' +
                        ", icon='" + icon + '\'' +
                        ", toUid='" + toUid + '\'' +
                        ", isAck=" + isAck +
                        ", isEncry=" + isEncry +
                        ", body='" + body + '\'' +
                        ", snapchat=" + snapchat +
                        ", sendTime=" + sendTime +
                        ", status='" + status + '\'' +
                        ", referenceMsgId='" + referenceMsgId + '\'' +
                        ", isRead=" + isRead +
                        ", smsgId='" + smsgId + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        ", totalNeedReadCount=" + totalNeedReadCount +
                        ", haveReadCount=" + haveReadCount +
                        ", roleName='" + roleName + '\'' +
                        ", roleNameEn='" + roleNameEn + '\'' +
                        ", headWearUrl='" + headWearUrl + '\'' +
                        ", gameBody=" + gameBody +
                        '}';
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getHaveReadCount() {
                return haveReadCount;
            }

            private int ctype;
            private int mtype;
            /**
             * Both read counters are longs, so the Parcel code uses readLong and writeLong for
             * them; changing their type here means changing both sides.
             */
            private long totalNeedReadCount;
            private long haveReadCount;
            private String roleName;
            private String roleNameEn;
            private String headWearUrl;

            /**
             * Returns "" for a null reference id, so callers can test isEmpty without a null
             * check. Most string getters below follow the same rule, but getHeadWearUrl,
             * getRoleName and getRoleNameEn return the raw field.
             */
            public String getReferenceMsgId() {
                return referenceMsgId == null ? "" : referenceMsgId;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public long getTotalNeedReadCount() {
                return totalNeedReadCount;
            }

            public int getSnapchat() {
                return snapchat;
            }

            public void setReferenceMsgId(String referenceMsgId) {
                this.referenceMsgId = referenceMsgId;
            }


            public String getNick() {
                return nick == null ? "" : nick;
            }

            public String getToUid() {
                return toUid == null ? "" : toUid;
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            public boolean isRead() {
                return isRead;
            }

            public int getId() {
                return id;
            }

            public void setHaveReadCount(long haveReadCount) {
                this.haveReadCount = haveReadCount;
            }

            public void setIsEncry(int isEncry) {
                this.isEncry = isEncry;
            }


            /**
             * GameBean is a non-static inner class, so each instance belongs to a RowsBean;
             * getGameBody still builds it directly from the body text with Gson.
             */
            public class GameBean{

                @Override
                public String toString() {
                    return "GameBean{" +
                            "result='" + result + '\'' +
                            ", ext='" + ext + '\'' +
                            ", type=" +type+
                            '}';
                }

                private String result;
                private String ext;
                /**
                 * type stays 0 when the JSON has no type key.
                 */
                private int type;

                public void setResult(String result) {
                    this.result = result;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setExt(String ext) {
                    this.ext = ext;
                }

                public String getResult() {
                    return result;
                }

                public String getExt() {
                    return ext;
                }
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: id, msgId, fromUid,
             * nick, icon, toUid, isAck, isEncry, body, snapchat, sendTime, status, referenceMsgId,
             * isRead, smsgId, the two type ints, the two counters, then the role names and
             * headWearUrl. A field added or moved on one side only makes every later value read
             * from the wrong slot.
             */
            public RowsBean(Parcel in) {
                id = in.readInt();
                msgId = in.readString();
                fromUid = in.readString();
                nick = in.readString();
                icon = in.readString();
                toUid = in.readString();
                isAck = in.readInt();
                isEncry = in.readInt();
                body = in.readString();
                snapchat = in.readInt();
                sendTime = in.readLong();
                status = in.readString();
                referenceMsgId = in.readString();
                // isRead travels as one byte; writeToParcel writes 1 or 0, and any nonzero byte
                // reads back as true.
                isRead = in.readByte() != 0;
                smsgId = in.readString();
                ctype = in.readInt();
                mtype = in.readInt();
                totalNeedReadCount = in.readLong();
                haveReadCount = in.readLong();
                roleName = in.readString();
                roleNameEn = in.readString();
                headWearUrl = in.readString();
            }

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public String getMsgId() {
                return msgId == null ? "" : msgId;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setSnapchat(int snapchat) {
                this.snapchat = snapchat;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            public String getSmsgId() {
                return smsgId == null ? "" : smsgId;
            }

            public long getSendTime() {
                return sendTime;
            }

            /**
             * Unlike the other setters, setStatus stores "" for null, so status is not null after
             * it runs. Gson sets fields directly and can still leave status null, which getStatus
             * covers.
             */
            public void setStatus(String s) {
                this.status = s == null ? "" : s;
            }

            /**
             * Parses body with a new Gson on every call and ignores the stored gameBody field. A
             * null body gives null, text that cannot map to GameBean throws Gson's
             * JsonSyntaxException, and each call returns a new object, so changes made to it are
             * not kept.
             */
            public GameBean getGameBody() {
                Gson gson = new Gson();
                return gson.fromJson(body, GameBean.class);
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            /**
             * Returns "" for a null body, while getGameBody reads the raw field.
             */
            public String getBody() {
                return body == null ? "" : body;
            }

            public String getIcon() {
                return icon == null ? "" : icon;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setRead(boolean isRead) {
                this.isRead = isRead;
            }

            public void setTotalNeedReadCount(long totalNeedReadCount) {
                this.totalNeedReadCount = totalNeedReadCount;
            }

            public int getIsEncry() {
                return isEncry;
            }

            public RowsBean() {

            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getFromUid() {
                return fromUid == null ? "" : fromUid;
            }

            public int getCtype() {
                return ctype;
            }

            /**
             * This write order is the contract the Parcel constructor follows. Strings go through
             * writeString, which accepts null, so null fields come back null rather than "".
             */
            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(msgId);
                dest.writeString(fromUid);
                dest.writeString(nick);
                dest.writeString(icon);
                dest.writeString(toUid);
                dest.writeInt(isAck);
                dest.writeInt(isEncry);
                dest.writeString(body);
                dest.writeInt(snapchat);
                dest.writeLong(sendTime);
                dest.writeString(status);
                dest.writeString(referenceMsgId);
                dest.writeByte((byte) (isRead ? 1 : 0));
                dest.writeString(smsgId);
                dest.writeInt(ctype);
                dest.writeInt(mtype);
                dest.writeLong(totalNeedReadCount);
                dest.writeLong(haveReadCount);
                dest.writeString(roleName);
                dest.writeString(roleNameEn);
                dest.writeString(headWearUrl);
            }

            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * CREATOR is the static field Android looks up to rebuild rows from a parcel; newArray
             * only allocates a typed array of the given size.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            public int getIsAck() {
                return isAck;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getRoleName() {
                return roleName;
            }

            public int getMtype() {
                return mtype;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }

            public boolean getIsRead() {
                return isRead;
            }

            public void setIsAck(int isAck) {
                this.isAck = isAck;
            }

        }
    }
}
