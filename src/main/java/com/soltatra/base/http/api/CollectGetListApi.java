/*
 * Builds a paged JSON request to Api.collectList and defines the reply. The request carries a page
 * number, page size, start offset and user uid. Response carries the paging totals and a list of
 * ItemsDTO entries. ItemsDTO treats two entries as equal when their collectId matches, so sets and
 * other collections judge duplicates by that id alone. For display, it prefers a friend remark
 * over the nick. Body is a separate nested type with name, ext, path, type and size, while
 * ItemsDTO itself keeps body as a plain String.
 */
package com.soltatra.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;
import java.util.Objects;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CollectGetListApi implements IRequestApi, IRequestType {
    /**
     * The three paging values are primitive ints that default to 0. Each is set on its own and
     * none is computed from another here, so the caller decides how they relate.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public CollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public CollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectList;
    }

    public CollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public CollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The totals and the item list are filled through setters. In toString, items comes first, and
     * List's own toString prints each entry by calling ItemsDTO.toString on it.
     */
    public static class Response {

        private int totalCount;

        private int pageSize;

        private int pages;

        private int currentPage;

        /**
         * items is null until setItems runs. getItems returns this same list object rather than a
         * copy, so changes the caller makes to it show up in this Response.
         */
        private List<ItemsDTO> items;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public List<ItemsDTO> getItems() {
            return items;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }


        /**
         * One saved entry in a page. Identity rests only on collectId, while the other fields are
         * carried for display.
         */
        public static class ItemsDTO {

            private String nick;

            private String collectId;

            private String fromUid;

            private String friendRemark;

            private String createTime;

            private String icon;//头像

            private String body;

            private int ctype;

            private int mtype;//消息类型

            public String getCreateTime() {
                return createTime;
            }

            public String getFriendRemark() {
                return friendRemark;
            }

            public String getNick() {
                return nick;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            /**
             * Hashes only collectId, matching equals. Two entries with the same id therefore share
             * a hash and count as one in a HashSet. A null id is accepted as well, because
             * Objects.hash takes null elements.
             */
            @Override
            public int hashCode() {
                return Objects.hash(collectId);
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public String getIcon() {
                return icon;
            }

            @Override
            public String toString() {
                return "ItemsDTO{" +
                        "collectId=" + collectId +
                        ", fromUid=" + fromUid +
                        ", nick='" + nick + '\'' +
                        ", friendRemark='" + friendRemark + '\'' +
                        ", icon='" + icon + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", body='" + body + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        '}';
            }

            public int getCtype() {
                return ctype;
            }

            public void setBody(String body) {
                this.body = body;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ItemsDTO itemsDTO = (ItemsDTO) o;
                return Objects.equals(collectId, itemsDTO.collectId);
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getMtype() {
                return mtype;
            }

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            /**
             * Returns the remark unless it is null or empty, in which case it falls back to the
             * nick. Remark "" with nick "A" gives "A", and remark "B" gives "B". A remark of only
             * spaces is not empty, so it is returned as is.
             */
            public String getNickNameOrRemark() {
                return TextUtils.isEmpty(friendRemark) ? nick : friendRemark;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setFriendRemark(String friendRemark) {
                this.friendRemark = friendRemark;
            }

            public String getCollectId() {
                return collectId;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public String getFromUid() {
                return fromUid;
            }

            public String getBody() {
                return body;
            }

            /**
             * This type is separate from ItemsDTO's String body field, and nothing in this file
             * converts one into the other.
             */
            public static class Body {
                private String name;

                private String ext;

                private String path;

                private String type;

                /**
                 * size is an int, so it cannot hold a value above 2147483647.
                 */
                private int size;

                public int getSize() {
                    return size;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getExt() {
                    return ext;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setExt(String ext) {
                    this.ext = ext;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }
    }
}
