/*
 * Describes a JSON request to the forward pre-check endpoint, built by chaining setters that each
 * store one value and return the same instance. The caller fills the acting user id, a forward
 * count and a list of Body entries, one per target dialog. getApi and getBodyType give the path
 * and body format. Response models one result: a DialogInfoDTO with the same four fields as Body,
 * plus an ExceptionInfoDTO holding a code and two message strings, each filled through plain void
 * setters.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class MessageForwardPreCheckApi implements IRequestApi, IRequestType {
    /**
     * forwardCount is a primitive int, so it holds 0 rather than null if setForwardCount is never
     * called.
     */
    private int forwardCount;
    /**
     * Each entry names one dialog by id and type, with a display name and avatar.
     */
    private List<Body> dialogs;
    private String userUid;



    public MessageForwardPreCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }



    public MessageForwardPreCheckApi setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
        return this;
    }

    /**
     * The list reference is stored as given, not copied, so changes the caller makes to that list
     * afterwards are visible through this object.
     */
    public MessageForwardPreCheckApi setDialogs(List<Body> dialogs) {
        this.dialogs = dialogs;
        return this;
    }


    /**
     * JSON is chosen here, so the values travel as a JSON body rather than as form parameters.
     */
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    @NonNull
    public String getApi() {
        // Relative path starting with a slash; no host is included in this class.
        return "/biz/message/messageForwardPrecheck";
    }








    /**
     * One target dialog. Its setters return the Body, so an entry can be built in one expression,
     * e.g. new Body().setDialogId(id).setDialogType(type).setNickname(name).
     */
    public static final class Body {
        /**
         * avatar : string
         * dialogId : string
         * dialogType : 0
         * nickname : string
         */

        private String avatar;
        private String dialogId;
        /**
         * Holds 0 if setDialogType is never called, so an unset type cannot be told apart from
         * type 0.
         */
        private int dialogType;
        private String nickname;


        public String getNickname() {
            return nickname;
        }

        public Body setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Body setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Body setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public String getAvatar() {
            return avatar;
        }

        public Body setDialogId(String dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public String getDialogId() {
            return dialogId;
        }

        public int getDialogType() {
            return dialogType;
        }


    }


    /**
     * dialogInfo : {"dialogId":"string","dialogType":0,"avatar":"string","nickname":"string"}
     * exceptionInfo : {"code":0,"message":"string","codeMsg":"string"}
     */

    public static final class Response {
        /**
         * Mirrors the four fields of Body; it and exceptionInfo stay null until their setters are
         * called.
         */
        private DialogInfoDTO dialogInfo;
        private ExceptionInfoDTO exceptionInfo;

        public void setDialogInfo(DialogInfoDTO dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public void setExceptionInfo(ExceptionInfoDTO exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        public DialogInfoDTO getDialogInfo() {
            return dialogInfo;
        }

        public ExceptionInfoDTO getExceptionInfo() {
            return exceptionInfo;
        }

        /**
         * Unlike Body, these setters return void, so an instance is filled one statement at a
         * time.
         */
        public static class DialogInfoDTO {
            /**
             * dialogId : string
             * dialogType : 0
             * avatar : string
             * nickname : string
             */

            private String avatar;
            private String dialogId;
            private int dialogType;
            private String nickname;

            public String getDialogId() {
                return dialogId;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            public void setDialogId(String dialogId) {
                this.dialogId = dialogId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getDialogType() {
                return dialogType;
            }
        }

        /**
         * code is a primitive int, so an unset code reads as 0, while message and codeMsg are
         * separate strings that may each be null.
         */
        public static class ExceptionInfoDTO {
            /**
             * code : 0
             * message : string
             * codeMsg : string
             */

            private int code;
            private String codeMsg;
            private String message;



            public int getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }

            public String getCodeMsg() {
                return codeMsg;
            }


            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }

    }
}
