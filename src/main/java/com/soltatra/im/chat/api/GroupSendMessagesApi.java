/*
 * Requests one page of the messages a user has group-sent and models the reply, including the
 * shapes of the message payloads. The request side chains setters for paging and the user uid, and
 * goes as JSON to the fixed path from getApi. The reply maps into Result, whose RecordsBean rows
 * each carry a message type code and a body string. TextBody, ImageBody, VideoBody and FileBody
 * describe payload shapes, but nothing in this file parses body or links mtype values to them.
 * Every class is Serializable, so instances can pass through Java serialization, for example as
 * Android Intent extras.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 群助手记录详情-群发消息内容
 */
public class GroupSendMessagesApi implements IRequestType, IRequestApi, Serializable {
    /**
     * Paging values are stored with no bounds check, and any left unset stays 0.
     */
    private int pageSize;
    private int pageNumber;
    private int pageStart;
    private String userUid;

    /**
     * Explicit no-arg constructor: an instance starts with every paging value at 0 and userUid
     * null, and is then filled through the chained setters.
     */
    public GroupSendMessagesApi() {
    }

    /**
     * Returns this for chaining, and a repeat call overwrites the earlier value.
     */
    public GroupSendMessagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMessagesApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendMessagesApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getMessageList";
    }

    public GroupSendMessagesApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Page of sent-message records. Unlike the member page in this package, searchCount and
     * hitCount are booleans here.
     */
    public static class Result implements Serializable{

        private boolean searchCount;//是否计算总数;

        private int total;//总记录数;

        private int current;//当前页;

        /**
         * records stays null if the reply omits it, so callers check it before iterating.
         */
        private List<RecordsBean> records;

        private boolean hitCount;//是否命中总记录

        /**
         * orders has an unknown element type and is stored and returned untouched.
         */
        private List<?> orders;

        private int pages;//总页数

        /**
         * size, like pages and current, is kept as received and is never recomputed from the
         * length of records.
         */
        private int size;


        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getSize() {
            return size;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One sent message. Recipients are split into groupUidList for groups and userUidList for
         * private chats, and either list may be null when the reply omits it.
         */
        public static class RecordsBean implements Serializable{

            /**
             * sendTime stays the raw string from the reply, and no date parsing happens here.
             */
            private String sendTime;//发送开始时间;
            private List<String> groupUidList;//群列表;

            /**
             * status is an int code stored as received, and its values are not interpreted
             * anywhere in this file.
             */
            private int status;//状态

            private List<String> userUidList;//私聊会话uid;

            /**
             * errorCount and totalCount are stored separately and are never compared or combined
             * here.
             */
            private int errorCount;//失败量;

            private String label;//标签;

            /**
             * labelId is a long here, while other requests in this package take label ids as
             * String. Reusing it there needs a conversion such as String.valueOf.
             */
            private long labelId;//标签id;

            /**
             * mtype is kept as a plain int, and this file never maps its values to the body
             * classes below.
             */
            private int mtype;//MessageType(消息的类型)

            private int totalCount;//总量(完成量);

            /**
             * getId returns a primitive long, so a missing id reads as 0 rather than null.
             */
            private long id;

            /**
             * body is kept as a JSON string, not a parsed object, and no parsing into the Body
             * classes happens in this file.
             */
            private String body;//消息内容(json)

            public void setBody(String body) {
                this.body = body;
            }

            public int getStatus() {
                return status;
            }

            public List<String> getUserUidList() {
                return userUidList;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public void setUserUidList(List<String> userUidList) {
                this.userUidList = userUidList;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLabel() {
                return label;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setGroupUidList(List<String> groupUidList) {
                this.groupUidList = groupUidList;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }

            public long getId() {
                return id;
            }

            public long getLabelId() {
                return labelId;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<String> getGroupUidList() {
                return groupUidList;
            }

            public int getMtype() {
                return mtype;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public void setLabelId(long labelId) {
                this.labelId = labelId;
            }

            public String getBody() {
                return body;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getSendTime() {
                return sendTime;
            }


        }
    }

    /**
     * Text payload: content plus an ext string that is kept opaque here.
     */
    public static class TextBody implements Serializable {
        private String content;
        private String ext;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getExt() {
            return ext;
        }
    }

    /**
     * Image payload with int height and width, a long size, and name and ext strings. The iImg
     * accessors keep the lowercase i, as in getiImg and setiImg.
     */
    public static class ImageBody implements Serializable {
        private String ext;
        private int height;
        private String iImg;
        private String name;
        private long size;
        private int width;

        public String getExt() {
            return ext;
        }

        public String getiImg() {
            return iImg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHeight() {
            return height;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getName() {
            return name;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public long getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setiImg(String iImg) {
            this.iImg = iImg;
        }
    }

    /**
     * Video payload with a long length, cImg with the cWidth and cHeight ints, plus name and ext.
     * The accessors keep the c lowercase, as in getcWidth.
     */
    public static class VideoBody implements Serializable {
        private long length;
        private int cWidth;
        private String ext;
        private String cImg;
        private int cHeight;
        private String name;

        public long getLength() {
            return length;
        }

        public void setcWidth(int cWidth) {
            this.cWidth = cWidth;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public String getExt() {
            return ext;
        }

        public void setcImg(String cImg) {
            this.cImg = cImg;
        }

        public int getcWidth() {
            return cWidth;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setcHeight(int cHeight) {
            this.cHeight = cHeight;
        }

        public String getcImg() {
            return cImg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getcHeight() {
            return cHeight;
        }
    }

    /**
     * File payload of name, path, type and ext strings and a long size. Each field stays null or 0
     * until set.
     */
    public static class FileBody implements Serializable {
        private String name;
        private String path;
        private String type;
        private String ext;
        private long size;

        public void setSize(long size) {
            this.size = size;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public String getExt() {
            return ext;
        }

        public long getSize() {
            return size;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
