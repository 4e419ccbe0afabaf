/*
 * Models a text chat message: its content, an @-mention map kept as JSON text, and server-side and
 * local translations. Gson maps the four non-transient fields to JSON under their field names, so
 * renaming a field changes the JSON keys. The mention list and extracted URLs are transient and
 * are rebuilt by obtain or from after each creation. The display getters choose between the
 * translations and the original text in a fixed order of precedence.
 */
package com.soltatra.imsdk.netty.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.MsgAtHelper;
import unnamed.UrlUtils;

@Keep
public class TextMsgContent extends MsgContent {

    /**
     * 内容
     */
    private String mContent;
    /**
     * @的信息
     */
    private String mAtInfo;
    /**
     * 多语言实时转换 服务器返回
     */
    private String translate;

    /**
     * 多语言实时转换 本地返回
     */
    private String translateLocal;

    /**
     * from sets this only when mAtInfo holds a non-empty map; otherwise it stays null unless
     * setAtUsers is called.
     */
    private transient List<AtUser> mAtUsers;
    private transient List<String> mUrls;

    public static TextMsgContent obtain(String content, ArrayList<HashMap<String, Object>> atList) {

        TextMsgContent msgContent = new TextMsgContent();
        // Without mentions the at info is the empty JSON object "{}", which from later treats as
        // having no mentions because its length is 2.
        if (atList == null || atList.isEmpty()) {
            msgContent.setAtInfo("{}");
            msgContent.setContent(content);
        } else {
            MsgAtHelper.fillAtInfo(msgContent, content, atList);
        }
        // URLs are taken through getContent, which turns a null content into an empty string.
        msgContent.setUrls(UrlUtils.extractUrls(msgContent.getContent()));
        return msgContent;
    }

    public String getTopMsgContent() {
        // Uses only the server translation; a local translation is ignored here, unlike in
        // getRealShowContent.
        if (!TextUtils.isEmpty(translate)) {
            return translate;
        }
        return mContent;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getRealShowContent() {
        // Precedence is local translation, then server translation, then original; e.g. translate
        // "hi" with an empty translateLocal returns "hi".
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        } else if (!TextUtils.isEmpty(translate)) {
            return translate;
        }
        return mContent;
    }

    /**
     * 服务器翻译
     */
    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    public static TextMsgContent obtain(String content) {
        return obtain(content, null);
    }

    public static TextMsgContent from(String content) {
        Gson gson = new Gson();
        // content must be a JSON object string; for empty input Gson returns null and the next
        // line would throw.
        TextMsgContent textMsgContent = gson.fromJson(content, TextMsgContent.class);
        // A length above 2 skips both "" and "{}"; e.g. {"u1":"name1"} becomes one AtUser with uid
        // u1 and name name1.
        if (textMsgContent.getAtInfo().length() > 2) {
            List<AtUser> atUsers = new ArrayList<>();
            try {
                JsonObject jsonObject = gson.fromJson(textMsgContent.getAtInfo(), JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue().getAsString();
                    atUsers.add(new TextMsgContent.AtUser(key, value));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            textMsgContent.setAtUsers(atUsers);
        }

        textMsgContent.setUrls(UrlUtils.extractUrls(textMsgContent.getContent()));
        return textMsgContent;
    }

    @Override
    public String toString() {
        return "TextMsgContent{" +
                "mContent='" + mContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    /**
     * 当前展示的翻译 有本地的先展示本地
     */
    public String getRealShowTranslate() {
        // May return null when neither translation is set, unlike getTranslate.
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        }
        return translate;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    public void setAtInfo(String atInfo) {
        mAtInfo = atInfo;
    }

    public String getTranslate() {
        return translate == null ? "" : translate;
    }

    public String getAtInfo() {
        return mAtInfo == null ? "" : mAtInfo;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
    }

    public void setAtUsers(List<AtUser> atUsers) {
        mAtUsers = atUsers;
    }

    public static class AtUser {

        private String uid;

        private String name;

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Equality and hash use uid only, so two AtUsers with the same uid but different names
         * count as one in sets and maps.
         */
        @Override
        public int hashCode() {
            return Objects.hash(uid);
        }

        public AtUser(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public AtUser(String uid) {
            this.uid = uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "AtUserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AtUser atUser = (AtUser) o;
            return Objects.equals(uid, atUser.uid);
        }
    }
}
