/*
 * Hosts the red packet type pages for a group chat. GroupEnvelopeAdapter builds the pager pages
 * from the chat_envelope_group_type array, and the TabLayout takes its titles from the same array.
 * Selection changes go through applyTabStyle, which bolds the chosen tab and sets the tab that was
 * left back to normal weight.
 */
package com.soltatra.redpack.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.FragmentEnvelopeGroupBinding;
import com.soltatra.redpack.adapter.GroupEnvelopeAdapter;

/**
 * @description: 发送红包
 **/
public class EnvelopeGroupFragment extends BaseFragment<FragmentEnvelopeGroupBinding> {

    public GroupEnvelopeAdapter adapter;

    /**
     * Both values are stored as strings under "chatId" and "memberCount", and initView passes them
     * unchanged to the adapter.
     */
    public static EnvelopeGroupFragment newInstance(String id, String memberCount) {
        Bundle args = new Bundle();
        args.putString("chatId", id);
        args.putString("memberCount", memberCount);
        EnvelopeGroupFragment fragment = new EnvelopeGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_group;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        String chatId = getArguments().getString("chatId", "");
        String memberCount = getArguments().getString("memberCount", "");
        String[] types = getResources().getStringArray(R.array.chat_envelope_group_type);
        adapter = new GroupEnvelopeAdapter(getActivity(), types, chatId, memberCount);
        binding.envelopeVp.setAdapter(adapter);

        // 绑定 TabLayout
        new TabLayoutMediator(binding.envelopeTypeTab, binding.envelopeVp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes types directly, so the pager must not have more pages than the
                // array has entries.
                tab.setText(types[position]);
            }
        }).attach();
        // This listener is added after attach, so it reacts only to later selection changes and
        // not to the tab that is already selected.
        binding.envelopeTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //        默认选中
        String type1 = types[0];
        // For that reason the first tab is bolded here by hand; types must not be empty and tab 0
        // must exist, or this fails.
        SpannableString span = new SpannableString(type1);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, type1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.envelopeTypeTab.getTabAt(0).setText(span);
    }

    /**
     * 使用 span 样式切换加粗状态
     */
    public final void applyTabStyle(TabLayout.Tab tab, boolean selected) {
        // Rebuilds the text from plain characters, so any earlier span is dropped before the new
        // weight is applied to the whole trimmed string.
        CharSequence text = tab.getText();  // 显示的文本
        String raw = text.toString().trim();//  去除首尾空白
        SpannableString span = new SpannableString(raw);
        StyleSpan style = new StyleSpan(selected ? Typeface.BOLD : Typeface.NORMAL);
        span.setSpan(style, 0, raw.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tab.setText(span);
    }

}
