/*
 * Base class for custom video capture callbacks, each tied to a publish channel, with empty
 * defaults so subclasses override only what they use.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;

public abstract class IZegoCustomVideoCaptureHandler {

    public void onStart(ZegoPublishChannel channel) {

    }

    public void onStop(ZegoPublishChannel channel) {

    }

    public void onEncodedDataTrafficControl(ZegoTrafficControlInfo info, ZegoPublishChannel channel) {

    }
}
