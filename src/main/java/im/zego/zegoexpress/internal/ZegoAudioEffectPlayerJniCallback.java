/*
 * Receives native events for audio effect players and routes them by native index to the Java
 * listeners that the impl class registered. Each method scans the shared player map for the holder
 * with a matching index, then posts the listener call to the main-thread handler, so user code
 * runs on the UI thread. Load and seek results are looked up by sequence number while holding the
 * class lock that is also taken when they are stored. Their map entry is removed only after the
 * user callback has run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;

import java.util.Map;

class ZegoAudioEffectPlayerJniCallback {
    public static void onAudioEffectPlayerPlayStateUpdate(
            int audio_effect_id,
            int _state,
            int error_code,
            int audioEffectPlayerIdx) {

        // The native state is an ordinal into the enum: 0 maps to its first constant, and a value
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        final ZegoAudioEffectPlayState state = ZegoAudioEffectPlayState.values()[_state];
        for (Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> item :
                ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
            // After a match is posted the loop keeps scanning, so the loop ends early only when
            // the matched holder has no handler.
            if (item.getValue().kAudioEffectPlayerIdx == audioEffectPlayerIdx) {
                // The handler is captured now, so a later setEventHandler does not change which
                // listener gets an event already posted.
                final IZegoAudioEffectPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (null == eventHandler) {
                    break;
                }

                ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (null != eventHandler && null != item) {
                                    eventHandler.onAudioEffectPlayStateUpdate(
                                            item.getKey(), audio_effect_id, state, error_code);
                                }
                            }
                        });
            }
        }
    }

    public static void onLoadResourceCallback(
            final int seq, final int audioEffectPlayerIdx, final int errorcode) {
        // Holding the class lock keeps this lookup from interleaving with the locked put in
        // loadResource.
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for (Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> item :
                    ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kAudioEffectPlayerIdx == audioEffectPlayerIdx) {
                    // The sequence number picks the callback stored by loadResource; if none is
                    // stored, the loop ends and nothing is posted.
                    final IZegoAudioEffectPlayerLoadResourceCallback loadResourceCallback =
                            item.getValue().loadResourceCallbackHashMap.get(seq);
                    if (loadResourceCallback == null) {
                        break;
                    }
                    // The user callback runs first and the map entry is removed afterwards on the
                    // main thread, so the entry stays present until then.
                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (null != loadResourceCallback) {
                                        loadResourceCallback.onLoadResourceCallback(errorcode);
                                    }
                                    if (null != item
                                            && null != item.getValue()
                                            && null
                                                    != item.getValue().loadResourceCallbackHashMap) {

                                        // Integer.valueOf boxes seq to the same Integer key that
                                        // loadResource used with put.
                                        item.getValue()
                                                .loadResourceCallbackHashMap
                                                .remove(Integer.valueOf(seq));
                                    }
                                }
                            });
                }
            }
        }
    }

    public static void onSeekToTimeCallback(
            final int seq, final int audioEffectPlayerIdx, final int errorcode) {
        // Same lock as the put in seekTo, so the read and the store cannot interleave.
        synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
            for (Map.Entry<ZegoAudioEffectPlayer, ZegoAudioEffectPlayerInternalImpl.IdxAndHandler> item :
                    ZegoAudioEffectPlayerInternalImpl.audioEffectPlayerToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kAudioEffectPlayerIdx == audioEffectPlayerIdx) {
                    // An unknown sequence number finds no callback, so the result is ignored.
                    final IZegoAudioEffectPlayerSeekToCallback seekToTimeCallback =
                            item.getValue().seekToTimeCallbackHashMap.get(seq);
                    if (seekToTimeCallback == null) {
                        break;
                    }
                    // As with load results, the seek callback runs on the main thread and its
                    // entry is removed only after it returns.
                    ZegoAudioEffectPlayerInternalImpl.mUIHandler.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (null != seekToTimeCallback) {
                                        seekToTimeCallback.onSeekToCallback(errorcode);
                                    }
                                    if (null != item
                                            && null != item.getValue()
                                            && null != item.getValue().seekToTimeCallbackHashMap) {

                                        item.getValue()
                                                .seekToTimeCallbackHashMap
                                                .remove(Integer.valueOf(seq));
                                    }
                                }
                            });
                }
            }
        }
    }
}
