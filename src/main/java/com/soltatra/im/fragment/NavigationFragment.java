package com.soltatra.im.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import blog.app.messenger.R;

import cn.soltatra.im.databinding.FragmentNavigationTabBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.ReadAllMessageApi;
import com.soltatra.imsdk.db.greendao.ConversationEntity;

import unnamed.ConversationRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.MessageBubbleView;

/**
 * Bottom tab bar: forwards tab changes to tabListener and keeps the unread badges for the message
 * and contact tabs.
 */
public class NavigationFragment extends BaseFragment<FragmentNavigationTabBinding> {
    public TabSelectionListener tabListener;

    public void setTabListener(TabSelectionListener tabListener) {
        this.tabListener = tabListener;
    }

    // Shows or hides the discovery tab together with its badge area.
    public void updateDiscoveryVisibility(boolean visible) {
        binding.rbDiscovery.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.areaDiscoverNum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the server to mark every message of the current user read. On success with data, each
     * unread local conversation is refreshed. On null data or on failure, the message badge is
     * shown again.
     */
    public final void markAllMessagesRead() {
        HttpExecutor.create(
                this,
                new ReadAllMessageApi().setUserUid(ImManager.getInstance().getSdkSettings().getUserUid()),
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        if (result.getData() != null) {
                            for (ConversationEntity conversation : ConversationRepository.getInstance().getUnreadConversations(ImManager.getInstance().getSdkSettings().getUserUid())) {
                                ImManager.getInstance().refreshConversation(conversation.getPeerUid());
                            }
                        } else {
                            binding.msgNum.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        binding.msgNum.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation_tab;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        RadioGroup radioGroup = binding.rgTab;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The listener is optional, so tab changes are dropped until one is set.
            if (tabListener != null) {
                tabListener.onCheckedChanged(group, checkedId);
            }
        });
        // Fires only after two taps on the message tab, each within 350 ms of the last. A single
        // tap still reaches the listener through the RadioGroup check change.
        binding.rbMsg.setOnClickListener(new ClickUtils.OnMultiClickListener(2, 350L) {
            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }

            @Override
            public void onTriggerClick(View v) {
                if (tabListener != null) {
                    tabListener.onMessageTabClicked(binding.rgTab, binding.rbMsg.getId());
                }
            }
        });
    }

    public void updateContactBadge(int num) {
        if (num > 0) {
            binding.contactNum.setVisibility(View.VISIBLE);
            // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7". INVISIBLE keeps the
            // badge's layout space, whereas GONE would not.
            binding.contactNum.setText(num > 99 ? "99+" : num + "");
        } else {
            binding.contactNum.setVisibility(View.INVISIBLE);
        }
    }

    public void updateMsgBadge(int num) {
        if (num > 0) {
            binding.msgNum.setVisibility(View.VISIBLE);
            binding.msgNum.setText(num > 99 ? "99+" : num + "");
        } else {
            binding.msgNum.setVisibility(View.INVISIBLE);
        }
        // A new bubble is built on every badge update. Marking it read sends the read-all request,
        // and a single tap on it selects the message tab.
        new MessageBubbleView(
                getContext(),
                binding.msgNum,
                R.layout.includeview,
                new MessageBubbleView.Listener() {
                    @Override
                    public void onMarkRead() {
                        markAllMessagesRead();
                    }

                    @Override
                    public void onRestore() {
                        binding.msgNum.setVisibility(View.VISIBLE);
                    }
                },
                new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(@NonNull MotionEvent e) {
                        binding.rgTab.check(R.id.rb_msg);
                        return super.onSingleTapUp(e);
                    }
                })
        );
    }

    /**
     * Positions 0 to 3 map to message, contact, discovery and mine. Any other value leaves the
     * selection unchanged.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                binding.rgTab.check(R.id.rb_msg);
                break;
            case 1:
                binding.rgTab.check(R.id.rb_contact);
                break;
            case 2:
                binding.rgTab.check(R.id.rb_discovery);
                break;
            case 3:
                binding.rgTab.check(R.id.rb_mine);
                break;
        }
    }

    public interface TabSelectionListener {
        void onCheckedChanged(RadioGroup group, int checkedId);

        void onMessageTabClicked(RadioGroup group, int checkedId);
    }
}
