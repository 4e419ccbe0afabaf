/*
 * Supplies one page per EmojiPackage, and each page is a RecyclerView grid built in code. The view
 * type is the package's displayType, so a holder's column count (7 for emoji, 4 otherwise) is
 * fixed when it is created and the holder is reused only for that same type. Each bind builds a
 * fresh inner adapter from the current data in EmojiManager or the package, so refreshPage and
 * refreshAllPages are how new recent emoji or likes reach the screen. Taps go to the Listener, and
 * emoji taps are also recorded as recent.
 */
package com.soltatra.im.chat.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.bean.BigEmojiPackage;
import com.soltatra.im.chat.bean.EmojiBean;
import com.soltatra.im.chat.bean.EmojiPackage;
import com.soltatra.im.chat.bean.StickersBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiFilter;
import unnamed.EmojiManager;
import unnamed.ImageLoader;

/**
 * The pages of the emoji panel, one per package: the small emoji (recent ones first, then all,
 * then delete), the liked stickers, and each used sticker package.
 */
public class EmojiFragmentAdapter extends RecyclerView.Adapter<EmojiFragmentAdapter.PageHolder> {
    private final AppCompatActivity activity;
    private final Listener listener;
    /**
     * Page order; getItemViewType and onBindViewHolder both index into it by position.
     */
    private final List<EmojiPackage> packages;

    public EmojiFragmentAdapter(AppCompatActivity activity, Listener listener, List<EmojiPackage> packages) {
        this.activity = activity;
        this.listener = listener;
        this.packages = packages;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView page = new RecyclerView(activity);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setLayoutManager(new GridLayoutManager(activity, viewType == EmojiPackage.TYPE_EMOJI ? 7 : 4));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        EmojiPackage pkg = packages.get(position);
        if (pkg.displayType == EmojiPackage.TYPE_EMOJI) {
            // A copy of the recent emoji, so appending the built-in ones does not change
            // EmojiManager's list.
            List<EmojiBean> items = new ArrayList<>(EmojiManager.getInstance().getRecentEmojis());
            for (int i = 0; i < EmojiFilter.emojiResIds.length; i++) {
                // index is the emoji's position in emojiResIds; recent emoji keep whatever index
                // they carry.
                items.add(new EmojiBean(EmojiFilter.emojiResIds[i], EmojiBean.TYPE_RES, i));
            }
            // The delete item, whose index of -1 is what the click handler tests for.
            items.add(new EmojiBean(R.drawable.ic_close_black, EmojiBean.TYPE_TITLE, -1));
            BaseQuickAdapter<EmojiBean, BaseViewHolder> adapter = new BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_frg_stickers_rv, items) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, EmojiBean item) {
                    helper.setImageResource(R.id.iv, item.resId);
                }
            };
            // p indexes items, the same list the adapter was given. A tapped emoji is added to
            // recents, but this page keeps its snapshot until it is rebound.
            adapter.setOnItemClickListener((a, view, p) -> {
                EmojiBean bean = items.get(p);
                if (bean.index < 0) {
                    listener.onDeleteClick();
                } else {
                    EmojiManager.getInstance().addRecentEmoji(bean);
                    listener.onEmojiClick(view, bean);
                }
            });
            holder.page.setAdapter(adapter);
        } else {
            List<StickersBean> stickers;
            if (pkg.displayType == EmojiPackage.TYPE_LIKE) {
                // Liked stickers come from EmojiManager; any other non-emoji type is cast to
                // BigEmojiPackage, so such a package must be of that class.
                stickers = EmojiManager.getInstance().getMyLikes();
            } else {
                BigEmojiPackage big = (BigEmojiPackage) pkg;
                // A missing package bean or sticker list gives an empty page.
                stickers = big.getPackageBean() == null || big.getPackageBean().getStickersList() == null
                        ? new ArrayList<>() : big.getPackageBean().getStickersList();
            }
            BaseQuickAdapter<StickersBean, BaseViewHolder> adapter = new BaseQuickAdapter<StickersBean, BaseViewHolder>(R.layout.item_frg_stickers_rv, stickers) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, StickersBean item) {
                    helper.setText(R.id.tv_name, item.getName());
                    ImageLoader.getInstance().load(item.getThumbUrl()).into(helper.getView(R.id.iv));
                }
            };
            // Sticker taps go straight to the listener, and nothing is recorded for them.
            adapter.setOnItemClickListener((a, view, p) -> listener.onStickerClick(stickers.get(p)));
            holder.page.setAdapter(adapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Keys holder reuse and, through onCreateViewHolder, the grid's column count.
        return packages.get(position).displayType;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    /**
     * Rebinds one page, rebuilding its inner adapter from the current data.
     */
    public void refreshPage(int index) {
        notifyItemChanged(index);
    }

    public void refreshAllPages() {
        notifyDataSetChanged();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        final RecyclerView page;

        PageHolder(RecyclerView page) {
            super(page);
            this.page = page;
        }
    }

    public interface Listener {
        void onStickerClick(StickersBean sticker);

        void onEmojiClick(android.view.View emojiView, EmojiBean bean);

        void onDeleteClick();
    }
}
