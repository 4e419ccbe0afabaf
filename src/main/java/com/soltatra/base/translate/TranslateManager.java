/*
 * Keeps per-chat and per-target translate settings as JSON strings in AppSettings and sends text
 * to the translate API. Chat settings live under the ccid key as one TranslateChatEntity whose map
 * is keyed by user id. Auto settings live under the key uId + "_" + targetId as a single
 * TranslateEntity. Every update reads the stored JSON, changes it and writes it back.
 * translateContent reports each outcome to every registered TranslateContentCallback, together
 * with the caller's tag. Listeners must therefore check the tag to tell their own requests apart.
 */
package com.soltatra.base.translate;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TranslateToApi;
import com.soltatra.base.http.exception.ResultException;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.GsonHolder;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;

public class TranslateManager {
    /**
     * A copy-on-write list lets a listener register or unregister while a notify loop is
     * iterating, without a ConcurrentModificationException.
     */
    private List<TranslateContentCallback> mTranslateListeners = new CopyOnWriteArrayList<>();

    /**
     * Returns the live list, so changes made through it affect which listeners get notified.
     */
    public List<TranslateContentCallback> getTranslateListener() {
        return mTranslateListeners;
    }
    public void unRegisterListener(TranslateContentCallback listener) {
        mTranslateListeners.remove(listener);
    }

    public interface TranslateContentCallback {
        void onSuccess(final String tag, String translateResult);
        void onFail(final String tag, Exception e);

        void onResultException(final String tag, ResultException exception);
    }
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance. The
     * second null check inside the lock stops two threads from each creating one.
     */
    private volatile static TranslateManager mInstance;
    public static TranslateManager getInstance() {
        if (mInstance == null) {
            synchronized (TranslateManager.class) {
                if (mInstance == null) {
                    mInstance = new TranslateManager();
                }
            }
        }

        return mInstance;
    }
    private TranslateManager() {}

    /**
     * Only toggles an entry that already exists. If the chat has no stored entity for uId, nothing
     * is written and null is returned.
     */
    public TranslateEntity updateChatTranslateSetting(String ccid, String uId, boolean openTranslate) {
        if (ccid == null || uId == null) {
            return null;
        }
        TranslateEntity entity = getChatTranslateSetting(ccid, uId);
        if (entity == null) {
            return null;
        }
        entity.setOpenTranslate(openTranslate);
        updateChatTranslateSetting(ccid, uId, entity);

        return entity;
    }
    /**
     * Returns null if either id is null, if nothing is stored for ccid, or if the map has no entry
     * for uId. Malformed JSON is not caught here.
     */
    public TranslateEntity getChatTranslateSetting(String ccid, String uId) {
        if (ccid == null || uId == null) {
            return null;
        }
        TranslateEntity entity = null;

        String translateStr = AppSettings.getInstance().getChatTranslate(ccid);
        if (!TextUtils.isEmpty(translateStr)) {
            TranslateChatEntity chatEntity = GsonHolder.getGson().fromJson(translateStr, TranslateChatEntity.class);
            if (chatEntity != null && chatEntity.getTranslateEntityMap() != null) {
                entity = chatEntity.getTranslateEntityMap().get(uId);
            }
        }
        return entity;
    }
    /**
     * Replaces the whole entry for uId with the given values, including the translate id.
     */
    public TranslateEntity updateChatTranslateSetting(String ccid, String uId,
                                                      String translateChannelCode,
                                                      String translateChannelName,
                                                      String translateLanguageCode,
                                                      String translateLanguageName,
                                                      boolean open,
                                                      long translateId) {
        if (ccid == null || uId == null) {
            return null;
        }

        TranslateEntity entity = new TranslateEntity();
        entity.setOpenTranslate(open);
        entity.setTranslateChannelCode(translateChannelCode);
        entity.setTranslateChannelName(translateChannelName);
        entity.setTranslateLanguageCode(translateLanguageCode);
        entity.setTranslateLanguageName(translateLanguageName);
        entity.setTranslateId(translateId);

        updateChatTranslateSetting(ccid, uId, entity);
        return entity;
    }
    /**
     * Builds a new entity with open left false. It carries over only the stored translate id, if
     * there is one. Any failure while reading the old value, such as bad JSON, is ignored, and the
     * id then stays 0.
     */
    public TranslateEntity updateChatTranslateSetting(String ccid, String uId,
                                                      String translateChannelCode,
                                                      String translateChannelName,
                                                      String translateLanguageCode,
                                                      String translateLanguageName) {
        if (ccid == null || uId == null) {
            return null;
        }

        TranslateEntity entity = new TranslateEntity();
        entity.setTranslateChannelCode(translateChannelCode);
        entity.setTranslateChannelName(translateChannelName);
        entity.setTranslateLanguageCode(translateLanguageCode);
        entity.setTranslateLanguageName(translateLanguageName);

        try {
            TranslateEntity oldEntity = null;
            TranslateChatEntity chatEntity = null;
            String oldStr = AppSettings.getInstance().getChatTranslate(ccid);
            if (!TextUtils.isEmpty(oldStr)) {
                chatEntity = GsonHolder.getGson().fromJson(oldStr, TranslateChatEntity.class);
            }
            if (chatEntity != null && chatEntity.getTranslateEntityMap() != null) {
                oldEntity = chatEntity.getTranslateEntityMap().get(uId);
            }
            if (oldEntity != null) {
                long translateId = oldEntity.getTranslateId();
                entity.setTranslateId(translateId);
            }
        } catch (Exception e) {
            //do nothing
        }

        updateChatTranslateSetting(ccid, uId, entity);
        return entity;
    }

