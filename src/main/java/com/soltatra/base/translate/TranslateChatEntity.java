/*
 * Holds one chat's translate settings as a map from a user id to that user's TranslateEntity,
 * which TranslateManager serializes to and from JSON.
 */
package com.soltatra.base.translate;

import java.util.Map;

public class TranslateChatEntity {
    private Map<String, TranslateEntity> translateEntityMap;
    public void setTranslateEntityMap(Map<String, TranslateEntity> map) {
        translateEntityMap = map;
    }

    public Map<String, TranslateEntity> getTranslateEntityMap() {
        return translateEntityMap;
    }

    @Override
    public String toString() {
        return "TranslateChatEntity{" +
                "translateEntityMap=" + translateEntityMap +
                '}';
    }
}
