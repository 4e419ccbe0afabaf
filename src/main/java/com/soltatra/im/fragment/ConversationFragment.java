/*
 * Runs the chat list screen: a RecyclerView of conversation rows, a six-column grid of pinned
 * conversations as a list header, a connection-status header shown while the IM client is
 * connecting or has failed, and swipe menus to change read state, delete, pin and mute a row.
 * ConversationRepository feeds the screen through two listeners. The load listener delivers first,
 * incremental and local pages and pinned lists; the conversation listener delivers new messages,
 * flag changes and removals. Each callback edits the shared conversations and pinnedConversations
 * lists and notifies the adapter built on them. User actions go to the repository behind a loading
 * dialog, and the entity each call returns is applied back to the lists. initView must run before
 * initData, because it builds the adapters, headers and listeners that the later calls use.
 */
package com.soltatra.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import blog.cpoatcrs.mc2qa6ql67.R;

import cn.soltatra.im.databinding.FragmentConversationBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.ScanActivity;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.view.QuickWebManagerPopup;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.adapter.ConversationAdapter;
import com.soltatra.im.adapter.ConversationTopAdapter;
import com.soltatra.im.chat.activity.FileHelperChatActivity;
import com.soltatra.im.chat.activity.GroupApplyListActivity;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.im.chat.activity.GroupSendListActivity;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.im.chat.activity.SystemNoticeListActivity;
import com.soltatra.redpack.activity.PaymentNoticeActivity;
import com.soltatra.im.mine.activity.SignInHelperActivity;
import com.soltatra.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.soltatra.imsdk.contact.activity.ContactInviteNewActivity;
import com.soltatra.imsdk.contact.activity.SearchActivity;
import com.soltatra.imsdk.contact.activity.SearchFriendActivity;
import com.soltatra.imsdk.contact.api.FriendDetailApi;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.AppSwitches;
import unnamed.ApiErrorMessages;
import unnamed.ContactSync;
import unnamed.ConversationCallback;
import unnamed.ConversationListener;
import unnamed.ConversationLoadListener;
import unnamed.ConversationRepository;
import unnamed.ConversationStore;
import unnamed.FriendStatusListener;
import unnamed.FriendStatusManager;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImClientManager;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;
import unnamed.LoadingProgress;
import unnamed.MessageTranslateListener;
import unnamed.MessageTranslator;
import unnamed.PaymentNoticeHandler;
import unnamed.ServiceNavigator;
import unnamed.TimeUtils3;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.HttpCallback;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.lxj.xpopup.util.XPopupUtils;

