/*
 * Draws a voice message's waveform as vertical bars centred on the view's middle. Bars before the
 * progress point use the darker paint. updateWaveform stores a copy of a waveform in a static
 * cache keyed by message id, and getWaveform reads that cache back. setWaveform only points the
 * view at a list and redraws. Progress is a percentage set by setProgress, and stopAnimation
 * resets it to 0. onDraw never reads the animating flag, so startAnimation and stopAnimation
 * change only what isAnimating reports and, for stop, the progress.
 */
package com.soltatra.im.chat.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A voice message's waveform: bars of the stored levels of each message, the played part (the
 * progress, in percent) in the darker colour.
 */
public class AudioPlayingView extends View {
    /** Waveforms by message id, shared by the views that show the same message. */
    private static final SparseArray<List<WaveformPoint>> WAVEFORMS = new SparseArray<>();

    private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rest = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<WaveformPoint> points = new ArrayList<>();
    private int progress;
    private boolean animating;

    public AudioPlayingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        played.setColor(Color.rgb(0x1B, 0x5E, 0x20));
        rest.setColor(Color.rgb(0xA5, 0xD6, 0xA7));
    }

    public void updateWaveform(int id, List<WaveformPoint> list) {
        // The cache keeps its own copy, but the view draws the caller's list. Later changes to
        // that list therefore show here but not in the cache.
        WAVEFORMS.put(id, new ArrayList<>(list));
        setWaveform(id, list);
    }

    public List<WaveformPoint> getWaveform(int id) {
        List<WaveformPoint> list = WAVEFORMS.get(id);
        // An unknown id gives a fresh empty list, which is not stored.
        return list == null ? new ArrayList<>() : list;
    }

    public void setWaveform(int id, List<WaveformPoint> list) {
        points = list == null ? new ArrayList<>() : list;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        animating = true;
        invalidate();
    }

    public void stopAnimation() {
        animating = false;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no points, 12 placeholder bars are drawn at level 0.3.
        int count = points.isEmpty() ? 12 : points.size();
        // Each bar gets a slot two bar-widths wide, and the bar is offset by half a width. For
        // example, 240 px and 12 bars give width 10: bar 0 spans 5 to 15 and bar 1 spans 25 to 35.
        float width = getWidth() / (count * 2f);
        for (int i = 0; i < count; i++) {
            // Levels are clamped to 0.1–1, so a bar never disappears or runs past the view.
            float level = points.isEmpty() ? 0.3f : Math.max(0.1f, Math.min(1f, points.get(i).level));
            float left = width * (i * 2 + 0.5f);
            // Bar i counts as played when i/count < progress/100, compared in integers. With 12
            // bars at 50 percent, i*100 < 600 holds for bars 0 to 5.
            Paint paint = i * 100 < progress * count ? played : rest;
            // The bar is centred vertically. Level 0.5 in a 100 px view spans 25 to 75.
            canvas.drawRect(left, getHeight() * (1 - level) / 2, left + width, getHeight() * (1 + level) / 2, paint);
        }
    }

    /** One bar of a waveform: its level, 0 to 1. */
    public static class WaveformPoint {
        public float level;

        public WaveformPoint(float level) {
            this.level = level;
        }
    }
}
