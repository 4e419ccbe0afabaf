/*
 * Binds a voice message row. The constructor resolves the shared header views and the
 * voice-specific play icon, waveform view, length label, unread icon and long-press area, and
 * registers a VoiceRenderer for the chat type when none exists. bindData attaches both click and
 * long-click to the long-press area, so that one view is the whole tap target. The remaining
 * methods drive the playback display; each checks its view for null first, so a layout lacking
 * that view is skipped without error.
 */
package com.soltatra.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.soltatra.im.chat.view.audio.AudioPlayingView;

import java.util.List;

import unnamed.RenderRegistry;
import unnamed.VoiceRenderer;

public class MessageVoiceHolder extends BaseMessageHolder {
    public View                unreadIcon;           // 未读图标
    public ImageView           playIcon;             // 播放图标
    public TextView            audioLengthView;      // 语音长度
    public AudioPlayingView    audioPlayingView;     // 音频播放波形
    public View                longClickArea;        // 长按区域

    public MessageVoiceHolder(@NonNull View itemView, boolean withA, int chatType) {
        super(itemView, withA);
        contentTimeView = itemView.findViewById(R.id.item_message_text_time_tv);

        timeView = itemView.findViewById(R.id.tv_time);
        nicknameView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        roleNameView = itemView.findViewById(R.id.tv_role_name);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);

        longClickArea = itemView.findViewById(R.id.area_long_click);
        playIcon = itemView.findViewById(R.id.item_image_icon);
        audioPlayingView = itemView.findViewById(R.id.item_message_voice);
        audioLengthView = itemView.findViewById(R.id.item_audio_length);
        unreadIcon = itemView.findViewById(R.id.item_unread_icon);

        // Only the first holder created for a chat type installs a renderer; an existing
        // registration is kept.
        if (!RenderRegistry.contains(chatType)) {
            RenderRegistry.register(chatType, new VoiceRenderer(chatType));
        }
    }

    @Override
    public void bindData(int chatType) {
        super.bindData(chatType);
        setLongClickListener(longClickArea, chatType);
        setClickListener(longClickArea, chatType);
    }

    public void updateWaveform(int id, List<AudioPlayingView.WaveformPoint> arrayList) {
        if (audioPlayingView != null) {
            audioPlayingView.updateWaveform(id, arrayList);
        }
    }

    /**
     * Reads the waveform the view holds for this message id and writes the same list back for that
     * id before returning it; returns null when the layout has no waveform view.
     */
    public List<AudioPlayingView.WaveformPoint> loadWaveform(int msgId) {
        if (audioPlayingView != null) {
            List<AudioPlayingView.WaveformPoint> items = audioPlayingView.getWaveform(msgId);
            audioPlayingView.setWaveform(msgId, items);
            return items;
        }
        return null;
    }

    /**
     * 设置播放状态
     *
     * @param isPlaying 是否正在播放
     */
    public void setPlaying(boolean isPlaying) {
        if (isPlaying) {
            // 为播放状态，更新Icon 并启动Loading动画
            if (playIcon != null) {
                // The white pause icon is chosen when isSelf is set and the plain one otherwise;
                // the play icons in the paused branch follow the same rule.
                if (isSelf) {
                    playIcon.setImageResource(R.drawable.ic_audio_pause_white);
                } else {
                    playIcon.setImageResource(R.drawable.ic_audio_pause);
                }
            }
            if (audioPlayingView != null){
                audioPlayingView.startAnimation();
            }
        } else {
            // 暂停状态，更新Icon 并 结束 Loading 动画
            if (playIcon != null) {
                if (isSelf) {
                    playIcon.setImageResource(R.drawable.ic_audio_play_white);
                } else {
                    playIcon.setImageResource(R.drawable.ic_audio_play);
                }
            }
            if (audioPlayingView != null){
                audioPlayingView.stopAnimation();
            }
        }
    }

    /**
     * 设置当前音频播放进度
     *
     * @param progress 播放进度
     */
    public void setPlaybackProgress(long progress) {
        if (audioPlayingView != null) {
            // The long progress is narrowed to int before it reaches the waveform view.
            audioPlayingView.setProgress((int) progress);
        }
    }

    /**
     * 设置音频时长
     *
     * @param length 音频长度
     */
    public void setAudioLength(int length) {
        if (audioLengthView != null) {
            // The length is turned into a string and filled into the audio_length format, so a
            // length of 12 is passed as the argument "12".
            audioLengthView.setText(itemView.getContext().getResources().getString(R.string.audio_length, "" + length));
        }
    }

    /**
     * 设置是否显示未读icon
     *
     * @param visible 是否显示
     */
    public void setUnreadVisible(boolean visible) {
        if (unreadIcon != null) {
            // INVISIBLE rather than GONE keeps the icon's space, so hiding it does not shift the
            // rest of the row.
            unreadIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
