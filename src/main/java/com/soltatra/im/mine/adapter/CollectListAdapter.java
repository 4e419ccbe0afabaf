/*
 * Turns collected messages into swipeable rows. The caller wraps each server record in an Item,
 * fills the fields that match its type code and hands the items over. convert then derives each
 * row's time, text and optional picture from that type code. Taps, long presses and delete presses
 * are forwarded to listeners that may stay null.
 */
package com.soltatra.im.mine.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.soltatra.base.http.api.CollectGetListApi;
import com.soltatra.im.mine.R;
import com.soltatra.imsdk.netty.model.MsgBean;

import unnamed.ImManager;
import unnamed.ImageLoader;

/**
 * The collected messages: sender, the text (or file name, place, media thumbnail) and when it was
 * kept. A tap opens or forwards the item, a long press offers copying, a left swipe deletion.
 */
public class CollectListAdapter extends BaseQuickAdapter<CollectListAdapter.Item, BaseViewHolder> {

    /**
     * Receives the row tap and the swipe-menu delete press; the delete also gets the row's
     * SwipeMenuLayout and its current adapter position.
     */
    public interface ItemClickListener {
        void onDeleteClick(SwipeMenuLayout view, Item item, int position);

        void onItemClick(Item item);
    }

    /**
     * Receives long presses, with the pressed content view and the current adapter position.
     */
    public interface ItemLongClickListener {
        void onLongClick(View view, Item item, int position);
    }

    /** A collected message as the list shows it; the type is 257 text ... 262 place, 263 other. */
    public static class Item {
        /**
         * The server record that convert reads the nickname or remark and the creation time from,
         * so it must not be null.
         */
        private final CollectGetListApi.Response.ItemsDTO collectItem;
        /**
         * Fixed at construction; it selects both the text that summary returns and the picture
         * field that convert loads.
         */
        private final int itemType;
        /**
         * Kept for callers only; convert never reads it.
         */
        private MsgBean msgBean;
        private String text;
        private String atText;
        private String imageUrl;
        private String imageThumbUrl;
        private String videoUrl;
        private String videoThumbUrl;
        private String filePath;
        private String fileName;
        private String fileExtension;
        /**
         * A size in bytes, as formatShortFileSize expects; it stays 0 if its setter is never
         * called.
         */
        private long fileSize;
        private String locationName;
        private String locationImage;
        private String locationDetails;

        public Item(CollectGetListApi.Response.ItemsDTO collectItem, int itemType) {
            this.collectItem = collectItem;
            this.itemType = itemType;
        }

        public CollectGetListApi.Response.ItemsDTO getCollectItem() {
            return collectItem;
        }

        public int getItemType() {
            return itemType;
        }

        public MsgBean getMsgBean() {
            return msgBean;
        }

        public void setMsgBean(MsgBean msgBean) {
            this.msgBean = msgBean;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAtText() {
            return atText;
        }

        public void setAtText(String atText) {
            this.atText = atText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageThumbUrl() {
            return imageThumbUrl;
        }

        public void setImageThumbUrl(String imageThumbUrl) {
            this.imageThumbUrl = imageThumbUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoThumbUrl() {
            return videoThumbUrl;
        }

        public void setVideoThumbUrl(String videoThumbUrl) {
            this.videoThumbUrl = videoThumbUrl;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileExtension(String fileExtension) {
            this.fileExtension = fileExtension;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setLocationImage(String locationImage) {
            this.locationImage = locationImage;
        }

        public void setLocationDetails(String locationDetails) {
            this.locationDetails = locationDetails;
        }
    }

    /** Right-to-left rows (the popups' layout direction). */
    private final boolean rtl;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    public CollectListAdapter(boolean rtl) {
        super(R.layout.item_collect_list);
        this.rtl = rtl;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Item item) {
        // Set on every bind, so a recycled row never keeps another item's direction.
        holder.itemView.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        CollectGetListApi.Response.ItemsDTO collected = item.getCollectItem();
        holder.setText(R.id.tv_collect_nick, collected.getNickNameOrRemark());
        // createTime is a string. An all-digit value is read as milliseconds and formatted with
        // TimeUtils' default pattern, while anything else, such as text with a dash, is shown
        // unchanged.
        String kept = collected.getCreateTime();
        holder.setText(R.id.tv_collect_time, kept != null && kept.matches("\\d+")
                ? TimeUtils.millis2String(Long.parseLong(kept)) : kept);
        holder.setText(R.id.tv_collect_text, summary(item));
        ImageView image = holder.getView(R.id.iv_collect_image);
        // Only image (259), video (260) and place (262) items have a picture, taken from the
        // thumbnail or the place image. Every other type gets null and shows no image.
        String picture = item.itemType == 259 ? item.imageThumbUrl
                : item.itemType == 260 ? item.videoThumbUrl : item.itemType == 262 ? item.locationImage : null;
        // Visibility is set in both branches, so a recycled row that showed a picture hides it
        // when this item has no picture or an empty one.
        if (TextUtils.isEmpty(picture)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            // A value not starting with "http", which also covers https, is treated as a path on
            // the SDK base URL; for example, "/a.jpg" becomes the base URL followed by "/a.jpg".
            ImageLoader.getInstance().load(picture.startsWith("http") ? picture
                    : ImManager.getInstance().getSdkSettings().getBaseUrl() + picture).into(image);
        }

        SwipeMenuLayout swipe = holder.getView(R.id.sml_collect);
        View content = holder.getView(R.id.ll_collect_content);
        // The lambdas capture this bind's item, and they are replaced on every bind so they match
        // the recycled row.
        content.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
        content.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                // The position is read at press time, not bind time, so it reflects moves since
                // binding. It can be RecyclerView.NO_POSITION while the row is being removed.
                itemLongClickListener.onLongClick(v, item, holder.getBindingAdapterPosition());
            }
            // Returning true consumes the long press even when no listener is set, so the tap
            // listener does not also fire.
            return true;
        });
        // The delete button sits in the swipe menu, and the swipe layout is passed along with the
        // item and position.
        holder.getView(R.id.tv_collect_delete).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onDeleteClick(swipe, item, holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Maps the type code to the row text. Codes 259 and 260 return an empty string because their
     * picture stands in, and 263 or any unknown code gives the unsupported string.
     */
    private String summary(Item item) {
        switch (item.itemType) {
            case 257:
                return item.text;
            case 258:
                return item.atText;
            case 261:
                // The file name, then a dot and the extension if there is one, then two spaces and
                // the short size; for example, "report", "pdf" and 2048 bytes give "report.pdf",
                // two spaces and the formatted size.
                return item.fileName + (TextUtils.isEmpty(item.fileExtension) ? "" : "." + item.fileExtension)
                        + "  " + Formatter.formatShortFileSize(getContext(), item.fileSize);
            case 262:
                // The details go on a second line only when they are non-empty.
                return item.locationName + (TextUtils.isEmpty(item.locationDetails) ? "" : "\n" + item.locationDetails);
            case 259:
            case 260:
                return "";
            default:
                return getContext().getString(R.string.collect_unsupported);
        }
    }
}
