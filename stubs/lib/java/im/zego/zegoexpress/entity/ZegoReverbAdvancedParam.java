package im.zego.zegoexpress.entity;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoReverbAdvancedParam {
    public float roomSize;
    public float reverberance;
    public float damping;
    public boolean wetOnly;
    public float wetGain;
    public float dryGain;
    public float toneLow;
    public float toneHigh;
    public float preDelay;
    public float stereoWidth;
}