    /**
     * Does a read-modify-write of the ccid's JSON. The entries of other users in the same chat are
     * kept, and only the uId key is replaced.
     */
    public void updateChatTranslateSetting(String ccid, String uId, TranslateEntity entity) {
        if (ccid == null || uId == null || entity == null) {
            return;
        }

        TranslateChatEntity chatEntity = null;

        String chatEntityStr = AppSettings.getInstance().getChatTranslate(ccid);
        if (!TextUtils.isEmpty(chatEntityStr)) {
            chatEntity = GsonHolder.getGson().fromJson(chatEntityStr, TranslateChatEntity.class);
        }

        // A missing or empty stored string, or JSON that parses to null, starts a fresh container
        // so the put below has a map to write into.
        if (chatEntity == null) {
            chatEntity = new TranslateChatEntity();
        }

        if (chatEntity.getTranslateEntityMap() == null) {
            chatEntity.setTranslateEntityMap(new HashMap<String, TranslateEntity>());
        }

        chatEntity.getTranslateEntityMap().put(uId, entity);

        chatEntityStr = GsonHolder.getGson().toJson(chatEntity);
        AppSettings.getInstance().setChatTranslate(ccid, chatEntityStr);
    }

    /**
     * Unlike the chat variant, this one creates a new entity when none is stored, so toggling
     * always writes a setting.
     */
    public void updateAutoTranslateSetting(String uId, String targetId, boolean openTranslate) {
        TranslateEntity entity = getAutoTranslateSetting(uId, targetId);
        if (entity == null) {
            entity = new TranslateEntity();
        }
        entity.setOpenTranslate(openTranslate);

        updateAutoTranslateSetting(uId, targetId, entity);
    }
    public TranslateEntity getAutoTranslateSetting(String uId, String targetId) {
        if (uId == null) {
            return null;
        }
        // targetId is joined as-is. For example, uId "42" with targetId "7" gives the key "42_7",
        // and a null targetId gives "42_null".
        String translateStr = AppSettings.getInstance().getAutoTranslate(uId + "_" + targetId);

        TranslateEntity entity = null;
        if (!TextUtils.isEmpty(translateStr)) {
            entity = GsonHolder.getGson().fromJson(translateStr, TranslateEntity.class);
        }

        return entity;
    }

    /**
     * A null entity stores an empty string under the key, which getAutoTranslateSetting then reads
     * back as null.
     */
    public void updateAutoTranslateSetting(String uId, String targetId, TranslateEntity entity) {
        if (uId == null) {
            return;
        }

        // keep the translate id of the stored setting
        try {
            // If nothing is stored yet, getAutoTranslateSetting returns null and the
            // NullPointerException is caught, leaving the entity's own id. A null entity also
            // throws here and is caught.
            long translateId = getAutoTranslateSetting(uId, targetId).getTranslateId();
            entity.setTranslateId(translateId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String entityStr = "";
        if (entity != null) {
            entityStr = GsonHolder.getGson().toJson(entity);
        }
        AppSettings.getInstance().setAutoTranslate(uId + "_" + targetId, entityStr);
    }

    public void registerListener(TranslateContentCallback listener) {
        mTranslateListeners.add(listener);
    }

    /**
     * Checks the inputs in order: uid, entity, open flag (only when checkOpenTranslate is true),
     * then blank content. Each failed check sends one onFail and stops. Otherwise it sends the
     * content with the entity's channel code and target language code, and the result arrives
     * asynchronously through the callbacks.
     */
    public void translateContent(final String tag, String userUid, TranslateEntity translateEntity, String content, boolean checkOpenTranslate) {
        if (TextUtils.isEmpty(userUid)) {
            notifyTranslateFail(tag, new IllegalArgumentException("The uId is null or empty"));
            return;
        }

        if (translateEntity == null) {
            notifyTranslateFail(tag, new IllegalArgumentException("The entity is null"));
            return;
        }

        if (checkOpenTranslate && (!translateEntity.isOpenTranslate())) {
            notifyTranslateFail(tag, new IllegalArgumentException("The entity not open"));
            return;
        }

        // Whitespace-only or null content skips the request and reports success with a trimmed
        // value. For example, "  " becomes "" and null becomes "".
        if (StringUtils.isSpace(content)) {
            notifyTranslateSuccess(tag, content == null ? "" : content.trim());
            return;
        }

        HttpExecutor.request(new TranslateToApi().setContent(content)
                .setChannelCode(translateEntity.getTranslateChannelCode())
                .setTo(translateEntity.getTranslateLanguageCode())
                .setUserUid(userUid), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // A response with null data is routed through this callback's own onFail, so
                // listeners see it as a plain failure.
                if (result.getData() != null) {
                    notifyTranslateSuccess(tag, result.getData());
                } else {
                    onFail(new IllegalArgumentException("result.getData() == null"));
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only a ResultException that carries HttpData goes to onResultException. Any
                // other exception, including a ResultException without data, goes to onFail.
                if (e instanceof ResultException) {
                    ResultException exception = (ResultException) e;
                    if (exception.getHttpData() != null) {
                        notifyTranslateResultException(tag, exception);
                        return;
                    }
                }
                notifyTranslateFail(tag, e);
            }
        });
    }

    /**
     * Calls the listeners in the order they registered, on whatever thread invoked this method.
     */
    private void notifyTranslateSuccess(final String tag, String translateResult) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onSuccess(tag, translateResult);
        }
    }

    private void notifyTranslateResultException(final String tag, ResultException e) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onResultException(tag, e);
        }
    }

    private void notifyTranslateFail(final String tag, Exception e) {
        for (TranslateContentCallback callback : mTranslateListeners) {
            callback.onFail(tag, e);
        }
    }
}
