/*
 * Keeps per-user emoji data. Liked stickers and used sticker packages are stored as Gson JSON in
 * SpStore under keys prefixed with userUid. Recent small emojis and server update times live in a
 * per-user SharedPreferences file. init has to run first, because it sets userUid and opens that
 * file; several methods skip work or fall back to defaults while preferences is null. Local edits
 * read a stored list, change it and write it back on an IO thread under this instance's lock, then
 * notify modify listeners on the UI thread. Server fetches save or merge rows, then report pages
 * to EmojiListener on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.api.StickersCollectGetListApi;
import com.soltatra.im.chat.api.StickersPackageUsedGetListApi;
import com.soltatra.im.chat.bean.BigEmojiPackage;
import com.soltatra.im.chat.bean.EmojiBean;
import com.soltatra.im.chat.bean.EmojiPackage;
import com.soltatra.im.chat.bean.EmojiPackageNav;
import com.soltatra.im.chat.bean.StickersBean;
import com.soltatra.im.chat.bean.StickersPackageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmojiManager {

    /**
     * The nested holder creates the single instance when getInstance first touches it. Java class
     * initialization makes that happen exactly once.
     */
    public static class SingletonHolder {
        public static final EmojiManager INSTANCE = new EmojiManager();
    }

    public static EmojiManager getInstance() {
        return EmojiManager.SingletonHolder.INSTANCE;
    }

    /**
     * Forms the prefix of every SpStore key and the preferences file name, so each account's data
     * stays apart.
     */
    public String userUid;
    public SharedPreferences preferences;
    public EmojiListener listener;
    /**
     * notifyModifyListeners iterates this list on the UI thread. addOnEmojiModifyListener skips
     * listeners that are already present.
     */
    public List<EmojiManager.EmojiModifyListener> modifyListeners = new ArrayList<>();
    /**
     * The next server page for fetchAllCollectPages. init resets it to 1, and each recursive fetch
     * advances it. loadMyLikes takes its own pageNumber parameter and leaves this field alone.
     */
    public int pageNumber = 1;
    /**
     * Rows per page, used both to slice the cached list and to size server requests.
     */
    public int pageSize = 34;

    /**
     * Resetting pageNumber makes the next fetchAllCollectPages start at page 1, which replaces the
     * stored likes instead of merging into them.
     */
    public void init(Context context, String userUid) {
        this.userUid = userUid;
        pageNumber = 1;
        initPreferences(context);
    }

    public final void initPreferences(Context context) {
        preferences = context.getSharedPreferences(userUid + "_emoji_manager", Context.MODE_PRIVATE);
    }

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    // ==================== 我喜欢的大表情 ====================

    /**
     * 获取我喜欢的大表情列表
     */
    public List<StickersBean> getMyLikes() {
        // Parses a new list on every call, so callers may change it but must save it back. A
        // missing or empty entry gives a new empty list.
        String json = SpStore.getDefault().getString(userUid + "_EmojiMyLikeList", "");
        if (!TextUtils.isEmpty(json)) {
            List<StickersBean> bigEmojis = GsonHolder.getGson().fromJson(json, new TypeToken<List<StickersBean>>() {
            }.getType());
            return bigEmojis;
        }
        return new ArrayList<>();
    }

    /**
     * @param likeList 保存我喜欢的大表情列表
     */
    public synchronized void saveMyLikes(List<StickersBean> likeList) {
        // Overwrites the whole stored list. It is synchronized on this instance, the same lock the
        // add and remove tasks hold for their read-modify-write.
        String newJson = GsonHolder.getGson().toJson(likeList);
        SpStore.getDefault().putString(userUid + "_EmojiMyLikeList", newJson);
    }

    /**
     * 添加我喜欢的大表情
     *
     * @param favorite 喜欢的大表情
     */
    public void addLikedSticker(StickersBean favorite) {
        // The read, change and write happen under the instance lock so concurrent add or remove
        // tasks cannot overwrite each other. Duplicates are found with equals, and a new sticker
        // goes to the front. The list is saved even when nothing changed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                synchronized (EmojiManager.this) {
                    //获取喜欢的大表情列表
                    List<StickersBean> myLikes = getMyLikes();
                    //如果已经添加，则不重复添加
                    if (!myLikes.contains(favorite)) {
                        //保存到列表中
                        myLikes.add(0, favorite);
                    }
                    //保存到本地
                    saveMyLikes(myLikes);
                }
                //通知数据更新
                notifyModifyListeners(false);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * @param favorite 移除收藏
     */
    public void removeSticker(StickersBean favorite, boolean notify) {
        // Removes the first entry equal to favorite; a sticker not in the list leaves it
        // unchanged, but it is still written back. With notify false, no listener is called.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                synchronized (EmojiManager.this) {
                    List<StickersBean> myLikes = getMyLikes();
                    myLikes.remove(favorite);
                    saveMyLikes(myLikes);
                }
                if (notify) {
                    notifyModifyListeners(false);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Reports a page from the cache right away, then refreshes it from the server on the same IO
     * thread. offset skips the earlier pages: page 3 with pageSize 34 starts at index 68 and takes
     * up to 34 rows. The server is asked for pageSize + 20 = 54 rows starting at that same offset.
     */
    public void loadMyLikes(int pageNumber) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                //分页数据
                List<StickersBean> pageBeans = new ArrayList<>();
                //跳过前面各页的偏移量
                final int offset = pageSize * (pageNumber - 1);
                //获取我喜欢的大表情列表缓存
                String cachedJson = SpStore.getDefault().getString(userUid + "_EmojiMyLikeList", "");
                if (!TextUtils.isEmpty(cachedJson)) {
                    List<StickersBean> list = GsonHolder.getGson().fromJson(cachedJson, new TypeToken<List<StickersBean>>() { }.getType());
                    if (offset < list.size()) {
                        for (int index = offset; index < list.size(); index ++) {
                            pageBeans.add(list.get(index));
                            //取满pageSize条即停止
                            if (pageBeans.size() >= pageSize) {
                                break;
                            }
                        }
                    }
                }
                //通知更新界面
                postListenerUpdate(false, true, pageNumber == 1, pageBeans);
                //从服务器获取数据（尽量多获取几条）
                fetchCollectPage(result -> {
                    // result.first says whether the request succeeded, and result.second whether
                    // it returned rows. On failure with a cache present, the whole cached list,
                    // not just this page, is sent as a reset.
                    if (!result.first && !TextUtils.isEmpty(cachedJson)) {
                        // 服务器获取失败，使用之前缓存的数据
                        List<StickersBean> cachedList = GsonHolder.getGson().fromJson(cachedJson, new TypeToken<List<StickersBean>>() { }.getType());
                        // 通知界面显示缓存数据
                        postListenerUpdate(true, true, pageNumber == 1, cachedList);
                    }
                    // 是否还有数据
                    if (!result.second) {
                        // A failed or empty response ends here, so the cached page already
                        // reported stays as the last update.
                        return;
                    }
                    //从本地获取最新的缓存数据
                    String latestJson = SpStore.getDefault().getString(userUid + "_EmojiMyLikeList", "");
                    // Reads storage again because fetchCollectPage has just saved or merged the
                    // server rows. The page is then sliced with the same offset. If storage is
                    // empty, pageBeans keeps the cached page.
                    if (!TextUtils.isEmpty(latestJson)) {
                        pageBeans.clear();
                        List<StickersBean> latestList = GsonHolder.getGson().fromJson(latestJson, new TypeToken<List<StickersBean>>() { }.getType());
                        if (offset < latestList.size()) {
                            for (int index = offset; index < latestList.size(); index ++) {
                                pageBeans.add(latestList.get(index));
                                //取满pageSize条即停止
                                if (pageBeans.size() >= pageSize) {
                                    break;
                                }
                            }
                        }
                    }
                    //在Ui线程中，更新列表
                    postListenerUpdate(false, false,  pageNumber == 1, pageBeans);
                }, pageNumber, pageSize + 20, offset);
                return null;
            }
            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Hops to the UI thread before calling the listener, and passes the list object itself rather
     * than a copy.
     */
    public final void postListenerUpdate(boolean isUsePrefetchData, boolean shouldHaveCachedData, boolean isStartFromTop, List<StickersBean> pageBeans) {
        ThreadUtils.runOnUiThread(() -> {
            invokeListener(isUsePrefetchData, shouldHaveCachedData , isStartFromTop, pageBeans);
        });
    }

    /**
     * The flags are checked in order. isPrefetch leads to onListReset; otherwise shouldHaveCache
     * leads to onPageUpdated; otherwise the result is onListUpdated. In loadMyLikes, the cached
     * page (false, true) becomes onPageUpdated, the failure fallback (true, true) becomes
     * onListReset, and the server page (false, false) becomes onListUpdated. Without a listener,
     * the update is dropped.
     */
    public final void invokeListener(boolean isPrefetch, boolean shouldHaveCache, boolean isStartFromTop, List<StickersBean> pageBeans) {
        if (listener != null) {
            if (isPrefetch) {
                    listener.onListReset(pageBeans);
            } else if (shouldHaveCache) {
                listener.onPageUpdated(pageBeans, isStartFromTop);
            } else {
                listener.onListUpdated(pageBeans);
            }
        }
    }

    /**
     * Runs the full paged download on an IO thread and reports nothing back.
     */
    public void loadCollectAsync() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                fetchAllCollectPages();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Downloads every page by recursion, reading and advancing the pageNumber field. Page 1
     * replaces the stored list and later pages are merged into it. Example: with 3 server pages
     * and pageNumber 1, it saves page 1, then merges pages 2 and 3, then stores the response time.
     * A failed or empty response, or an exception, stops the chain without storing the time.
     * pageNumber stays where the chain stopped, so the next call continues from that page unless
     * init reset it.
     */
    public void fetchAllCollectPages() {
        try {
            HttpData<StickersCollectGetListApi.Response> response = HttpExecutor.execute(ApplicationLifecycle.getInstance(), new StickersCollectGetListApi()
                            .setUserUid(userUid)
                            .setLastUpdateTime(0)
                            .setPageNumber(pageNumber)
                            .setPageSize(pageSize)
                            .setPageStart((pageNumber - 1) * pageSize),
                    new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
                    });
            if (response != null && response.isSucceed()) {
                if (response.getData() != null && response.getData().getRows() != null) {
                    ArrayList<StickersBean> list = new ArrayList<>(response.getData().getRows());
                    //首次刷新，直接覆盖保存
                    if (this.pageNumber == 1) {
                        saveMyLikes(list);
                    } else {
                        //合并保存
                        mergeMyLikes(list);
                    }
                    // getPages is the server's page count, and recursion continues while it is
                    // above the current page.
                    int total = response.getData().getPages();
                    if (total > this.pageNumber) {
                        this.pageNumber ++;
                        this.fetchAllCollectPages();
                    } else {
                        //服务器最后更新的时间
                        saveMyLikeUpdateTime(response.getResponseTime());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Issues the request on the calling thread and stores the returned rows. It then reports
     * (success, hasRows) to callback: (true, true) with rows, (true, false) for an empty page, and
     * (false, false) for a failed response, missing data or an exception. The request start is
     * offsetSkip, so the caller chooses the window apart from its size.
     */
    public void fetchCollectPage(Utils.Consumer<Pair<Boolean, Boolean>> callback, int pageNumber, int pageSize, int offsetSkip) {
        try {
            HttpData<StickersCollectGetListApi.Response> response = HttpExecutor.execute(ApplicationLifecycle.getInstance(), new StickersCollectGetListApi()
                            .setUserUid(userUid)
                            .setLastUpdateTime(0)
                            .setPageNumber(pageNumber)
                            .setPageSize(pageSize)
                            .setPageStart(offsetSkip),
                    new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
                    });
            if (response != null && response.isSucceed()) {
                if (response.getData() != null && response.getData().getRows() != null) {
                    ArrayList<StickersBean> list = new ArrayList<>(response.getData().getRows());
                    //首次（第一页）刷新，直接覆盖保存
                    if (pageNumber == 1) {
                        // Page 1 replaces the stored list, which drops liked stickers the server
                        // did not return. Later pages only merge.
                        saveMyLikes(list);
                    } else {
                        //合并保存
                        mergeMyLikes(list);
                    }
                    // The update time is stored only once this page reaches past the total, e.g.
                    // page 1 of size 54 with a total of 40. A total equal to offsetSkip + pageSize
                    // does not count.
                    if (offsetSkip + pageSize > response.getData().getTotal()) {
                        //保存服务器最后更新的时间
                        saveMyLikeUpdateTime(response.getResponseTime());
                    }
                    // If the callback itself throws, the catch below runs, and the callback is
                    // called a second time with (false, false).
                    if (callback != null) {
                        callback.accept(new Pair<>(true, !list.isEmpty()));
                    }
                    // Returning here keeps the failure callback below from also firing after a
                    // success.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.accept(new Pair<>(false, false));
        }
    }

    /**
     * Merges server rows by equals. A known sticker is replaced in place and keeps its position; a
     * new one is appended. Example: stored [A, B] merged with [B2, C], where B2 equals B, gives
     * [A, B2, C]. The lock is held across the read and the write, and the nested saveMyLikes call
     * re-enters the same lock.
     */
    public synchronized void mergeMyLikes(List<StickersBean> origin) {
        List<StickersBean> all = getMyLikes();
        for (StickersBean bean : origin) {
            int index = all.indexOf(bean);
            if (index < 0) {
                all.add(bean);
            } else {
                all.set(index, bean);
            }
        }
        saveMyLikes(all);
    }

    /**
     * Stores the parsed response time in the per-user file. It does nothing before init, for an
     * empty string, or when parsing throws. commit writes before it returns.
     */
    public final void saveMyLikeUpdateTime(String responseTime) {
        if (preferences == null) {
            return;
        }
        if (!TextUtils.isEmpty(responseTime)) {
            try {
                long time = TimeUtils3.parseResponseDate(responseTime);
                preferences.edit().putLong("emoji_key_my_like_last_update_time", time).commit();
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * These keys live inside the per-user preferences file, so they carry no uid prefix.
     */
    private String keyRecentUsed = "emoji_key_recent_used";
    private String keySystemEmojiVersion = "emoji_key_system_emoji_version";

    private String keyPackageLastUpdateTime = "emoji_key_package_last_update_time";

    /**
     * 表情列表回调监听
     */
    public interface EmojiListener {
        /**
         * Receives a whole replacement list, as when a failed fetch falls back to the full cache.
         */
        void onListReset(List<StickersBean> emojis);
        void onListUpdated(List<StickersBean> emojis);
        /**
         * In loadMyLikes, isFirstPage is true exactly when the requested page number is 1.
         */
        void onPageUpdated(List<StickersBean> emojis, boolean isFirstPage);
    }

    /**
     * 表情本地数据修改回调
     */
    public interface EmojiModifyListener {
        /**
         * notifyModifyListeners calls this when used is true, as after addUsedPackage and
         * removeUsedPackage.
         */
        void onItemsAdded();
        /**
         * notifyModifyListeners calls this when used is false, as after addLikedSticker and
         * removeSticker.
         */
        void onItemsRemoved();
    }

    /**
     * @param listener 添加表情包修改回调
     */
    public void addOnEmojiModifyListener(EmojiManager.EmojiModifyListener listener) {
        // A listener equal to one already registered is not added again, so it is called once per
        // change.
        if (!modifyListeners.contains(listener)) {
            modifyListeners.add(listener);
        }
    }

    /**
     * @param listener 移除表情包修改回调
     */
    public void removeOnEmojiModifyListener(EmojiManager.EmojiModifyListener listener) {
        modifyListeners.remove(listener);
    }

    public void clearModifyListeners() {
        modifyListeners.clear();
    }

    /**
     * On every read, each package's id is taken from its nested package bean and displayType is
     * set to 3, overriding whatever the stored JSON held.
     */
    public List<BigEmojiPackage> getUsedPackages() {
        String json = SpStore.getDefault().getString(userUid + "_EmojiPackageUsedList", "");
        if (!TextUtils.isEmpty(json)) {
            List<BigEmojiPackage> bigEmojis = GsonHolder.getGson().fromJson(json, new TypeToken<List<BigEmojiPackage>>() {
            }.getType());
            for (BigEmojiPackage packageData : bigEmojis) {
                //用PackageBean的id作为id
                packageData.id = packageData.getPackageBean().getId();
                //设置展示类型
                packageData.displayType = 3;
            }
            return bigEmojis;
        }
        return new ArrayList<>();
    }

    /**
     * 保存用过的大表情包列表
     */
    public synchronized void saveUsedPackages(List<BigEmojiPackage> usedPackages) {
        // Overwrites the whole stored list. It shares the instance lock with addUsedPackage and
        // removeUsedPackage.
        String newJson = GsonHolder.getGson().toJson(usedPackages);
        SpStore.getDefault().putString(userUid + "_EmojiPackageUsedList", newJson);
    }

    /**
     * Replaces the stored used packages with the server list and reports true. An exception
     * reports false, and so do a task failure and a cancel. A response that did not succeed, or
     * has no data, returns without calling the callback.
     */
    public void syncUsedPackagesWithCallback(Utils.Consumer<Boolean> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                try {
                    HttpData<JsonArray> response = HttpExecutor.execute(ApplicationLifecycle.getInstance(), new StickersPackageUsedGetListApi()
                                    .setUserUid(userUid)
                                    .setLastUpdateTime(0),
                            new ResponseClass<HttpData<JsonArray>>() {
                            });
                    if (response != null && response.isSucceed()) {
                        if (response.getData() != null) {
                            List<StickersPackageBean> serverPackages = GsonHolder.getGson().fromJson(response.getData(), new TypeToken<List<StickersPackageBean>>() {
                            }.getType());
                            List<BigEmojiPackage> usedPackages = new ArrayList<>();
                            for (StickersPackageBean packageBean : serverPackages) {
                                usedPackages.add(new BigEmojiPackage(packageBean));
                            }
                            //本地保存用过的大表情包数据
                            setPackageUpdateTime(response.getResponseTime());
                            // The update time is stored first, so a failure while saving the list
                            // still leaves the new time in place.
                            saveUsedPackages(usedPackages);
                            if (callback != null) {
                                callback.accept(true);
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.accept(false);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    callback.accept(false);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.accept(false);
                }
            }
        });
    }

    /**
     * Performs the same download and save as syncUsedPackagesWithCallback but reports nothing.
     */
    public void syncUsedPackages() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                try {
                    HttpData<JsonArray> response = HttpExecutor.execute(ApplicationLifecycle.getInstance(), new StickersPackageUsedGetListApi()
                                    .setUserUid(userUid)
                                    .setLastUpdateTime(0),
                            new ResponseClass<HttpData<JsonArray>>() {
                            });
                    if (response != null && response.isSucceed()) {
                        if (response.getData() != null) {
                            List<StickersPackageBean> serverPackages = GsonHolder.getGson().fromJson(response.getData(), new TypeToken<List<StickersPackageBean>>() {
                            }.getType());
                            List<BigEmojiPackage> useBigEmojies = new ArrayList<>();
                            for (StickersPackageBean packageBean : serverPackages) {
                                useBigEmojies.add(new BigEmojiPackage(packageBean));
                            }
                            //本地保存用过的大表情包数据
                            setPackageUpdateTime(response.getResponseTime());
                            saveUsedPackages(useBigEmojies);
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Works like saveMyLikeUpdateTime but writes the package key. It is skipped before init, for
     * an empty time, or when parsing throws.
     */
    public final void setPackageUpdateTime(String responseTime) {
        if (preferences == null) {
            return;
        }
        if (!TextUtils.isEmpty(responseTime)) {
            try {
                long time = TimeUtils3.parseResponseDate(responseTime);
                preferences.edit().putLong(keyPackageLastUpdateTime, time).commit();
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * @param bigEmojiPackage 添加用过的大表情
     */
    public void addUsedPackage(BigEmojiPackage bigEmojiPackage) {
        // Under the instance lock, appends the package only if no equal one is stored, then
        // notifies listeners with used set to true.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                synchronized (EmojiManager.this) {
                    List<BigEmojiPackage> usedPackages = getUsedPackages();
                    if (!usedPackages.contains(bigEmojiPackage)) {
                        usedPackages.add(bigEmojiPackage);
                    }
                    saveUsedPackages(usedPackages);
                }
                notifyModifyListeners(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * 移除用过的大表情
     * @param bigEmojiPackage 被使用的大表情
     */
    public void removeUsedPackage(BigEmojiPackage bigEmojiPackage) {
        // Removes the first equal package under the lock. The list is saved and listeners are
        // notified even when nothing matched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                synchronized (EmojiManager.this) {
                    List<BigEmojiPackage> usedPackages = getUsedPackages();
                    usedPackages.remove(bigEmojiPackage);
                    saveUsedPackages(usedPackages);
                }
                notifyModifyListeners(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Runs on the UI thread. true calls onItemsAdded on each listener and false calls
     * onItemsRemoved.
     */
    public final void notifyModifyListeners(boolean used) {
        ThreadUtils.runOnUiThread(() -> {
            for (EmojiManager.EmojiModifyListener listener : modifyListeners) {
                if (used) {
                    listener.onItemsAdded();
                } else {
                    listener.onItemsRemoved();
                }
            }
        });
    }

    /**
     * @return 获取包导航列表
     */
    public static List<EmojiPackage> defaultPackageNavs() {
        // Builds a new list on each call, holding two fixed tabs with ids 1 and 2.
        List<EmojiPackage> navs = new ArrayList<>();
        navs.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        navs.add(new EmojiPackageNav(2, R.drawable.ic_emoji_collect, "我喜欢的大表情"));
        return navs;
    }

    /**
     * @return 获取包导航列表
     */
    public static List<EmojiPackage> defaultSymbolPackageNav() {
        List<EmojiPackage> navs = new ArrayList<>();
        navs.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        return navs;
    }

    /**
     * Loads the list once and keeps it in memory. Later changes exist only there until
     * saveRecentEmojis writes them.
     */
    public List<EmojiBean> getRecentEmojis() {
        if (recentEmojis == null) {
            recentEmojis = loadRecentEmojis();
        }
        return recentEmojis;
    }

    /**
     * A stored version below 1 clears the saved recents, records version 1 and returns the
     * defaults; this includes the 0 returned before init or for a new user. An empty saved string
     * also gives the defaults. A malformed entry stops parsing, and the entries read before it are
     * kept.
     */
    public final List<EmojiBean> loadRecentEmojis() {
        int systemEmojiVersion = getSystemEmojiVersion();
        if (systemEmojiVersion < 1) {
            //重置数据
            resetPreferences();
            return defaultRecentEmojis();
        }
        String json = getRecentUsedJson();
        if (TextUtils.isEmpty(json)) {
            return defaultRecentEmojis();
        }
        List<EmojiBean> emojis = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int index = 0; index < array.length(); index ++) {
                JSONObject object = array.getJSONObject(index);
                long resourceId = object.getLong("resId");
                int emojiIndex = object.getInt("index");
                // The middle argument is 1 for every restored entry, the same value
                // defaultRecentEmojis uses.
                emojis.add(new EmojiBean((int) resourceId, 1, emojiIndex));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emojis;
    }

    /**
     * Returns 0 both before init and when nothing has been stored, and either case makes
     * loadRecentEmojis reset.
     */
    public final int getSystemEmojiVersion() {
        if (preferences == null) {
            return 0;
        }
        return preferences.getInt(keySystemEmojiVersion, 0);
    }

    public List<EmojiBean> recentEmojis;

    /**
     * Moves emoji to the front, matching by index, and keeps the list length fixed. If it is
     * already first, nothing changes. If it is found at position 4, it is removed there and the
     * new object is inserted at 0. If it is not found, the last entry is dropped, so a list of 7
     * stays at 7. The list must not be empty.
     */
    public void addRecentEmoji(EmojiBean emoji) {
        if (recentEmojis == null) {
            recentEmojis = loadRecentEmojis();
        }
        if (recentEmojis.get(0).index == emoji.index) {
            return;
        }
        for (int index = 0; index < recentEmojis.size(); index ++) {
            if (recentEmojis.get(index).index == emoji.index) {
                recentEmojis.remove(index);
                recentEmojis.add(0, emoji);
                return;
            }
        }
        recentEmojis.remove(recentEmojis.size() - 1);
        recentEmojis.add(0, emoji);
    }

    /**
     * Writes only a list that has been loaded. It needs preferences to be set by init or
     * resetPreferences.
     */
    public void saveRecentEmojis() {
        if (recentEmojis != null) {
            String json = GsonHolder.getGson().toJson(recentEmojis);
            preferences.edit().putString(keyRecentUsed, json).commit();
        }
    }

    public final String getRecentUsedJson() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString(keyRecentUsed, "");
    }

    /**
     * Opens the preferences from the app context if they are not open yet. It clears the saved
     * recents and records version 1, so later loads read saved data instead of resetting again.
     */
    public void resetPreferences() {
        if (preferences == null) {
            initPreferences(Utils.getApp());
        }
        preferences.edit().putString(keyRecentUsed, "").commit();
        //更新最新的表情包版本号
        preferences.edit().putInt(keySystemEmojiVersion, 1).commit();
    }

    /**
     * Uses the first seven entries of EmojiFilter.emojiResIds with indexes 0 to 6, so that array
     * must hold at least seven.
     */
    public final List<EmojiBean> defaultRecentEmojis() {
        List<EmojiBean> defaultEmojis = new ArrayList<>();
        for (int index = 0; index < 7; index ++) {
            EmojiBean emojiBean = new EmojiBean(EmojiFilter.emojiResIds[index], 1, index);
            defaultEmojis.add(emojiBean);
        }
        return defaultEmojis;
    }
}