public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {
   /**
    * Set from XPopupUtils.isTablet in initView. It swaps which side of a row each pair of swipe
    * menu items goes on, and it is passed to the row adapter.
    */
   public boolean tabletMode;
   /**
    * Row adapter built in initView over the conversations list. Its header views come before the
    * rows, so an adapter position is a data index plus getHeaderLayoutCount().
    */
   public ConversationAdapter conversationAdapter;
   /**
    * Adapter for the pinned grid inside topHeaderView, built over pinnedConversations.
    */
   public ConversationTopAdapter topAdapter;
   public View topHeaderView;
   /**
    * Its tag is a Boolean that records whether the view is attached as a list header. The connect
    * callbacks read the tag and unbox it, so initView sets it to FALSE before it registers them.
    */
   public View connectStatusHeader;
   public View loadingView;
   /**
    * Replaces loadingView as the list's empty view after the first load or a failure. Its text
    * stays hidden until setNoDataVisible(true) shows it along with a retry click.
    */
   public View noDataView;
   public TextView connectStatusText;
   public AttachPopupView attachPopup;
   public RecyclerView topRecyclerView;
   /**
    * Its positions are adapter positions, header views included. findNextUnreadIndex and
    * scrollToPosition convert between these and data indices.
    */
   public OffsetLinearLayoutManager layoutManager;
   /**
    * Copy-on-write because an IO thread copies the list in doInBackground while the main thread
    * changes it.
    */
   public List<ConversationEntity> conversations = new CopyOnWriteArrayList<>();
   public List<ConversationEntity> tempConversations = new CopyOnWriteArrayList<>();
   /**
    * Backs topAdapter. A pinned load replaces its contents in place, and updatePinnedConversation
    * adds, removes or replaces single entries.
    */
   public List<ConversationEntity> pinnedConversations = new CopyOnWriteArrayList<>();
   /**
    * Created on the first scrollToPosition call and reused for every later jump.
    */
   public RecyclerView.SmoothScroller smoothScroller = null;
   public boolean firstResume = true;
   /**
    * Stays true until the background sort started by the first pinned load finishes, whether it
    * succeeds or fails. While it is true, onConversationUpdated adds no missing rows, and each
    * pinned load starts that sort.
    */
   public boolean loading = true;
   /**
    * Empty when no login info is stored. It is also the myId of the probe entities built for
    * indexOf lookups.
    */
   public String myUid = "";

   public View.OnClickListener refreshClickListener;
   public MessageTranslateListener messageListener;
   public ConversationListener conversationListener;
   public FriendStatusListener friendStatusListener;
   public ImClientConnectStatusCallback connectStatusCallback;
   public SwipeMenuCreator swipeMenuCreator;
   public OnItemMenuClickListener swipeMenuClickListener;
   public ConversationLoadListener conversationLoadListener;
   /**
    * Data index of the last unread row jumped to, or -1 when there is none. It lets repeated taps
    * move on to the next unread row instead of staying on the same one.
    */
   public int unreadScrollIndex;

   public ConversationFragment() {
      // Retry action that setNoDataVisible attaches to the no-data view.
      this.refreshClickListener = (view) -> {
         this.onRefreshClick(view);
      };
      this.messageListener = new MessageTranslateListener() {
         @Override
         public void onTranslateProgress(MsgBean message, int progress, int total) {
         }

         @Override
         public void onTranslateStart(MsgBean message, int type) {
         }

         @Override
         public void onTranslateFailed(MsgBean message, int code, int type) {
         }

         @Override
         public void onTranslateStatusChanged(MsgBean message) {
            // Acts only on translate status 2. Even then, updateLastMessage changes a row only if
            // that row still shows the same message.
            if (message.getTranslateStatus() == 2) {
               ConversationFragment.this.updateLastMessage(message);
            }
         }
      };
      this.conversationListener = new ConversationListener() {
         @Override
         public void onConversationReceived(ConversationEntity entity) {
            // Fetches the peer's details only when no local contact exists for this myId/peerUid
            // pair. fetchFriendDetail stores the contact it receives.
            if (!ContactDaoManager.getInstance().hasFriend(entity.getMyId(), entity.getPeerUid())) {
               ConversationFragment.this.fetchFriendDetail(entity.getPeerUid(), entity.getMyId());
            }
         }

         // The checks are ordered: a removal (all three flags false) wins; a pin goes to the
         // pinned update; a mute refreshes the row state; only an update (a new message) is
         // translated and repositioned.
         @Override
         public void onConversationChanged(boolean isPin, boolean isMute, boolean isUpdate, ConversationEntity entity) {
            if (!isPin && !isMute && !isUpdate) {
               ConversationFragment.this.deleteConversation(entity);
               return;
            }
            if (isPin) {
               ConversationFragment.this.updatePinnedConversation(entity);
               return;
            }
            if (!isUpdate) {
               ConversationFragment.this.updateLastMessageState(entity);
               return;
            }
            // The translation is started before the row is updated. A finished translation comes
            // back later through messageListener.
            ConversationFragment.this.translateLastMessage(entity.getLastMessage());
            ConversationFragment.this.addOrUpdateConversation2(entity);
         }

         // A list load besides the screen's own (the session's sync) replaced the repository's
         // conversation: the row and the pinned row take the one it holds now, so what they
         // change is what the repository (and the tab's badge) holds. A row made newer than the
         // one above it (a message came while the IM link was down) moves to its time, as a new
         // message moves it; one the list lacks gets its row at its time, once the screen's own
         // first load, which lists the rest, is done; a pinned one gets the pinned row.
         @Override
         public void onConversationUpdated(ConversationEntity loaded) {
            ConversationEntity entity = ConversationRepository.getInstance().getConversation(loaded.getPeerUid());
            if (entity == null) {
               return;
            }
            List<ConversationEntity> rows = ConversationFragment.this.conversations;
            // The lookup uses ConversationEntity.equals, so it finds the row only when that method
            // matches the repository's object with the listed one.
            int position = rows.indexOf(entity);
            if (position >= 0) {
               ConversationFragment.this.replaceConversationItem(ConversationFragment.this.findEntityPosition(rows, entity), entity);
            } else if (!ConversationFragment.this.loading && entity.getPinnedTime() <= 0L) {
               // A search bound of rows.size() scans every row and returns the index of the first
               // row not newer than the entity. For times [90, 70, 40] and an entity at 60 it
               // returns 2. An entity older than every row gets rows.size(), which appends it.
               ConversationFragment.this.conversationAdapter.addData(ConversationFragment.this.findInsertIndex(rows, entity, rows.size()), entity);
            }
            ConversationFragment.this.updatePinnedConversation(entity);
         }
      };
      this.friendStatusListener = new FriendStatusListener() {
         @Override
         public void onStatusChanged(boolean online, String friendUid, String userUid) {
            // The store may have no entry for this uid. indexOf(null) then finds nothing, and the
            // update is skipped.
            ConversationEntity entity = ConversationStore.getInstance().findByPeerUid(friendUid);
            int position = ConversationFragment.this.conversations.indexOf(entity);
            if (position >= 0 && position < ConversationFragment.this.conversations.size()) {
               int openMenuPos = ((FragmentConversationBinding) ConversationFragment.this.binding).fragmentConversationRv.getOpenMenuPos();
               // Converts the data index to an adapter position so it can be compared with the
               // open swipe menu's position. Only a row whose menu is open is closed and redrawn
               // here.
               int adapterPosition = position + ConversationFragment.this.conversationAdapter.getHeaderLayoutCount();
               if (openMenuPos == adapterPosition) {
                  ((FragmentConversationBinding) ConversationFragment.this.binding).fragmentConversationRv.smoothCloseMenu();
                  if (!ConversationFragment.this.conversationAdapter.getData().isEmpty()) {
                     ConversationFragment.this.conversationAdapter.notifyItemChanged(adapterPosition);
                  }
               }
            }
         }
      };
      this.connectStatusCallback = new ImClientConnectStatusCallback() {
         @Override
         public void onConnected() {
            // Tells other observers of the "updateConnectStatus" channel that the link is up.
            LiveDataBus.getInstance().channel("updateConnectStatus").setValue(Boolean.TRUE);
            // The tag check keeps the adapter from removing a header that is not attached.
            if ((Boolean) ConversationFragment.this.connectStatusHeader.getTag()) {
               ConversationFragment.this.conversationAdapter.removeHeaderView(ConversationFragment.this.connectStatusHeader);
               ConversationFragment.this.connectStatusHeader.setTag(Boolean.FALSE);
            }
         }

         @Override
         public void onConnectFailed() {
            LiveDataBus.getInstance().channel("updateConnectStatus").setValue(Boolean.FALSE);
            ConversationFragment.this.connectStatusText.setText(ConversationFragment.this.getString2(R.string.connect_error));
            if (!(Boolean) ConversationFragment.this.connectStatusHeader.getTag()) {
               ConversationFragment.this.connectStatusHeader.setTag(Boolean.TRUE);
               // Index 0 puts the status bar above the pinned grid, so the header count is 2 while
               // it is shown. The tag check before this keeps it from being added twice.
               ConversationFragment.this.conversationAdapter.addHeaderView(ConversationFragment.this.connectStatusHeader, 0);
            }
         }

         @Override
         public void onConnecting() {
            // Connecting only changes the text and makes sure the header is shown. Unlike the
            // other two states, it posts nothing to "updateConnectStatus".
            ConversationFragment.this.connectStatusText.setText(ConversationFragment.this.getString2(R.string.connect_connecting));
            if (!(Boolean) ConversationFragment.this.connectStatusHeader.getTag()) {
               ConversationFragment.this.connectStatusHeader.setTag(Boolean.TRUE);
               ConversationFragment.this.conversationAdapter.addHeaderView(ConversationFragment.this.connectStatusHeader, 0);
            }
         }
      };
      this.swipeMenuCreator = new SwipeMenuCreator() {
         @Override
         public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            ConversationAdapter adapter = ConversationFragment.this.conversationAdapter;
            // position is an adapter position, and 0 is the first header, so the row's data index
            // is position - 1. Rows of dialog types 3, 4, 5, 99 and 6, and the type 0 row with
            // peer "100002", get no menu.
            if (position > 0 && !adapter.getData().isEmpty() && position <= adapter.getData().size()) {
               ConversationEntity item = adapter.getItem(position - 1);
               if (item != null && item.getDialogType() != 3 && item.getDialogType() != 4
                       && item.getDialogType() != 5 && item.getDialogType() != 99 && item.getDialogType() != 6) {
                  if (item.getDialogType() == 0 && "100002".equals(item.getPeerUid())) {
                     return;
                  }
                  // All four menu items share this width.
                  int menuWidth = ConversationFragment.this.getResources().getDimensionPixelSize(R.dimen.dp_80);

                  // 已读/未读
                  SwipeMenuItem readItem = new SwipeMenuItem(ConversationFragment.this.activity);
                  // This decides the read item. With 3 unread messages it offers the clear-unread
                  // item in grey. With 0 unread and readTag 0 it offers mark-unread in the unread
                  // colour. With 0 unread and readTag 1 it offers clear-unread again. toggleRead
                  // follows the same table when the item is tapped.
                  boolean markUnread = item.getReadTag() == 0;
                  String readText;
                  int readBackground;
                  int readIcon;
                  if (item.getUnReadCount() > 0) {
                     readText = ConversationFragment.this.getString(R.string.chat_conversation_clear_un_read);
                     readBackground = R.drawable.selector_swipe_menu_grey;
                     readIcon = R.drawable.ic_conversation_clear_un_read;
                  } else {
                     readText = ConversationFragment.this.getString(markUnread
                             ? R.string.chat_conversation_mark_un_read : R.string.chat_conversation_clear_un_read);
                     readBackground = markUnread ? R.drawable.selector_swipe_menu_un_read : R.drawable.selector_swipe_menu_grey;
                     readIcon = markUnread ? R.drawable.ic_conversation_mark_un_read : R.drawable.ic_conversation_clear_un_read;
                  }
                  readItem.setText(readText);
                  readItem.setTextColor(ConversationFragment.this.getResources().getColor(R.color.text_color_white));
                  readItem.setTextSize(12);
                  readItem.setImage(readIcon);
                  readItem.setBackground(readBackground);
                  readItem.setWidth(menuWidth);
                  // A height of -1 makes the item fill the height of the row.
                  readItem.setHeight(-1);
                  // The order of addMenuItem calls sets the menu positions that
                  // swipeMenuClickListener switches on: read is 0 and delete is 1 in one menu, pin
                  // is 0 and dnd is 1 in the other. On a tablet read and delete go in the left
                  // menu; on a phone they go in the right.
                  if (ConversationFragment.this.tabletMode) {
                     leftMenu.addMenuItem(readItem);
                  } else {
                     rightMenu.addMenuItem(readItem);
                  }

                  // 删除
                  SwipeMenuItem deleteItem = new SwipeMenuItem(ConversationFragment.this.activity);
                  deleteItem.setText(ConversationFragment.this.getString(R.string.conversation_delete));
                  deleteItem.setTextColor(ConversationFragment.this.getResources().getColor(R.color.text_color_white));
                  deleteItem.setTextSize(12);
                  deleteItem.setImage(R.drawable.ic_conversation_delete);
                  deleteItem.setBackground(R.drawable.selector_swipe_menu_red);
                  deleteItem.setWidth(menuWidth);
                  deleteItem.setHeight(-1);
                  if (ConversationFragment.this.tabletMode) {
                     leftMenu.addMenuItem(deleteItem);
                  } else {
                     rightMenu.addMenuItem(deleteItem);
                  }

                  // 置顶
                  SwipeMenuItem pinItem = new SwipeMenuItem(ConversationFragment.this.activity);
                  // A pinnedTime above 0 means the row is pinned, so the item offers to cancel the
                  // pin.
                  pinItem.setText(ConversationFragment.this.getString(item.getPinnedTime() > 0L
                          ? R.string.conversation_top_cancel : R.string.conversation_top_set));
                  pinItem.setImage(item.getPinnedTime() > 0L ? R.drawable.ic_conversation_top_cancel
                          : R.drawable.ic_conversation_top_set);
                  // The background is blue when the item would pin the row and grey when it would
                  // unpin it.
                  pinItem.setBackground(item.getPinnedTime() <= 0L ? R.drawable.selector_swipe_menu_blue : R.drawable.selector_swipe_menu_grey);
                  pinItem.setWidth(menuWidth);
                  pinItem.setTextColor(ConversationFragment.this.getResources().getColor(R.color.text_color_white));
                  pinItem.setHeight(-1);
                  pinItem.setTextSize(12);
                  if (ConversationFragment.this.tabletMode) {
                     rightMenu.addMenuItem(pinItem);
                  } else {
                     leftMenu.addMenuItem(pinItem);
                  }

                  // 免打扰
                  SwipeMenuItem dndItem = new SwipeMenuItem(ConversationFragment.this.activity);
                  dndItem.setText(ConversationFragment.this.getString(item.getDnd()
                          ? R.string.conversation_dnd_close : R.string.conversation_dnd_open));
                  dndItem.setImage(item.getDnd() ? R.drawable.ic_conversation_dnd_close
                          : R.drawable.ic_conversation_dnd_open);
                  dndItem.setBackground(R.drawable.selector_swipe_menu_green);
                  dndItem.setTextColor(ConversationFragment.this.getResources().getColor(R.color.text_color_white));
                  dndItem.setTextSize(12);
                  dndItem.setWidth(menuWidth);
                  dndItem.setHeight(-1);
                  if (ConversationFragment.this.tabletMode) {
                     rightMenu.addMenuItem(dndItem);
                  } else {
                     leftMenu.addMenuItem(dndItem);
                  }
               }
            }
         }
      };
      this.swipeMenuClickListener = new OnItemMenuClickListener() {
         @Override
         public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before any action, so the row is back in place when the list
            // changes.
            menuBridge.closeMenu();
            // Direction 1 is the left menu in the swipe library. Together with menuPosition, it
            // picks the action that swipeMenuCreator put at that slot for the current mode.
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // Removes the one header from the adapter position, and clamps the result to 0 so that
            // index -1 is never read.
            int index = position - 1;
            ConversationEntity item = ConversationFragment.this.conversationAdapter.getItem(index < 0 ? 0 : index);
            if (ConversationFragment.this.tabletMode) {
               if (direction == 1) {
                  if (menuPosition == 0) {
                     ConversationFragment.this.toggleReadFromMenu(item);
                  } else {
                     ConversationFragment.this.requestDelete(item);
                  }
               } else if (menuPosition == 0) {
                  // Flips the pin: an unpinned row (pinnedTime <= 0) gets pinned, and a pinned one
                  // gets unpinned.
                  ConversationFragment.this.setPinnedFromMenu(item, item.getPinnedTime() <= 0L);
               } else if (menuPosition == 1) {
                  ConversationFragment.this.setDndFromMenu(item, !item.isDnd());
               }
            } else if (direction == 1) {
               if (menuPosition == 0) {
                  ConversationFragment.this.setPinnedFromMenu(item, item.getPinnedTime() <= 0L);
               } else if (menuPosition == 1) {
                  ConversationFragment.this.setDndFromMenu(item, !item.isDnd());
               }
            } else if (menuPosition == 0) {
               ConversationFragment.this.toggleReadFromMenu(item);
            } else {
               ConversationFragment.this.requestDelete(item);
            }
         }
      };
      this.conversationLoadListener = new ConversationLoadListener() {
         @Override
         public void onConversationPageLoaded(int count, List<ConversationEntity> pinnedList, List<ConversationEntity> pageList) {
         }

         @Override
         public void onLoadFailed() {
            ((FragmentConversationBinding) ConversationFragment.this.binding).srl.finishRefresh();
            ConversationFragment.this.refreshEmptyView();
            ConversationFragment.this.setNoDataVisible(ConversationFragment.this.conversations.isEmpty());
            LiveDataBus.getInstance().channel("dataloadingProgress").setValue(new LoadingProgress(30001, 100.0, 100.0));
         }

         @Override
         public void onPinnedConversationsLoaded(int count, List<ConversationEntity> list) {
            // Clearing and refilling the list, instead of assigning a new one, keeps the list
            // object that topAdapter was built on.
            ConversationFragment.this.pinnedConversations.clear();
            ConversationFragment.this.pinnedConversations.addAll(list);
            ConversationFragment.this.topAdapter.notifyDataSetChanged();
            ConversationFragment.this.checkServiceConversation();
            // The sort runs only during the first load. Later pinned loads only refresh the grid
            // and the badge.
            if (ConversationFragment.this.loading) {
               ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ConversationEntity>>() {
                  @Override
                  public void onSuccess(List<ConversationEntity> result) {
                     ConversationFragment.this.loading = false;
                     // An empty result leaves the current rows alone. loading is cleared on both
                     // the success and the failure path.
                     if (result != null && !result.isEmpty()) {
                        ConversationFragment.this.conversations.clear();
                        ConversationFragment.this.conversations.addAll(result);
                        ConversationFragment.this.conversationAdapter.notifyDataSetChanged();
                     }
                     LiveDataBus.getInstance().channel("dataloadingProgress").setValue(new LoadingProgress(30001, 100.0, 100.0));
                  }

                  @Override
                  public List<ConversationEntity> doInBackground() {
                     // Works on a copy of the rows. The store's extra conversation is removed
                     // before it is added, so it appears once, and the sort then puts it at its
                     // time.
                     List<ConversationEntity> sorted = new ArrayList<>(ConversationFragment.this.conversations);
                     ConversationEntity entity = ConversationStore.getInstance().getExtraConversation();
                     if (entity != null) {
                        if (sorted.contains(entity)) {
                           sorted.remove(entity);
                        }
                        sorted.add(entity);
                     }
                     Collections.sort(sorted, (conversation1, conversation2) -> {
                        // Null entries count as time 0, so the descending sort puts them last.
                        Long time1 = conversation1 != null ? conversation1.getDialogTime() : 0L;
                        return Long.valueOf(conversation2 != null ? conversation2.getDialogTime() : 0L).compareTo(time1);
                     });
                     // The sorted copy is returned, and onSuccess refills the shared list on the
                     // main thread, so the fragment field and the adapter stay on one list.
                     return sorted;
                  }

                  @Override
                  public void onFail(Throwable t) {
                     ConversationFragment.this.loading = false;
                     LiveDataBus.getInstance().channel("dataloadingProgress").setValue(new LoadingProgress(30001, 100.0, 100.0));
                  }
               });
            }
            // The main activity recounts unread for the tab badge after each pinned load.
            if (ConversationFragment.this.getActivity() != null) {
               ((MainActivity) ConversationFragment.this.getActivity()).updateUnreadBadge();
            }
         }

         @Override
         public void onConversationsLoaded(List<ConversationEntity> list, boolean isFirstPage, boolean isIncremental) {
            // An empty first page only swaps in the no-data view. The rows and the retry text are
            // left as they are.
            if (list.isEmpty() && isFirstPage) {
               ConversationFragment.this.refreshEmptyView();
               return;
            }
            if (isIncremental) {
               // Compares each listed row with each incoming one by peerUid, so the cost is rows
               // times page size. The incoming objects are then removed through equals, so an old
               // row leaves only when ConversationEntity.equals matches it with the incoming one.
               List<ConversationEntity> duplicates = new ArrayList<>();
               for (ConversationEntity entity : ConversationFragment.this.conversations) {
                  for (ConversationEntity newEntity : list) {
                     if (entity.getPeerUid().equals(newEntity.getPeerUid())) {
                        duplicates.add(newEntity);
                     }
                  }
               }
               if (duplicates.size() > 0) {
                  for (ConversationEntity entity : duplicates) {
                     ConversationFragment.this.conversations.remove(entity);
                  }
               }
               // The page is sorted on its own, which also drops dialog type 4, and placed ahead
               // of every listed row. The list stays newest first only when all incoming rows are
               // newer than the listed ones.
               ConversationFragment.this.sortConversations(list);
               ConversationFragment.this.conversations.addAll(0, list);
               ConversationFragment.this.conversationAdapter.notifyDataSetChanged();
            } else {
               // Only the first page clears the list. Later pages are sorted one at a time and
               // appended after the rows already listed.
               if (isFirstPage) {
                  ConversationFragment.this.conversations.clear();
               }
               ConversationFragment.this.sortConversations(list);
               ConversationFragment.this.conversations.addAll(list);
               ConversationFragment.this.conversationAdapter.notifyDataSetChanged();
               if (isFirstPage) {
                  ConversationFragment.this.refreshEmptyView();
                  ConversationFragment.this.setNoDataVisible(false);
                  ((FragmentConversationBinding) ConversationFragment.this.binding).srl.finishRefresh(0);
               }
            }
         }

         @Override
         public void onLocalConversationsLoaded(List<ConversationEntity> pinnedList, List<ConversationEntity> pageList, boolean isFirstPage, boolean isEnd) {
            new StringBuilder().append("getConversationFromLocal: =============isFirstPage===").append(isFirstPage)
                    .append("===============isEnd====").append(isEnd).append("===============pageSize====")
                    .append(pageList.size());
            // Each local page is sorted and added through the adapter. Once isEnd arrives, the
            // whole list is sorted again so rows from different pages fall into one time order.
            if (isFirstPage) {
               ConversationFragment.this.conversations.clear();
            }
            ConversationFragment.this.sortConversations(pageList);
            ConversationFragment.this.conversationAdapter.addData(pageList);
            if (isEnd) {
               ConversationFragment.this.sortConversations(ConversationFragment.this.conversations);
            }
            // Every local page replaces the pinned list with the one it carries.
            ConversationFragment.this.pinnedConversations.clear();
            ConversationFragment.this.pinnedConversations.addAll(pinnedList);
            ConversationFragment.this.conversationAdapter.notifyDataSetChanged();
            ConversationFragment.this.topAdapter.notifyDataSetChanged();
            ConversationFragment.this.checkServiceConversation();
         }

         @Override
         public void onConversationDeleted(ConversationEntity entity) {
            // Hides the loading dialog shown by the request that led to this deletion.
            ConversationFragment.this.hideLoading();
            ConversationFragment.this.deleteConversation(entity);
            if (ConversationFragment.this.getActivity() != null) {
               ((MainActivity) ConversationFragment.this.getActivity()).updateUnreadBadge();
            }
         }
      };
      this.unreadScrollIndex = -1;
   }

   /**
    * 移除类型为 4 的会话后，按会话时间倒序排列
    **/
   public final void sortConversations(List<ConversationEntity> conversations) {
      // When several entries have dialog type 4, only the last one found is removed. When there
      // are none, remove(null) removes nothing. As an example, times [30, 90, 60] come out as [90,
      // 60, 30].
      ConversationEntity serviceConversation = null;
      for (ConversationEntity tempConversation : conversations) {
         if (tempConversation.getDialogType() == 4) {
            serviceConversation = tempConversation;
         }
      }

      conversations.remove(serviceConversation);
      List<ConversationEntity> list = new ArrayList<>(conversations);
      Collections.sort(list, new Comparator<ConversationEntity>() {
         public int compare(ConversationEntity conversation1, ConversationEntity conversation2) {
            Long time1 = conversation1.getDialogTime();
            Long time2 = conversation2.getDialogTime();
            return time2.compareTo(time1);
         }
      });
      // The sorted copy is written back into the same list object, so an adapter built on that
      // list sees the new order on its next notify.
      conversations.clear();
      conversations.addAll(list);
   }
   /**
    * Result of findEntityPosition. position is -1 when no row matches. entity is the row object
    * found. insertIndex is where the row belongs. moved says whether it has to leave its slot.
    */
   public static class ItemMove {
      public int position = -1;
      public ConversationEntity entity = null;

      public int insertIndex = -1;

      public boolean moved = false;
   }
   /**
    * When the row moves, it is removed first and then inserted. In that case insertIndex is always
    * below position, so the removal does not shift it: a row at 3 going to 1 ends at 1. Otherwise
    * the incoming object replaces the row in place.
    */
   public final void replaceConversationItem(ItemMove item, ConversationEntity targetConversation) {
      if (item.moved) {
         conversationAdapter.removeAt(item.position);
         conversationAdapter.addData(item.insertIndex, targetConversation);
      } else {
         conversationAdapter.setData(item.position, targetConversation);
      }
   }
   /**
    * The first argument is the incoming entity and the second is the listed row, or null. The
    * result is true when there is no row, or when both have a last message and their fp values
    * differ. It is false when either lacks a last message or the fp values are equal.
    */
   public final boolean hasMessageChanged(ConversationEntity oldVal, ConversationEntity val) {
      if (val == null) {
         return true;
      } else if (oldVal.getLastMessage() != null && val.getLastMessage() != null) {
         return !oldVal.getLastMessage().getFp().equals(val.getLastMessage().getFp());
      }
      return false;
   }
   /**
    * Matches by peerUid and takes the first hit. A row only moves when the incoming dialog time is
    * strictly newer than the row above it (the row is the repository's conversation, its time
    * already the new one).
    */
   public final ItemMove findEntityPosition(List<ConversationEntity> list, ConversationEntity targetEntity) {
      ItemMove item = new ItemMove();

      for(int i = 0; i < list.size(); ++i) {
         ConversationEntity temp = list.get(i);
         // The first row with the same peerUid wins, and any later duplicates are ignored.
         if (temp.getPeerUid().equals(targetEntity.getPeerUid())) {
            item.position = i;
            item.entity = temp;
            break;
         }
      }

      if (item.position >= 0) {
         // The row at index 0 never moves. Any other row moves only when it is strictly newer than
         // the row above it; otherwise insertIndex stays equal to its position.
         item.moved = item.position > 0 && this.isNewerThan(item.position, targetEntity, list.get(item.position - 1));
         if (item.moved) {
            item.insertIndex = this.findInsertIndex(list, targetEntity, item.position);
         } else {
            item.insertIndex = item.position;
         }
      }
      return item;
   }

   /**
    * 查找新插入的位置索引
    **/
   public final int findInsertIndex(List<ConversationEntity> list, ConversationEntity targetEntity, int position) {
      // Scans only the rows above position and returns the first one whose time is not later than
      // the target, so a tie puts the target ahead of equal rows. With times [100, 80, 60, 50],
      // position 3 and a target of 90, it returns 1; with a target of 40 it returns 3.
      long targetTime = targetEntity.getDialogTime();
      for (int i = 0; i < position; ++i) {
         ConversationEntity conversation = list.get(i);
         if (conversation.getDialogTime() <= targetTime) {
            return i;
         }
      }
      return position;
   }

   public final boolean isNewerThan(int position, ConversationEntity newVal, ConversationEntity oldVal) {
      // Equal times count as not newer, so the result is a strict greater-than: 50 against 50 is
      // false, and 51 against 50 is true.
      if (newVal.getDialogTime() == oldVal.getDialogTime()) {
         return false;
      }
      return newVal.getDialogTime() >= oldVal.getDialogTime();
   }

   public static ConversationFragment newInstance() {
      return new ConversationFragment();
   }

   public void scrollToUnread() {
      // Does nothing until the views, the adapter and at least one row exist. Any exception while
      // searching or scrolling is printed and dropped.
      if (((FragmentConversationBinding) this.binding).fragmentConversationRv != null && this.layoutManager != null && this.conversationAdapter != null && !conversations.isEmpty()) {
         try {
            int unreadIndex = this.findNextUnreadIndex();

            // When no unread row is found, the list scrolls back to the top.
            if (unreadIndex < 0) {
               ((FragmentConversationBinding) this.binding).fragmentConversationRv.smoothScrollToPosition(0);
            } else {
               scrollToPosition(unreadIndex);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public final int findNextUnreadIndex() {
      int size = this.conversations.size();
      if (size == 0) {
         unreadScrollIndex = -1;
         return -1;
      } else {
         // This is an adapter position, so it counts the header views.
         int firstIndex = this.layoutManager.findFirstVisibleItemPosition();

         if (firstIndex < 0) {
            unreadScrollIndex = -1;
            return -1;
         } else {
            // 去掉头部视图占用的位置
            if (firstIndex >= 1 && this.conversationAdapter.getHeaderLayoutCount() > 0) {
               firstIndex--;
            }

            int endIndex = this.layoutManager.findLastCompletelyVisibleItemPosition();
            // When the last fully visible adapter position equals the row count, the list is at
            // its end, so the search restarts from row 0 and forgets the last target.
            if (endIndex == size) {
               unreadScrollIndex = -1;
               firstIndex = 0;
            }

            // If the last target is the row now at the top, the search starts one row further.
            // That is what makes a second tap go to the next unread row.
            if (unreadScrollIndex == firstIndex) {
               firstIndex++;
            }
            int foundIndex = -1;
            for (int i = firstIndex; i < size; i++) {
               ConversationEntity tempConversation = (ConversationEntity) conversationAdapter.getItemOrNull(i);
               if (tempConversation != null && tempConversation.getUnReadCount() > 0) {
                  foundIndex = i;
                  break;
               }
            }
            // Worked example: unread rows are at data 2 and 7. The first tap starts at 0 and finds
            // 2. The next tap starts at 3, because 2 is at the top, and finds 7. The tap after
            // that finds nothing from 8 on, so it searches 0..8 and returns to 2.
            if (foundIndex != -1 || unreadScrollIndex == -1) {
               unreadScrollIndex = foundIndex;
               return foundIndex;
            } else {
               for (int i = 0; i < firstIndex + 1; i++) {
                  ConversationEntity tempConversation = (ConversationEntity) conversationAdapter.getItemOrNull(i);
                  if (tempConversation != null && tempConversation.getUnReadCount() > 0) {
                     foundIndex = i;
                     break;
                  }
               }
               unreadScrollIndex = foundIndex;
               return foundIndex;
            }

         }
      }
   }

   private void onSearchClick(View view) {
      // Image alpha runs from 0 to 255. While the icon is dimmed to 50 or below, taps open
      // nothing.
      if (((FragmentConversationBinding) this.binding).fragmentConversationSearchIv.getImageAlpha() > 50) {
         SearchActivity.launch(getActivity());
      }

   }

   private void onQuickWebClick(View view) {
      this.showQuickWeb();
   }

   private void onAddClick(View view) {
      this.showAddMenu();
   }

   /**
    * Opens QuickWebManagerPopup from the top with no drag or shadow. Dismissing it destroys the
    * popup, so each call builds a new one.
    */
   public final void showQuickWeb() {
      (new XPopup.Builder(this.getContext())).enableDrag(false).hasBlurBg(false).isLightStatusBar(false).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(true).autoOpenSoftInput(Boolean.FALSE).dismissOnTouchOutside(Boolean.TRUE).popupAnimation(PopupAnimation.ScrollAlphaFromTop).asCustom(new QuickWebManagerPopup(this.getContext())).show();
   }

   public final void scrollToPosition(int position) {
      if (this.smoothScroller == null) {
         this.smoothScroller = new LinearSmoothScroller(this.getContext()) {
            // -1 is LinearSmoothScroller's SNAP_TO_START, so the target row ends at the top of the
            // list, not just somewhere on screen.
            protected int getVerticalSnapPreference() {
               return -1;
            }
         };
      }

      // Adds one when any header is present. Data row 4 becomes adapter position 5.
      int targetPosition = this.conversationAdapter.getHeaderLayoutCount() > 0 ? position + 1 : position;
      this.smoothScroller.setTargetPosition(targetPosition);
      this.layoutManager.startSmoothScroll(this.smoothScroller);
   }

   public final void showAddMenu() {
      // The add icon turns to 45° while the menu is open. The popup's onDismiss turns it back.
      this.animateAddIcon(false);
      // On tablets the popup is shifted 10dp left of its anchor; elsewhere it is shifted 16dp
      // right.
      boolean isSmall = XPopupUtils.isTablet(this.getContext());
      ArrayList<String> addMenuList = new ArrayList<>();
      ArrayList<Integer> addMenuIdList = new ArrayList<>();

      // Titles and icons are built as parallel lists in the same order. Each optional entry
      // appears only when its setting string is exactly "true", while scan is always listed.
      if ("true".equals(AppSettings.getInstance().getAllowAddFriend())) {
         addMenuList.add(this.getString2(R.string.contact_search_add_friend));
         addMenuIdList.add(R.drawable.ic_conversation_add_new_friend);
      }

      if ("true".equals(AppSettings.getInstance().getCreateGroup())) {
         addMenuList.add(this.getString2(R.string.contact_search_add_group));
         addMenuIdList.add(R.drawable.ic_conversation_add_new_group);
      }

      addMenuList.add(this.getString2(R.string.menu_scan));
      addMenuIdList.add(R.drawable.ic_conversation_scan);
      if ("true".equals(AppSettings.getInstance().getGroupHairAssistant())) {
         addMenuList.add(this.getString2(R.string.menu_group_send));
         addMenuIdList.add(R.drawable.ic_conversation_group_send);
      }

      // Unboxes the icon ids into the int[] that asAttachList takes.
      int[] addMenuIconArray = new int[addMenuIdList.size()];
      for (int i = 0; i < addMenuIdList.size(); i++) {
         addMenuIconArray[i] = addMenuIdList.get(i);
      }

      this.attachPopup = (new XPopup.Builder(this.getContext())).setPopupCallback(new SimpleCallback() {
         public void onDismiss(BasePopupView popupView) {
            super.onDismiss(popupView);
            ConversationFragment.this.animateAddIcon(true);
         }
      }).isDarkTheme(UiModeUtil.isDarkMode(getContext())).isLightStatusBar(!UiModeUtil.isDarkMode(getContext())).offsetY(ConvertUtils.dp2px(14.0F)).offsetX(isSmall ? -ConvertUtils.dp2px(10.0F) : ConvertUtils.dp2px(16.0F)).hasShadowBg(Boolean.FALSE).dismissOnTouchOutside(Boolean.TRUE).atView(((FragmentConversationBinding)this.binding).fragmentConversationAddIv).asAttachList(addMenuList.toArray(new String[0]), addMenuIconArray, new OnSelectListener() {
         public void onSelect(int position, String title) {
            // The selection is dispatched by comparing title strings, not the position, so each
            // entry's text must differ from the others for its own branch to run.
            if (title.equals(ConversationFragment.this.getString2(R.string.contact_search_add_friend))) {
               SearchFriendActivity.start(ConversationFragment.this.getActivity());
            } else if (title.equals(ConversationFragment.this.getString2(R.string.contact_search_add_group))) {
               ContactInviteNewActivity.start(ConversationFragment.this.getActivity());

            } else if (title.equals(ConversationFragment.this.getString2(R.string.menu_scan))) {
               ScanActivity.launch(ConversationFragment.this.getActivity());

            } else if (title.equals(ConversationFragment.this.getString2(R.string.menu_group_send))) {
               GroupSendListActivity.start(ConversationFragment.this.getActivity());

            }

         }
      }, 0, R.layout.item_custom_attach_list);
      this.attachPopup.show();
   }

   public final void animateAddIcon(boolean expand) {
      ((FragmentConversationBinding)this.binding).fragmentConversationAddIv.setPivotX(((FragmentConversationBinding)this.binding).fragmentConversationAddIv.getWidth() / 2);
      ((FragmentConversationBinding)this.binding).fragmentConversationAddIv.setPivotY(((FragmentConversationBinding)this.binding).fragmentConversationAddIv.getHeight() / 2);
      if (expand) {
         ObjectAnimator.ofFloat(((FragmentConversationBinding)this.binding).fragmentConversationAddIv, "rotation", new float[]{45.0F, 0.0F}).setDuration(200L).start();
      } else {
         ObjectAnimator.ofFloat(((FragmentConversationBinding)this.binding).fragmentConversationAddIv, "rotation", new float[]{0.0F, 45.0F}).setDuration(200L).start();
      }

   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_conversation;
   }

   @Override
   public void initView() {
      // The tablet flag, myUid and the listeners have to exist before the adapter and the swipe
      // menu are set up below, since both read them.
      this.tabletMode = XPopupUtils.isTablet(this.getActivity());
      this.applyStatusBarPadding(((FragmentConversationBinding) this.binding).conversationRoot);
      LoginModel model = AppSettings.getInstance().getLoginInfo();
      this.myUid = model != null && model.getUserUID() != null ? model.getUserUID() : "";
      ((FragmentConversationBinding) this.binding).srl.setEnableRefresh(false);
      ((FragmentConversationBinding) this.binding).srl.setEnableLoadMore(false);
      ((FragmentConversationBinding) this.binding).fragmentConversationRv.setSwipeMenuCreator(this.swipeMenuCreator);
      ((FragmentConversationBinding) this.binding).fragmentConversationRv.setOnItemMenuClickListener(this.swipeMenuClickListener);
      this.conversationAdapter = new ConversationAdapter(R.layout.item_conversation, this.conversations, this.myUid, this.tabletMode);
      // Lets the header views show alongside the empty view, so the pinned grid and the connection
      // status stay visible while the list is loading or empty.
      this.conversationAdapter.setHeaderWithEmptyEnable(true);
      this.layoutManager = new OffsetLinearLayoutManager(this.getContext());
      ((FragmentConversationBinding) this.binding).fragmentConversationRv.setLayoutManager(this.layoutManager);
      ((FragmentConversationBinding) this.binding).fragmentConversationRv.setAdapter(this.conversationAdapter);
      ((FragmentConversationBinding) this.binding).fragmentConversationRv.setItemAnimator(null);
      RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
      // This pool belongs to this list alone and keeps up to 30 spare row views of type 0.
      pool.setMaxRecycledViews(0, 30);
      ((FragmentConversationBinding) this.binding).fragmentConversationRv.setRecycledViewPool(pool);
      this.connectStatusHeader = LayoutInflater.from(this.getContext()).inflate(R.layout.header_connect_status, null);
      this.connectStatusText = (TextView) this.connectStatusHeader.findViewById(R.id.connect_status);
      // Set before registerConnectCallback, because every connect callback unboxes this tag.
      this.connectStatusHeader.setTag(Boolean.FALSE);
      ImClientManager.getInstance().registerConnectCallback(this.connectStatusCallback);
      // The load listener is set here so it is in place before initData requests the list.
      ConversationRepository.getInstance().setLoadListener(this.conversationLoadListener);
      this.topAdapter = new ConversationTopAdapter(R.layout.item_header_conversation_top, this.pinnedConversations);
      this.topHeaderView = LayoutInflater.from(this.getContext()).inflate(R.layout.header_conversation_top, null);
      this.topRecyclerView = (RecyclerView) this.topHeaderView.findViewById(R.id.header_conversation_top_rv);
      // Six columns with 6dp gaps and no spacing at the outer edges.
      this.topRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
      this.topRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6.0F), false));
      this.topRecyclerView.setAdapter(this.topAdapter);
      // The pinned grid header is added first, so it stays at index 0 until the connection header
      // is inserted above it.
      this.conversationAdapter.addHeaderView(this.topHeaderView);
      this.loadingView = LayoutInflater.from(this.getActivity()).inflate(R.layout.layout_frg_conversation_list_rv_loading, null);
      // The loading view stays as the empty view until refreshEmptyView replaces it with
      // noDataView.
      this.conversationAdapter.setEmptyView(this.loadingView);
      this.noDataView = LayoutInflater.from(this.getActivity()).inflate(R.layout.layout_chat_list_no_data, null);
      ((TextView) this.noDataView.findViewById(R.id.no_data_tv)).setText(StringUtils.getString(R.string.http_load_data_fail));
      this.noDataView.findViewById(R.id.no_data_tv).setVisibility(View.GONE);
      // Needs myUid, because the stored keys it checks are per user.
      this.showFirstLoadingIfNeeded(this.myUid);
      LiveDataBus.getInstance().channel("showFileHelper").observe(this, (o) -> {
         this.onShowFileHelperChanged(o);
      });
   }

   @Override
   public void initData() {
      ((FragmentConversationBinding)this.binding).srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
         // A pull-refresh reloads the whole list through the repository.
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ConversationFragment.this.requestConversationList(true);
         }
         private  void u(){
            ((FragmentConversationBinding)binding).srl.setEnableRefresh(false);
         }

         @Override
         public void onHeaderFinish(RefreshHeader refreshLayout, boolean success) {
            ((FragmentConversationBinding)binding).srl.postDelayed(this::u,500);
         }
      });
      ((FragmentConversationBinding)this.binding).fragmentConversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The scroll-to-top button shows once the first visible adapter position, headers
            // included, is past 5.
            if (((OffsetLinearLayoutManager)((FragmentConversationBinding)ConversationFragment.this.binding).fragmentConversationRv.getLayoutManager()).findFirstVisibleItemPosition() > 5) {
               ((FragmentConversationBinding)ConversationFragment.this.binding).fragmentConversationScrollTopIv.setVisibility(View.VISIBLE);
            } else {
               ((FragmentConversationBinding)ConversationFragment.this.binding).fragmentConversationScrollTopIv.setVisibility(View.GONE);
            }

         }

         public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            MainActivity mainActivity = (MainActivity) ConversationFragment.this.getActivity();
            if (mainActivity != null && ConversationFragment.this.isAdded() && !mainActivity.isDestroyed()) {
               // State 0 is SCROLL_STATE_IDLE. Image loads resume when the list stops and pause
               // while it is dragged or flung, but only while the fragment is added and the
               // activity is alive.
               if (newState == 0) {
                  ImageLoader.getInstance().resumeRequests(mainActivity);
               } else {
                  ImageLoader.getInstance().pauseRequests(mainActivity);
               }

            }
         }
      });
      this.setDebouncingClickListener(((FragmentConversationBinding)this.binding).fragmentConversationSearchIv, (view) -> {
         this.onSearchClick(view);
      });

      this.setDebouncingClickListener(((FragmentConversationBinding)this.binding).fragmentConversationAddIv, (view) -> {
         this.onAddClick(view);
      });
      this.setDebouncingClickListener(((FragmentConversationBinding)this.binding).btQuickWeb, (view) -> {
         this.onQuickWebClick(view);
      });
      ((FragmentConversationBinding)this.binding).fragmentConversationScrollTopIv.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            ((FragmentConversationBinding)ConversationFragment.this.binding).fragmentConversationRv.smoothScrollToPosition(0);
         }
      });
      this.conversationAdapter.setCallback(new ConversationAdapter.Callback() {
      });
      // Only these child views report clicks to the listener below. A click anywhere else on a row
      // does nothing here.
      this.conversationAdapter.addChildClickViewIds(new int[]{R.id.area_content, R.id.bt_top_set, R.id.bt_top_cancel, R.id.bt_dnd_open, R.id.bt_dnd_close, R.id.bt_set_read, R.id.bt_set_unread, R.id.bt_delete});
      this.conversationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
         public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The position here is a data index, so it reads conversations directly without
            // removing headers.
            ConversationEntity tempEntity = (ConversationEntity) ConversationFragment.this.conversations.get(position);
            if (tempEntity != null) {
               if (view.getId() == R.id.area_content) {
                  // The payment-notice peer is checked before the dialog type. Every type not
                  // listed opens a one-to-one chat, and a system-type contact gets
                  // FileHelperChatActivity instead.
                  if (PaymentNoticeHandler.CONVERSATION_ID.equals(tempEntity.getPeerUid())) {
                     ConversationFragment.this.startActivity(new Intent(ConversationFragment.this.getActivity(), PaymentNoticeActivity.class));
                  } else if (tempEntity.getDialogType() == 1) {
                     GroupChatActivity.startChat(ConversationFragment.this.getActivity(), tempEntity.getPeerUid(), tempEntity.getUserName(), tempEntity.getAvatar());
                  } else if (tempEntity.getDialogType() == 3) {
                     GroupSendListActivity.start(ConversationFragment.this.getActivity());
                  } else if (tempEntity.getDialogType() == 4) {
                     SystemNoticeListActivity.start(ConversationFragment.this.getActivity(), tempEntity.getPeerUid());
                  } else if (tempEntity.getDialogType() == 5) {
                     GroupApplyListActivity.start(ConversationFragment.this.getActivity());
                  } else if (tempEntity.getDialogType() == 99) {
                     SignInHelperActivity.start(ConversationFragment.this.getActivity(), tempEntity.getPeerUid());
                  } else if (tempEntity.getDialogType() == 6) {
                     ServiceNavigator.getInstance().getLauncher().launch();
                  } else {
                     ContactEntity friendInfo = ContactDaoManager.getInstance().getFriendInfo(tempEntity.getMyId(), tempEntity.getPeerUid());
                     if (friendInfo != null && friendInfo.isUserTypeSystem()) {
                        FileHelperChatActivity.startChat(ConversationFragment.this.getActivity(), tempEntity.getPeerUid(), tempEntity.getUserName(), tempEntity.getAvatar());
                     } else {
                        SingleChatActivity.startChat(ConversationFragment.this.getActivity(), tempEntity.getPeerUid(), tempEntity.getUserName(), tempEntity.getAvatar());
                     }
                  }
               } else if (view.getId() == R.id.bt_top_set) {
                  ConversationFragment.this.setPinnedFromMenu(tempEntity, true);
               } else if (view.getId() == R.id.bt_top_cancel) {
                  ConversationFragment.this.setPinnedFromMenu(tempEntity, false);
               } else if (view.getId() == R.id.bt_dnd_open) {
                  ConversationFragment.this.setDndFromMenu(tempEntity, true);
               } else if (view.getId() == R.id.bt_dnd_close) {
                  ConversationFragment.this.setDndFromMenu(tempEntity, false);
               } else if (view.getId() == R.id.bt_delete) {
                  ConversationFragment.this.requestDelete(tempEntity);
               } else if (view.getId() == R.id.bt_set_read) {
                  // Read state 0 clears unread and 1 marks the row unread, the same codes that
                  // toggleRead sends.
                  ConversationFragment.this.setReadState(tempEntity, 0);
               } else if (view.getId() == R.id.bt_set_unread) {
                  ConversationFragment.this.setReadState(tempEntity, 1);
               }

            }
         }
      });
      this.topAdapter.setOnItemClickListener(new OnItemClickListener() {
         public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Pinned cells handle only two cases: type 1 opens a group chat, and every other type
            // opens a one-to-one or file-helper chat based on the contact record.
            ConversationEntity conversationEntity = ConversationFragment.this.topAdapter.getItem(position);
            if (conversationEntity != null) {
               if (conversationEntity.getDialogType() == 1) {
                  GroupChatActivity.startChat(ConversationFragment.this.getActivity(), conversationEntity.getPeerUid(), conversationEntity.getUserName(), conversationEntity.getAvatar());
               } else {
                  ContactEntity friendInfo = ContactDaoManager.getInstance().getFriendInfo(conversationEntity.getMyId(), conversationEntity.getPeerUid());
                  if (friendInfo != null && friendInfo.isUserTypeSystem()) {
                     FileHelperChatActivity.startChat(ConversationFragment.this.getActivity(), conversationEntity.getPeerUid(), conversationEntity.getUserName(), conversationEntity.getAvatar());
                  } else {
                     SingleChatActivity.startChat(ConversationFragment.this.getActivity(), conversationEntity.getPeerUid(), conversationEntity.getUserName(), conversationEntity.getAvatar());
                  }
               }

            }
         }
      });
      // Posts 0 progress before the first request. The load callbacks later post 100/100, which
      // hides the first-load text.
      LiveDataBus.getInstance().channel("dataloadingProgress").setValue(new LoadingProgress(30001, (double)100.0F, (double)0.0F));
      this.requestConversationList(true);
      LiveDataBus.getInstance().channel("updateUserInfo").observe(this, (o) -> {
         this.onUserInfoChanged(o);
      });
   }

   public final void requestConversationList(boolean refresh) {
      ConversationRepository.getInstance().loadConversations(refresh);
   }

   private void requestDelete(ConversationEntity entity) {
      this.requestDeleteRemote(entity);
   }

   private void toggleReadFromMenu(ConversationEntity entity) {
      this.toggleRead(entity);
   }

   /**
    * Shows a loading dialog until the repository answers. On success the dialog is only hidden and
    * the list is not changed here; on failure the code and message become a toast.
    */
   private void setReadState(ConversationEntity entity, int readState) {
      this.showLoading("");
      ConversationRepository.getInstance().setReadState(entity, readState, false, new ConversationCallback() {
         public void onSuccess(ConversationEntity conversationEntity) {
            ConversationFragment.this.hideLoading();
         }

         public void onFail(int code, String msg) {
            ConversationFragment.this.hideLoading();
            ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, msg));
         }
      });
   }

   private void setPinnedFromMenu(ConversationEntity entity, boolean setTop) {
      this.updatePinnedRemote(entity, setTop);
   }

   private void setDndFromMenu(ConversationEntity entity, boolean open) {
      this.updateDndRemote(entity, open);
   }

   /**
    * On success the returned entity is removed from both the row list and the pinned grid, and the
    * tab badge is recounted.
    */
   public final void requestDeleteRemote(ConversationEntity entity) {
      this.showLoading("");
      ConversationRepository.getInstance().deleteConversation(entity, new ConversationCallback() {
         public void onSuccess(ConversationEntity conversationEntity) {
            ConversationFragment.this.hideLoading();
            ConversationFragment.this.deleteConversation(conversationEntity);
            if (ConversationFragment.this.getActivity() != null) {
               ((MainActivity)ConversationFragment.this.getActivity()).updateUnreadBadge();
            }

         }

         public void onFail(int code, String msg) {
            ConversationFragment.this.hideLoading();
            ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, msg));
         }
      });
   }

   public final void toggleRead(ConversationEntity entity) {
      int tag = entity.getReadTag();
      // With 2 unread messages this sends 0 (clear). With 0 unread it sends 1 when readTag is 0,
      // and 0 when readTag is 1.
      int readState = entity.getUnReadCount() > 0 ? 0 : tag == 0 ? 1 : 0;
      this.setReadState(entity, readState);
   }

   public final void updateDndRemote(ConversationEntity entity, boolean dnd) {
      this.showLoading("");
      ConversationRepository.getInstance().setDnd(entity, dnd, new ConversationCallback() {
         public void onSuccess(ConversationEntity conversationEntity) {
            ConversationFragment.this.hideLoading();
            // Only the listed row's flags are updated. The pinned grid is not touched.
            ConversationFragment.this.updateUnreadAndPinned(conversationEntity);
         }

         public void onFail(int code, String msg) {
            ConversationFragment.this.hideLoading();
            ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, msg));
         }
      });
   }

   public final void updatePinnedRemote(ConversationEntity entity, boolean pinned) {
      this.showLoading("");
      ConversationRepository.getInstance().setPinned(entity, pinned, new ConversationCallback() {
         public void onSuccess(ConversationEntity conversationEntity) {
            ConversationFragment.this.hideLoading();
            // The pin result goes through updatePinnedConversation, which also updates the
            // matching row in the main list.
            ConversationFragment.this.updatePinnedConversation(conversationEntity);
         }

         public void onFail(int code, String msg) {
            ConversationFragment.this.hideLoading();
            ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, msg));
         }
      });
   }

   public final void updatePinnedConversation(ConversationEntity conversationEntity) {
      LogUtils.dTag("ConversationFragment", "更新会话置顶状态: ----->" + conversationEntity);
      // A null result means the change could not be applied, so a failure toast is shown and
      // nothing else changes.
      if (conversationEntity == null) {
         ToastUtils.showMessage(R.string.set_fail);
      } else {
         // There are three cases. A pinned entity missing from the grid is added at its end. An
         // unpinned one still in the grid is removed, and any open menu is closed first. A pinned
         // one already in the grid is replaced in place.
         if (conversationEntity.getPinnedTime() > 0L && !this.pinnedConversations.contains(conversationEntity)) {
            this.topAdapter.addData(conversationEntity);
         } else if (conversationEntity.getPinnedTime() <= 0L && this.pinnedConversations.contains(conversationEntity)) {
            ((FragmentConversationBinding)this.binding).fragmentConversationRv.smoothCloseMenu();
            if (!this.topAdapter.getData().isEmpty()) {
               this.topAdapter.remove(conversationEntity);
            }
         } else if (this.pinnedConversations.contains(conversationEntity)) {
            int position = this.pinnedConversations.indexOf(conversationEntity);
            if (position >= 0 && position < this.pinnedConversations.size()) {
               this.pinnedConversations.set(position, conversationEntity);
               if (!this.topAdapter.getData().isEmpty()) {
                  this.topAdapter.notifyItemChanged(position);
               }
            }
         }

         // Grid visibility is rechecked first, and then the main row and the badge pick up the new
         // flags.
         this.updateHeaderVisibility(conversationEntity);
         this.updateUnreadAndPinned(conversationEntity);
      }
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void updateUnreadAndPinned(ConversationEntity conversationEntity) {
      if (conversationEntity != null) {
         LogUtils.dTag("ConversationFragment", "更新会话置顶/免打扰状态: ----->" + conversationEntity);
         // Copies four fields onto the listed object instead of replacing it, so the row keeps its
         // own last message and dialog time.
         int position = this.conversations.indexOf(conversationEntity);
         if (position >= 0 && position < this.conversations.size()) {
            ConversationEntity temp = (ConversationEntity)this.conversations.get(position);
            temp.setUnReadCount(conversationEntity.getUnReadCount());
            temp.setDnd(conversationEntity.getDnd());
            temp.setPinnedTime(conversationEntity.getPinnedTime());
            temp.setReadTag(conversationEntity.getReadTag());
            ((FragmentConversationBinding)this.binding).fragmentConversationRv.smoothCloseMenu();
            int headerViewCount = this.conversationAdapter.getHeaderLayoutCount();
            if (!this.conversationAdapter.getData().isEmpty()) {
               this.conversationAdapter.notifyItemChanged(position + headerViewCount);
            }

            this.conversationAdapter.notifyDataSetChanged();
         }

         if (this.getActivity() != null) {
            ((MainActivity)this.getActivity()).updateUnreadBadge();
         }
      }
   }

   public final void setNoDataVisible(boolean show) {
      this.noDataView.findViewById(R.id.no_data_tv).setVisibility(show ? View.VISIBLE : View.GONE);
      // The retry click is attached only while the text is shown. Otherwise the listener is
      // cleared, so tapping the empty view does nothing.
      if (show) {
         ClickUtils.applySingleDebouncing(this.noDataView, this.refreshClickListener);
      } else {
         this.noDataView.setOnClickListener((View.OnClickListener)null);
      }
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void addOrUpdateConversation2(ConversationEntity conversationEntity) {
      if (conversationEntity != null) {
         LogUtils.dTag("ConversationFragment", "更新会话状态: ----->" + conversationEntity);
         ((FragmentConversationBinding)this.binding).fragmentConversationRv.smoothCloseMenu();

         try {
            // The move is worked out before the dialog time below is reset, using the time the
            // entity arrived with.
            ItemMove itemcurrent = this.findEntityPosition(conversationAdapter.getData(), conversationEntity);
            // The incoming entity is passed first. A new conversation, or a changed last message,
            // takes its time from the message's local send time, or from the server time when
            // there is no message.
            if (this.hasMessageChanged(conversationEntity, itemcurrent.entity)) {
               if (conversationEntity.getLastMessage() != null) {
                  conversationEntity.setDialogTime(Long.valueOf(conversationEntity.getLastMessage().getLocalSendTime()));
               } else {
                  conversationEntity.setDialogTime(TimeUtils3.getServerTime());
               }
            }

            if (itemcurrent.position >= 0) {
               this.replaceConversationItem(itemcurrent, conversationEntity);
            } else {
               // A conversation not yet listed always goes to the top, whatever its time.
               conversationAdapter.addData(0, conversationEntity);
            }
         } catch (Exception e) {
            AppLogger.d("addOrUpdateConversation() 异常==================e: " + e);
         }
      }
   }

   public final void checkServiceConversation() {
      // Builds a probe with only myId and peer "100002". indexOf finds the pinned entry only if
      // equals matches on those two fields.
      ConversationEntity entity = new ConversationEntity();
      entity.setMyId(this.myUid);
      entity.setPeerUid("100002");
      int position = this.pinnedConversations.indexOf(entity);
      if (position >= 0 && position < this.pinnedConversations.size()) {
         ConversationEntity conversation = (ConversationEntity)this.pinnedConversations.get(position);
         this.updateHeaderVisibility(conversation);
      }
   }

   public final void updateHeaderVisibility(ConversationEntity entity) {
      // This acts only when the grid holds exactly one entry and that entry is peer "100002". The
      // grid then follows AppSwitches.fileHelperVisible; in every other case its visibility is
      // left alone.
      if (this.topAdapter.getData().size() == 1 && "100002".equals(entity.getPeerUid())) {
         this.topRecyclerView.setVisibility(AppSwitches.fileHelperVisible ? View.VISIBLE : View.GONE);
      }
   }

   public final void fetchFriendDetail(String friendUid, String userUid) {
      HttpExecutor.request(this, new FriendDetailApi().setFriendUserUid(friendUid).setUserUid(userUid), new HttpCallback<HttpData<ContactEntity>>(new HttpCallbackOptions<>()) {
         public void onSucceed(HttpData<ContactEntity> data) {
            if (data.getData() != null) {
               ContactEntity contact = (ContactEntity)data.getData();
               // The contact is prepared with generatePy before it is stored. Its online state
               // goes to FriendStatusManager, and subsets are synced when the contact's group uuid
               // has no local subset.
               contact.generatePy();
               FriendStatusManager.getInstance().updateOnlineStatus(contact.isOnline(), contact.getFriendUserUID());
               ContactDaoManager.getInstance().insertOrReplace(userUid, contact);
               boolean hasSubset = ContactDaoManager.getInstance().hasSubset(userUid, contact.getUgUuid());
               if (!hasSubset) {
                  ContactSync.syncSubsets(userUid);
               }
            }

         }

         public void onFail(Exception e) {
            // Failures go to the shared handler with false.
            HttpExceptionHandler.resolveException(e, false);
         }
      });
   }

   public final void translateLastMessage(MsgBean message) {
      if (message == null) {
         return;
      }
      // The translator is not called for the user's own messages, for a message already at status
      // 1, or for a null message.
      if (message.isMeSend()) {
         return;
      }
      if (1 == message.getTranslateStatus()) {
         return;
      }
      MessageTranslator.getInstance().translateMessage(this.myUid, message.getTargetId(), message, true, true);
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void updateLastMessageState(ConversationEntity conversationEntity) {
      if (conversationEntity != null) {
         LogUtils.dTag("ConversationFragment", "更新会话最新消息状态: ----->" + conversationEntity);
         int position = this.conversations.indexOf(conversationEntity);
         if (position >= 0 && position < this.conversations.size()) {
            ((FragmentConversationBinding)this.binding).fragmentConversationRv.smoothCloseMenu();
            // Replaces the listed object with the incoming one, so the row takes all of its
            // fields, not just the message state.
            this.conversations.set(position, conversationEntity);
            int headerViewCount = this.conversationAdapter.getHeaderLayoutCount();
            if (!this.conversationAdapter.getData().isEmpty()) {
               this.conversationAdapter.notifyItemChanged(position + headerViewCount);
            }

            this.conversationAdapter.notifyDataSetChanged();
         }

      }
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void updateLastMessage(MsgBean message) {
      if (message != null) {
         ConversationEntity conversationEntity = new ConversationEntity();
         conversationEntity.setMyId(this.myUid);
         conversationEntity.setPeerUid(message.getTargetId());
         LogUtils.dTag("ConversationFragment", "更新会话最新消息翻译: ----->" + conversationEntity);
         int position = this.conversations.indexOf(conversationEntity);
         // The translation is applied only when the row's last message has the same fp as the
         // translated one. A result that arrives after a newer message has replaced it on the row
         // is ignored.
         if (position >= 0 && this.conversations.get(position).getLastMessage() != null && ((ConversationEntity)this.conversations.get(position)).getLastMessage().getFp().equals(message.getFp())) {
            ((ConversationEntity)this.conversations.get(position)).setLastMessage(message);
            ((FragmentConversationBinding)this.binding).fragmentConversationRv.smoothCloseMenu();
            int headerViewCount = this.conversationAdapter.getHeaderLayoutCount();
            if (!this.conversationAdapter.getData().isEmpty()) {
               this.conversationAdapter.notifyItemChanged(position + headerViewCount);
            }

            this.conversationAdapter.notifyDataSetChanged();
         }

      }
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void deleteConversation(ConversationEntity conversation) {
      if (conversation != null) {
         LogUtils.dTag("ConversationFragment", "删除会话: ----->" + conversation);
         ((FragmentConversationBinding)this.binding).fragmentConversationRv.smoothCloseMenu();
         if (!this.conversationAdapter.getData().isEmpty()) {
            // Removal from both adapters goes through equals. Each adapter is skipped when its
            // list is empty.
            this.conversationAdapter.remove(conversation);
         }

         if (!this.topAdapter.getData().isEmpty()) {
            this.topAdapter.remove(conversation);
         }

         this.updateHeaderVisibility(conversation);
         // Shows the no-data view in case this removed the last row.
         this.refreshEmptyView();
      }
   }

   public final void refreshEmptyView() {
      // Swaps in noDataView only when another view, the loading view, is in the empty layout.
      // Repeated calls leave it as it is.
      if (this.conversationAdapter.getEmptyLayout() != null && this.conversationAdapter.getEmptyLayout().getChildAt(0) != null && !this.conversationAdapter.getEmptyLayout().getChildAt(0).equals(this.noDataView)) {
         this.conversationAdapter.setEmptyView(this.noDataView);
      }
   }

   public final void showFirstLoadingIfNeeded(String userUid) {
      String syncTimeKey = "ContactList_lastSyncTime_" + userUid;
      String lastSyncTime = SPUtils.getInstance().getString(syncTimeKey, "0");
      String roleKey = syncTimeKey + "_roleId";
      boolean needReload = SPUtils.getInstance().getBoolean(roleKey, true);
      // The first-load text is skipped only when a contact sync time has been stored and the role
      // flag is false. The defaults, "0" and true, mean a user who has never synced sees it.
      if (!"0".equals(lastSyncTime) && !needReload) {
         return;
      }
      ((FragmentConversationBinding) this.binding).tvLoadingFirst.setVisibility(View.VISIBLE);
      LiveDataBus.getInstance().channel("dataloadingProgress").observe(this, (o) -> {
         this.onLoadingProgressChanged(o);
      });
   }

   private void onLoadingProgressChanged(Object o) {
      // A null value also hides the first-load text.
      if (o == null) {
         ((FragmentConversationBinding) this.binding).tvLoadingFirst.setVisibility(View.GONE);
         return;
      }
      LoadingProgress progress = (LoadingProgress) o;
      // The text is hidden only for type 30001 when current equals max, which is how the 100/100
      // posts end it and the 0/100 post does not.
      if (progress.getType() == 30001 && progress.getCurrent() == progress.getMax()) {
         ((FragmentConversationBinding) this.binding).tvLoadingFirst.setVisibility(View.GONE);
      }
   }

   private void onShowFileHelperChanged(Object o) {
      ConversationEntity entity = new ConversationEntity();
      entity.setMyId(this.myUid);
      entity.setPeerUid("100002");
      // Redraws the "100002" row and its pinned cell and rechecks grid visibility, so both follow
      // the changed switch. The badge is recounted afterwards.
      int position = this.conversations.indexOf(entity);
      if (position >= 0 && position < this.conversations.size()) {
         ((FragmentConversationBinding) this.binding).fragmentConversationRv.smoothCloseMenu();
         int headerViewCount = this.conversationAdapter.getHeaderLayoutCount();
         if (!this.conversationAdapter.getData().isEmpty()) {
            this.conversationAdapter.notifyItemChanged(position + headerViewCount);
         }
         this.conversationAdapter.notifyDataSetChanged();
      }
      int topPosition = this.pinnedConversations.indexOf(entity);
      if (topPosition >= 0 && topPosition < this.pinnedConversations.size()) {
         this.updateHeaderVisibility(this.pinnedConversations.get(topPosition));
         if (!this.topAdapter.getData().isEmpty()) {
            this.topAdapter.notifyItemChanged(topPosition);
         }
      }
      if (this.getActivity() != null) {
         ((MainActivity) this.getActivity()).updateUnreadBadge();
      }
   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
   }

   @Override
   public void onDetach() {
      super.onDetach();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume. The listeners added here are removed in onDestroy.
      this.refreshUserInfo();
      ConversationRepository.getInstance().addConversationListener(this.conversationListener);
      FriendStatusManager.getInstance().addListener(this.friendStatusListener);
      if (this.firstResume) {
         this.firstResume = false;
      }

      if (this.getActivity() != null) {
         ((MainActivity)this.getActivity()).updateUnreadBadge();
      }

      MessageTranslator.getInstance().addListener(this.messageListener);
   }

   public void refreshUserInfo() {
      UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
      // The null check covers calls that arrive when no view binding exists.
      if (this.binding != null) {
         if (userInfo != null) {
            ((FragmentConversationBinding)this.binding).fragmentConversationNameTv.setText(userInfo.getNickname());
            ImageLoader.getInstance().load(userInfo.getAvatar()).defaultImage(R.mipmap.default_avatar).into(((FragmentConversationBinding)this.binding).fragmentConversationAvatar);
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Removes each listener and callback registered in initView and onResume, and clears the
      // repository's load listener so it no longer calls into this fragment.
      ImClientManager.getInstance().removeConnectStatusCallback(this.connectStatusCallback);
      MessageTranslator.getInstance().removeListener(this.messageListener);
      ConversationRepository.getInstance().removeConversationListener(this.conversationListener);
      ConversationRepository.getInstance().setLoadListener((ConversationLoadListener)null);
      FriendStatusManager.getInstance().removeListener(this.friendStatusListener);
   }

   private void onRefreshClick(View view) {
      // Puts the loading view back before reloading. If the load fails, onLoadFailed swaps the
      // no-data view in again.
      this.conversationAdapter.setEmptyView(this.loadingView);
      this.requestConversationList(true);
   }

   private void onUserInfoChanged(Object o) {
      this.refreshUserInfo();
   }
}
