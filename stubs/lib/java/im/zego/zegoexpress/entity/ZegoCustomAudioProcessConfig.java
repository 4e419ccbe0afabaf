package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoCustomAudioProcessConfig {
    public ZegoAudioChannel channel;
    public ZegoAudioSampleRate sampleRate;
    public int samples;
}
