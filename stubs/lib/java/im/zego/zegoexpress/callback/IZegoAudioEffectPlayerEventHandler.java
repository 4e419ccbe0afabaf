package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoAudioEffectPlayerEventHandler {
    void onAudioEffectPlayStateUpdate(ZegoAudioEffectPlayer key, int audio_effect_id, ZegoAudioEffectPlayState state, int error_code);
}
