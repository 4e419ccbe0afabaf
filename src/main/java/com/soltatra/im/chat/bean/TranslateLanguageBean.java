/*
 * Plain holder for one translation language option, with country, display name, language, mapCode
 * and language tag, reachable as public fields or through getters and setters.
 */
package com.soltatra.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class TranslateLanguageBean {

    public String Country;
    public String DisplayName;
    public String language;
    public String mapCode;
    public String LanguageTag;

    public String getMapCode() {
        return mapCode;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setMapCode(String mapCode) {
        this.mapCode = mapCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return Country;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageTag() {
        return LanguageTag;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setLanguageTag(String languageTag) {
        LanguageTag = languageTag;
    }
}
