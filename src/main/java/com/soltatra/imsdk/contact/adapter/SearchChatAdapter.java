package com.soltatra.imsdk.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SearchMsgModel;

import java.util.List;

import unnamed.ImageLoader;

/**
 * Messages found by the global search: the chat's (or sender's) name and avatar, and the message
 * text with the searched text marked.
 */
public class SearchChatAdapter extends BaseQuickAdapter<SearchMsgModel, BaseViewHolder> {

    private String keyword;

    public SearchChatAdapter(int layoutResId, @Nullable List<SearchMsgModel> data) {
        super(layoutResId, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMsgModel item) {
        helper.setText(R.id.tv_search_name, item.getGroupName());
        TextView content = helper.getView(R.id.tv_search_content);
        content.setVisibility(View.VISIBLE);
        // A text message's words are its parsed text content (its content is the stored JSON); a file's, its name.
        MsgBean msg = item.getMsgBean();
        String text = msg == null ? "" : msg.getTextMsgContent() != null ? msg.getTextMsgContent().getContent() : msg.getFileName();
        content.setText(SearchPeopleAdapter.highlight(text, keyword));
        ImageView avatar = helper.getView(R.id.im_search_head);
        if (item.isContactDisabled()) {
            avatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().load(item.getGroupAvatar()).placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar).circleCrop(true).into(avatar);
        }
    }
}
