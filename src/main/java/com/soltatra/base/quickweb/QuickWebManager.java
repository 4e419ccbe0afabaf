/*
 * Singleton holding the current user's list of quick web entries, most recent first, persisted as
 * JSON in an MMKV store under the user id. It also keeps a map from entries to their live
 * MyWebView. Entries match by qaUuid throughout. Every list change made through the add, remove
 * and clear methods is followed by saveList, which deletes the user's key when the list becomes
 * empty. init clears userId before reading so that getMMkv fetches the logged-in user's id again.
 * Views can be bound only to entries present in the list, and release paths destroy them.
 */
package com.soltatra.base.quickweb;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltatra.base.view.web.MyWebView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppSettings;

public class QuickWebManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile QuickWebManager instance = null;

    /**
     * Created on first use in getMMkv and shared for all users. Keys keep each user's list
     * separate.
     */
    private MMKV mmkv;

    /**
     * Storage key for the list. It is null until getMMkv fills it from the login info.
     */
    private String userId;

    private QuickWebManager() {

    }

    private void removeList() {
        getMMkv().remove(userId);
    }

    /**
     * A view is bound only if the entry is in the list, by uuid. An entry with the same uuid
     * replaces the earlier mapping.
     */
    public void bindWebView2QuickWeb(QuickWebEntity quickWebEntity, MyWebView webView) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid()) || webView == null) {
            return;
        }
        if (cacheQuickWebList.indexOf(quickWebEntity) < 0) {
            return;
        }
        cacheQuickWebMap.put(quickWebEntity, webView);
    }

    /**
     * Unbinds the view without destroying it, for callers that keep using it.
     */
    public void removeBindWebViewFromQuickWeb(QuickWebEntity quickWebEntity) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return;
        }
        MyWebView webView = cacheQuickWebMap.remove(quickWebEntity);
    }

    /**
     * Unbinds the view and destroys it.
     */
    public void releaseBindWebViewFromQuickWeb(QuickWebEntity quickWebEntity) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return;
        }
        MyWebView webView = cacheQuickWebMap.remove(quickWebEntity);
        releaseWebView(webView);
    }

    /**
     * A missing key yields "[]", which gives an empty list. If parsing throws, the exception is
     * caught before clear runs, so the in-memory list keeps its previous contents.
     */
    private void readList() {
        try {
            List<QuickWebEntity> entityList = new Gson().fromJson(getMMkv().decodeString(userId, "[]"), new TypeToken<ArrayList<QuickWebEntity>>() {
            }.getType());
            cacheQuickWebList.clear();
            cacheQuickWebList.addAll(entityList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the list, destroys every bound view, and removes the stored key through saveList on
     * the empty list.
     */
    public void clearQuickWebList() {
        cacheQuickWebList.clear();
        clearQuickWebMap();
        saveList();
    }

    /**
     * Ordered with the most recently added or re-added entry at index 0.
     */
    private final List<QuickWebEntity> cacheQuickWebList = new ArrayList<>();
    private final ArrayMap<QuickWebEntity, MyWebView> cacheQuickWebMap = new ArrayMap<>();

    public static QuickWebManager getInstance() {

        if (instance == null) {
            synchronized (QuickWebManager.class) {
                if (instance == null) {
                    instance = new QuickWebManager();
                }
            }
        }
        return instance;
    }

    public void clearQuickWebMap() {
        for (MyWebView value : cacheQuickWebMap.values()) {
            releaseWebView(value);
        }
        cacheQuickWebMap.clear();
    }

    /**
     * Swaps in the given object for the stored entry with the same uuid, for example to carry a
     * new name. The change is in memory only and is not saved.
     */
    public void updataTitle(QuickWebEntity response) {
        try {
            if (cacheQuickWebList.contains(response)) {
                cacheQuickWebList.set(cacheQuickWebList.indexOf(response), response);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the list, the views and the stored key, then hides the floating pop-up.
     */
    public void unInit() {
        clearQuickWebList();
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
    }

    /**
     * Returns the internal list itself, so changes made by callers alter the manager's state
     * without saving.
     */
    public List<QuickWebEntity> getCacheQuickWebList() {
        return cacheQuickWebList;
    }

    /**
     * Returns null for entries not in the list, even if the map still holds a view for them.
     */
    public MyWebView getBindWebViewFromQuickWeb(QuickWebEntity quickWebEntity) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return null;
        }
        if (cacheQuickWebList.indexOf(quickWebEntity) < 0) {
            return null;
        }
        return cacheQuickWebMap.get(quickWebEntity);
    }

    /**
     * New entries go to the front, and existing ones move there. With [B, A], adding A gives [A,
     * B], and then adding C gives [C, A, B]. The object passed in replaces the old one with the
     * same uuid.
     */
    public void addQuickWeb2CacheList(QuickWebEntity quickWebEntity) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return;
        }
        if (cacheQuickWebList.indexOf(quickWebEntity) < 0) {
            cacheQuickWebList.add(0, quickWebEntity);
        } else {
            cacheQuickWebList.remove(quickWebEntity);
            cacheQuickWebList.add(0, quickWebEntity);
        }
        saveList();
    }

    /**
     * Errors from Gson or MMKV are caught and printed, so a failed save leaves only the in-memory
     * list updated.
     */
    private void saveList() {
        try {
            if (cacheQuickWebList.isEmpty()) {
                removeList();
            } else {
                getMMkv().encode(userId, new Gson().toJson(cacheQuickWebList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys every bound view except the one for the given entry, then empties the map. The kept
     * view is unbound but not destroyed, so the caller owns it.
     */
    public void clearQuickWebMap(QuickWebEntity quickWebEntity) {
        Iterator<Map.Entry<QuickWebEntity, MyWebView>> iterator = cacheQuickWebMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<QuickWebEntity, MyWebView> next = iterator.next();
            if (!next.getKey().equals(quickWebEntity)) {
                MyWebView value = next.getValue();
                releaseWebView(value);
            }
        }
        cacheQuickWebMap.clear();
    }

    /**
     * Resets userId so that the next store access loads the current login's id. The floating
     * pop-up appears only if a saved list exists.
     */
    public void init() {
        userId = null;
        readList();
        if (!cacheQuickWebList.isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    /**
     * needRelease chooses between destroying the bound view and only unbinding it.
     */
    public void removeQuickWebFromCacheList(QuickWebEntity quickWebEntity, boolean needRelease) {
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())) {
            return;
        }
        cacheQuickWebList.remove(quickWebEntity);
        if (needRelease) {
            releaseBindWebViewFromQuickWeb(quickWebEntity);
        } else {
            removeBindWebViewFromQuickWeb(quickWebEntity);
        }
        saveList();
    }

    /**
     * Child views are removed before destroy. Errors are printed rather than thrown.
     */
    private void releaseWebView(MyWebView webView) {
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the no-argument version, except that the given entry's view is unbound without being
     * destroyed.
     */
    public void clearQuickWebList(QuickWebEntity quickWebEntity) {
        cacheQuickWebList.clear();
        clearQuickWebMap(quickWebEntity);
        saveList();
    }

    /**
     * userId is fetched only when empty, so it stays fixed until init clears it. The MMKV instance
     * is created once under a lock on the MMKV class.
     */
    private MMKV getMMkv() {
        if (TextUtils.isEmpty(userId)) {
            userId = AppSettings.getInstance().getLoginInfo().getUserUID();
        }
        synchronized (MMKV.class) {
            if (mmkv == null) {
                mmkv = MMKV.mmkvWithID("mmkv_quick_web_list");
            }
        }
        return mmkv;
    }

}
