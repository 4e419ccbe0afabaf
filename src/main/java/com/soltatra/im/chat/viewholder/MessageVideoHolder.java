/*
 * Binds a video message row. The constructor looks up the shared base-class views plus the
 * thumbnail, mask and duration views from the item layout, and registers a VideoRenderer for the
 * chat type if none is registered yet. bindData then puts click and long-click handling on the
 * thumbnail, and loadThumbnail hands the image and its sizes, with fallbacks, to the base loader.
 */
package com.soltatra.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.soltatra.im.chat.view.CornerImageView;

import unnamed.RenderRegistry;
import unnamed.VideoRenderer;

public class MessageVideoHolder extends BaseMessageHolder {

    public CornerImageView thumbnailView;
    public View            maskView;
    public TextView        durationView;

    public MessageVideoHolder(@NonNull View itemView, boolean withA, int chatType) {
        super(itemView, withA);
        contentTimeView = itemView.findViewById(R.id.item_message_video_time_tv);

        timeView = itemView.findViewById(R.id.tv_time);
        nicknameView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        roleNameView = itemView.findViewById(R.id.tv_role_name);
        thumbnailView = itemView.findViewById(R.id.item_message_video_iv);

        maskView = itemView.findViewById(R.id.item_message_video_iv_mask);
        avatarView = itemView.findViewById(R.id.item_message_video_avatar);
        durationView = itemView.findViewById(R.id.item_message_video_duration_tv);
        statusView = itemView.findViewById(R.id.item_message_video_status_iv);

        // Registration is keyed by chat type, so only the first holder built for a given type
        // installs a renderer; later holders leave the existing one in place.
        if (!RenderRegistry.contains(chatType)) {
            RenderRegistry.register(chatType, new VideoRenderer(chatType));
        }

    }

    public void setDuration(String duration) {
        durationView.setText(duration);
    }

    @Override
    public void bindData(int chatType) {
        super.bindData(chatType);
        setClickListener(thumbnailView, chatType);
        setLongClickListener(thumbnailView, chatType);

    }

    /**
     * 加载消息内容
     *
     * @param thumbnail  缩略图URL
     * @param thumbWidth 缩略图宽度
     * @param thumbHeight 缩略图高度
     */
    public void loadThumbnail(String thumbnail, float thumbWidth, float thumbHeight, boolean withA) {
        // A width or height of zero or less falls back to defaultSize, so a thumbnail of 0 x 240
        // is loaded at defaultSize x 240.
        loadImage(thumbnail, thumbnailView, maskView, thumbWidth > 0 ? thumbWidth : defaultSize, thumbHeight > 0 ? thumbHeight : defaultSize, withA);
    }
}
