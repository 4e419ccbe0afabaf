/*
 * Holds the translate settings for one user: whether translation is on, the channel and language
 * codes and names, and a translate id. TranslateManager stores and reads it as JSON.
 */
package com.soltatra.base.translate;

public class TranslateEntity {

    /**
     * Checked by TranslateManager.translateContent only when its checkOpenTranslate argument is
     * true.
     */
    private boolean openTranslate;
    private String translateChannelName;
    private String translateChannelCode;
    private String translateLanguageName;
    private String translateLanguageCode;
    /**
     * Defaults to 0 until it is set. TranslateManager copies it over from the stored entity when a
     * setting is rewritten.
     */
    private long translateId = 0;

    public void setOpenTranslate(boolean open) {
        openTranslate = open;
    }

    public String getTranslateChannelName() {
        return translateChannelName;
    }

    @Override
    public String toString() {
        // The labels say "autoTranslate…" while the fields are named translate…. The id is printed
        // in quotes, for example translateId='0'.
        return "TranslateEntity{" +
                "openAutoTranslate=" + openTranslate +
                ", autoTranslateChannelCode='" + translateChannelCode + '\'' +
                ", autoTranslateChannelName='" + translateChannelName + '\'' +
                ", autoTranslateLanguageCode='" + translateLanguageCode + '\'' +
                ", autoTranslateLanguageName='" + translateLanguageName + '\'' +
                ", translateId='" + translateId + '\'' +
                '}';
    }

    public long getTranslateId() {
        return translateId;
    }

    public String getTranslateLanguageCode() {
        return translateLanguageCode;
    }

    public String getTranslateChannelCode() {
        return translateChannelCode;
    }

    public void setTranslateChannelName(String translateChannelName) {
        this.translateChannelName = translateChannelName;
    }

    public void setTranslateId(long translateId) {
        this.translateId = translateId;
    }

    public void setTranslateLanguageCode(String translateLanguageCode) {
        this.translateLanguageCode = translateLanguageCode;
    }

    public void setTranslateChannelCode(String translateChannelCode) {
        this.translateChannelCode = translateChannelCode;
    }

    public void setTranslateLanguageName(String translateLanguageName) {
        this.translateLanguageName = translateLanguageName;
    }

    public String getTranslateLanguageName() {
        return translateLanguageName;
    }

    public boolean isOpenTranslate() {
        return openTranslate;
    }
}
