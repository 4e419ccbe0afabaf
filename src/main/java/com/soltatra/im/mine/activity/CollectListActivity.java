/*
 * Shows the signed-in user's saved (collected) messages as a paged, pull-to-refresh list, and runs
 * in one of two modes chosen by whether a chatId extra is present. With no chatId, tapping an item
 * opens an image, video or file preview; with a chatId, tapping forwards that item into the chat
 * and closes the screen. loadPage requests one page, displayItems converts the raw rows into
 * adapter items on an IO thread and then sets or appends them, and pageNumber is the shared cursor
 * that both methods read and advance. Swiping to delete asks for confirmation first, and a long
 * press offers a copy menu for the item's text.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.CollectDeleteApi;
import com.soltatra.base.http.api.CollectGetListApi;
import com.soltatra.base.view.custom.RecycleViewDivider;
import com.soltatra.im.chat.activity.CommonFileDetailActivity;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.adapter.CollectListAdapter;
import com.soltatra.im.mine.databinding.ActivityCollectListBinding;
import com.soltatra.im.mine.pop.CollectCopyMenuPop;
import com.soltatra.im.mine.pop.CollectDeleteConfirmPopup;
import com.soltatra.imsdk.cache.file.FileUtil;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.FindSingleMessageApi;
import com.soltatra.imsdk.netty.model.GeoMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.util.HistoryMessageUtil;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.ForwardCallback;
import unnamed.ForwardMessageTask;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.PopupBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ToastUtils;
import unnamed.TimeUtils3;
import unnamed.MessageContentUtil;
import unnamed.DensityUtils;
import unnamed.MediaPreviewer;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.PreviewMedia;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {

    /**
     * Created in initView, so onEvent must run after initView or the listener registrations there
     * would hit a null adapter.
     */
    public CollectListAdapter adapter;

    /**
     * One-based page cursor. A refresh resets it to 1, and displayItems advances it only after a
     * page arrives and the server's total says more rows remain.
     */
    public int pageNumber = 1;
    public int pageSize = 20;
    public String chatId = "";
    public boolean isGroup = false;
    /**
     * True when the launching intent carried a non-empty chatId. This switches item taps from
     * previewing to forwarding.
     */
    public boolean hasChatId;

    /**
     * Shared builder for the copy menu, set up without a shadow and with small offsets so the
     * popup sits just beside the long-pressed row.
     */
    public PopupBuilder.Builder popupBuilder;

    public String userUid;

    /**
     * Launches with no chatId extra, so the screen opens in browse mode rather than forward mode.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectListActivity.class));
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        hasChatId = !TextUtils.isEmpty(chatId);
        // Right-to-left layout flag, passed to the adapter so it can mirror its rows.
        boolean popType = XPopupUtils.isLayoutRtl(this);
        setTitle(getString(R.string.collect_list_title));

        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();

        adapter = new CollectListAdapter(popType);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_ac_collect_list, true, false, true));
        adapter.setEmptyView(R.layout.layout_empty_colloect_list);

        popupBuilder = new PopupBuilder.Builder(this)
                .setHasShadowBackground(Boolean.FALSE)
                .setOffsetX(DensityUtils.dp2px(20.0F))
                .setOffsetY(XPopupUtils.dp2px(this, 6.0F));

        // The first page is requested as soon as the views are ready, with pageNumber still at its
        // initial 1.
        loadPage();
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes displayItems replace the whole list instead of appending to
                // it.
                pageNumber = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNumber already points at the next page, because displayItems advanced it
                // after the previous load.
                loadPage();
            }
        });

        adapter.setOnItemClickListener(new CollectListAdapter.ItemClickListener() {
            @Override
            public void onDeleteClick(SwipeMenuLayout view, CollectListAdapter.Item item, int position) {
                showDeleteConfirm(item);
            }

            @Override
            public void onItemClick(CollectListAdapter.Item item) {
                if (item == null) return;

                // A chatId means this screen was opened to pick something to send, so the tap
                // forwards the item instead of opening it.
                if (hasChatId) {
                    forwardMessage(item);
                } else {
                    openItem(item);
                }
            }
        });

        adapter.setItemLongClickListener((v, item, position) -> showCopyMenu(v, item, position));
    }


    /**
     * pageStart is the zero-based row offset derived from the page number, e.g. page 3 with size
     * 20 gives 20 * 2 = 40. A response with no data or no items only stops the refresh and
     * load-more spinners and leaves the list and pageNumber unchanged.
     */
    public final void loadPage() {
        HttpExecutor.request(this, new CollectGetListApi().setUserUid(userUid)
                .setPageNumber(pageNumber).setPageSize(pageSize)
                .setPageStart(pageSize * (pageNumber - 1)), new HttpCallback<com.soltatra.base.http.HttpData<CollectGetListApi.Response>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(com.soltatra.base.http.HttpData<CollectGetListApi.Response> data) {

                if (data.getData() == null || data.getData().getItems() == null) {
                    mBinding.srlRefresh.finishRefresh();
                    mBinding.srlRefresh.finishLoadMore();
                    return;
                }

                displayItems(data.getData().getTotalCount(), data.getData().getItems());
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Builds adapter items off the main thread, because each conversion parses the message body,
     * then updates the list in onSuccess. Rows that fail to parse come back null from buildItem
     * and are dropped, so a page can show fewer rows than pageSize.
     */
    public final void displayItems(int total, List<CollectGetListApi.Response.ItemsDTO> items) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CollectListAdapter.Item>>() {
            @Override
            public List<CollectListAdapter.Item> doInBackground() {
                List<CollectListAdapter.Item> result = new ArrayList<>();
                for (CollectGetListApi.Response.ItemsDTO itemsDTO : items) {
                    CollectListAdapter.Item item = buildItem(itemsDTO);
                    if (item != null) {
                        result.add(item);
                    }
                }
                return result;
            }

            @Override
            public void onSuccess(List<CollectListAdapter.Item> result) {
                // Page 1 replaces the list so a refresh clears stale rows; later pages are
                // appended.
                if (pageNumber == 1) {
                    adapter.setList(result);
                } else {
                    adapter.addData(result);
                }

                mBinding.srlRefresh.finishRefresh();
                // Compares rows requested so far against the server total, e.g. total 45: after
                // page 2, 40 < 45 so the cursor moves to 3; after page 3, 60 >= 45 so load-more is
                // closed.
                if (pageNumber * pageSize < total) {
                    pageNumber++;
                    mBinding.srlRefresh.finishLoadMore();
                } else {
                    //没有更多数据
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showText(t.getMessage());
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Maps the server's message type to an adapter view type (257 to 262 for the known types, 263
     * for all others). It rebuilds a history-message row from the collected fields so the shared
     * converter can produce a MsgBean, then copies the fields that the chosen view type displays.
     * A JSONException from conversion yields null, which the caller skips.
     */
    public final CollectListAdapter.Item buildItem(CollectGetListApi.Response.ItemsDTO itemsDTO) {
        try {
            int itemType;

            if (itemsDTO.getMtype() == IMChatMessage.MessageType.TextMessage.getNumber()) {
                itemType = 257;
            } else if (itemsDTO.getMtype() == IMChatMessage.MessageType.AtMessage.getNumber()) {
                itemType = 258;
            } else if (itemsDTO.getMtype() == IMChatMessage.MessageType.ImageMessage.getNumber()) {
                itemType = 259;
            } else if (itemsDTO.getMtype() == IMChatMessage.MessageType.VideoMessage.getNumber()) {
                itemType = 260;
            } else if (itemsDTO.getMtype() == IMChatMessage.MessageType.FileMessage.getNumber()) {
                itemType = 261;
            } else if (itemsDTO.getMtype() == IMChatMessage.MessageType.GEOMessage.getNumber()) {
                itemType = 262;
            } else {
                itemType = 263;
            }

            // The raw DTO is kept on the item because forwarding reads its ctype, deletion reads
            // its collectId and file opening re-reads its body.
            CollectListAdapter.Item item = new CollectListAdapter.Item(itemsDTO, itemType);
            FindSingleMessageApi.Response.RowsBean bean = new FindSingleMessageApi.Response.RowsBean();
            bean.setFromUid(itemsDTO.getFromUid());
            bean.setNick(itemsDTO.getNickNameOrRemark());
            bean.setIcon(itemsDTO.getIcon());
            bean.setBody(itemsDTO.getBody());
            bean.setCtype(itemsDTO.getCtype());
            bean.setMtype(itemsDTO.getMtype());

            MsgBean msgBean = HistoryMessageUtil.toMsgBean(bean);
            item.setMsgBean(msgBean);

            switch (itemType) {
                case 257:
                    item.setText(MessageContentUtil.getDisplayContent(msgBean, false));
                    break;
                case 258:
                    item.setAtText(MessageContentUtil.getDisplayContent(msgBean, false));
                    break;

                case 259:
                    item.setImageUrl(msgBean.getFilePath());
                    item.setImageThumbUrl(msgBean.getThumbPath());
                    break;
                case 260:
                    item.setVideoUrl(msgBean.getFilePath());
                    item.setVideoThumbUrl(msgBean.getThumbPath());
                    break;
                case 261:
                    // The file path and size come as a pair; the name without extension and the
                    // extension are both derived from that one path.
                    Pair<String, Long> pair = MessageContentUtil.getFileInfo(msgBean);
                    String filePath = pair.first;
                    item.setFilePath(filePath);
                    item.setFileName(FileUtils.getFileNameNoExtension(filePath));
                    item.setFileExtension(FileUtil.getExtension(filePath));
                    item.setFileSize(pair.second);
                    break;
                case 262:
                    GeoMsgContent geoMsgContent = msgBean.getGeoMsgContent();

                    item.setLocationName(geoMsgContent.getName());
                    item.setLocationImage(msgBean.getFilePath());
                    item.setLocationDetails(geoMsgContent.getDetails());
                    break;
                // Type 263 keeps only the DTO and MsgBean, with no display fields filled in.
                default:
                    break;
            }

            return item;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Forwards one collected message to the chat named by chatId. Group chats are throttled first,
     * with a toast and no request when sending again too soon. The loading dialog is hidden in
     * every result path, and the screen closes only on success.
     */
    public final void forwardMessage(CollectListAdapter.Item item) {
        if (isGroup && !AppSettings.getInstance().isSessionSendOnTime(chatId)) {
            ToastUtils.showRes(R.string.chat_send_msg_too_fast);
            return;
        }

        showLoadingDialog("");

        ArrayList<ForwardMessageTask.ForwardInfo> forwardInfos = new ArrayList<>();
        forwardInfos.add(new ForwardMessageTask.ForwardInfo(chatId, isGroup));

        // The boolean passed here is whether the collected item's ctype equals 1.
        ImManager.getInstance().sendMergeForwardSingle(item.getMsgBean(),
                forwardInfos, item.getCollectItem().getCtype() == 1, "",
                new ForwardCallback() {
                    @Override
                    public void onResult(boolean isSuccess, HttpData r) {
                        hideDialog();

                        if (isSuccess) {
                            if (isGroup) {
                                // After a successful group send, the server time is stored as the
                                // last send time under this chatId.
                                AppSettings.getInstance().setLastSendTimeWithName(chatId, TimeUtils3.getServerTime());
                            }

                            ToastUtils.showRes(R.string.chat_message_toast_forward_success);
                            finish();
                        } else {
                            // A failure without a response body gets the generic failure toast.
                            if (r == null) {
                                ToastUtils.showRes(com.soltatra.im.chat.R.string.chat_message_toast_forward_fail);
                                return;
                            }

                            // These four server codes each have their own message template that
                            // embeds the server's msg text; any other code falls back to the
                            // generic failure toast.
                            switch (r.getCode()) {
                                case 41002:
                                    ToastUtils.showText(getString(com.soltatra.im.chat.R.string.business_code_41002_ext, "" + r.getMsg()));
                                    break;
                                case 41003:
                                    ToastUtils.showText(getString(com.soltatra.im.chat.R.string.business_code_41003_ext, "" + r.getMsg()));
                                    break;
                                case 41045:
                                    ToastUtils.showText(getString(com.soltatra.im.chat.R.string.business_code_41045_ext, "" + r.getMsg()));
                                    break;
                                case 41046:
                                    ToastUtils.showText(getString(com.soltatra.im.chat.R.string.business_code_41046_ext, "" + r.getMsg()));
                                    break;
                                default:
                                    ToastUtils.showRes(com.soltatra.im.chat.R.string.chat_message_toast_forward_fail);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * The popup cannot be dismissed by touching outside it, so the user must confirm or cancel
     * explicitly; only confirming triggers the delete request.
     */
    public final void showDeleteConfirm(CollectListAdapter.Item item) {
        CollectDeleteConfirmPopup popup = new CollectDeleteConfirmPopup(this);
        popup.setOnConfirmClickListener(() -> confirmDelete(item));
        new PopupBuilder.Builder(this)
                .setDismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    private void confirmDelete(CollectListAdapter.Item item) {
        deleteItem(item);
    }

    public final void deleteItem(CollectListAdapter.Item item) {
        HttpExecutor.request(this, new CollectDeleteApi().setUserUid(userUid).setCollectId(item.getCollectItem().getCollectId()), new HttpCallback<com.soltatra.base.http.HttpData<Boolean>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(com.soltatra.base.http.HttpData<Boolean> data) {
                // The row is removed only when the server returns true. A failed request leaves
                // the list untouched, with no message shown here.
                if (data.getData() == null || !data.getData()) return;

                // The item is looked up again because the list may have changed while the request
                // was in flight; if it is no longer present, nothing is removed.
                int position = adapter.getData().indexOf(item);
                if (position < 0) return;

                adapter.removeAt(position);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Only image (259), video (260) and file (261) items open anything; taps on other types do
     * nothing. Media URLs are made absolute first because stored paths may be relative to the SDK
     * base URL.
     */
    public final void openItem(CollectListAdapter.Item item) {
        switch (item.getItemType()) {
            case 259:
                MediaPreviewer.open(this, new PreviewMedia(
                        toAbsoluteUrl(item.getImageUrl()), toAbsoluteUrl(item.getImageThumbUrl())));
                break;
            case 260:
                MediaPreviewer.open(this, new PreviewMedia(
                        toAbsoluteUrl(item.getVideoUrl()), toAbsoluteUrl(item.getVideoThumbUrl()), true));
                break;
            case 261:
                // The file detail screen gets its name, path and size from a fresh parse of the
                // stored JSON body, not from the fields buildItem filled in.
                if (item.getCollectItem() == null || TextUtils.isEmpty(item.getCollectItem().getBody())) return;
                CollectGetListApi.Response.ItemsDTO.Body body = new Gson().
                        fromJson(item.getCollectItem().getBody(), CollectGetListApi.Response.ItemsDTO.Body.class);
                CommonFileDetailActivity.start(this, body.getName(),
                        body.getPath(), body.getSize(), true);

                break;
        }
    }

    /**
     * Prefers the @-message text and falls back to the plain text, since buildItem fills only one
     * of the two depending on type.
     */
    private void showCopyMenu(View targetView, CollectListAdapter.Item item, int position) {
        String content = item.getAtText();
        if (TextUtils.isEmpty(content)) {
            content = item.getText();
        }
        CollectCopyMenuPop collectCopyMenuPop = new CollectCopyMenuPop(this, content);
        popupBuilder.setAtView(targetView).setDestroyOnDismiss(true).setHasStatusBar(true).asCustom(collectCopyMenuPop).show();
    }

    /**
     * Returns "" for an empty url. Anything not starting with "http" (so both http and https pass
     * through unchanged) gets the SDK base URL prepended, e.g. "/img/a.png" becomes base URL +
     * "/img/a.png".
     */
    public final String toAbsoluteUrl(String url) {

        if (TextUtils.isEmpty(url)) return "";

        if (!url.startsWith("http")) {
            url = ImManager.getInstance().getSdkSettings().getBaseUrl() + url;
        }

        return url;
    }
}
