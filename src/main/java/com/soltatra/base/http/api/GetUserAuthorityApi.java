/*
 * Asks for one user's authority of a given type at the path in Api.getUserAuthority, with a JSON
 * body type. AuthorityType holds the four type strings plus a source-only StringDef annotation
 * listing them.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 获取用户权限
 */

public class GetUserAuthorityApi implements IRequestApi, IRequestType {

    /**
     * 用户uuid
     */
    private String userUid;
    /**
     * 权限类型
     */
    private String authorityType;
    @NonNull
    @Override
    public String getApi() {
        return Api.getUserAuthority;
    }
    /**
     * Takes a plain String, so any value is accepted at runtime; the Type annotation names only
     * the four AuthorityType constants.
     */
    public GetUserAuthorityApi setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
        return this;
    }

    public GetUserAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class AuthorityType{
        //   添加好友
        public static final String TYPE_ADD_FRIEND = "ADDFRIEND";
        //上传图片和视频
        public static final String TYPE_UPLOAD_IMAGEVIDEO = "UPIMAGEVIDEOFILE";
        //上传文件
        public static final String TYPE_UPLOAD_FILE = "UPFILE";
        //创建群聊
        public static final String TYPE_CREATE_GROUP = "CREATEGROUP";

        /**
         * SOURCE retention drops the annotation at compile time; its only effect is that Android
         * lint can flag strings outside the four listed constants wherever a parameter or field is
         * annotated with Type.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({AuthorityType.TYPE_ADD_FRIEND, AuthorityType.TYPE_UPLOAD_IMAGEVIDEO,AuthorityType.TYPE_UPLOAD_FILE,AuthorityType.TYPE_CREATE_GROUP})
        public @interface Type{

        }
    }
}
