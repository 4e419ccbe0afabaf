/*
 * Draws three bottom-aligned bars whose heights cycle while playing. Each onDraw in the playing
 * state advances the frame and schedules another draw 200 ms later, so the animation lasts while
 * playing stays true. stop resets the frame and draws all three bars at 0.4 height.
 */
package com.soltatra.im.chat.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Three bars that rise and fall while a voice is recorded or played.
 */
public class VoicePlayingIcon extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private int frame;

    public VoicePlayingIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = true;
        invalidate();
    }

    public void stop() {
        playing = false;
        frame = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int bars = 3;
        float width = getWidth() / (bars * 2f);
        for (int i = 0; i < bars; i++) {
            // The bar height is ((frame+i)%3+1)/3. Frame 0 gives 1/3, 2/3 and 1; frame 1 gives
            // 2/3, 1 and 1/3.
            float level = playing ? ((frame + i) % bars + 1) / (float) bars : 0.4f;
            float left = width * (i * 2 + 0.5f);
            canvas.drawRect(left, getHeight() * (1 - level), left + width, getHeight(), paint);
        }
        if (playing) {
            frame++;
            // The loop ends when stop clears playing before the next draw.
            postInvalidateDelayed(200);
        }
    }
}
