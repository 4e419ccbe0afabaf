/*
 * Requests the user's blacklist from ApiPath.blackList with a JSON body and userUid, and defines
 * BlackUser, a Serializable holder for one listed user's fields. BlackUser works out a display
 * label: the member_status_disabled string when disableStatus is 4, otherwise the remark if
 * non-empty, otherwise the nickname. generatePy turns that same label into pinyin and stores it in
 * word.
 */
package com.soltatra.im.mine.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.im.mine.R;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import unnamed.PinyinUtils;

public class BlacklistApi  implements IRequestType, IRequestApi {


    /**
     * Implements Serializable without declaring serialVersionUID, so Java computes a default one
     * from the class shape, and adding or removing fields changes it for previously serialized
     * instances.
     */
    public static class BlackUser implements Serializable {

        private String friendUserUID;
        private String nickname;
        private String avatar;
        private String remarks;
        /**
         * Only the value 4 has meaning in this class: isStatusDisabled tests for it, and when it
         * matches it overrides both remarks and nickname in the label.
         */
        private int disableStatus;
        /**
         * Holds the pinyin of the display label once generatePy runs; setWord can overwrite it,
         * and it stays null until one of them is called.
         */
        private String word;
        private String headWearUrl;
        private int roleId;
        private String roleName;
        private String roleNameEn;

        public String getNickname() {
            return nickname;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        /**
         * Chooses the label in priority order. Example: disableStatus 4 gives the
         * member_status_disabled string whatever remarks holds; disableStatus 0 with remarks null
         * or "" falls back to nickname; disableStatus 0 with remarks "Bob" returns "Bob".
         */
        public String getNickNameOrRemark() {
            return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(remarks) ? nickname : remarks;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        /**
         * Repeats the label logic of getNickNameOrRemark inline instead of calling it, so a change
         * to one must be copied to the other or word will no longer match the shown label.
         */
        public void generatePy() {
            this.word = PinyinUtils.toPinyin(isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(remarks) ? nickname : remarks);
        }

        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public String getWord() {
            return word;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * The request's only field, set through the chained setUserUid.
     */
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public BlacklistApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.blackList;
    }
}
