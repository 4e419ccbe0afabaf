package com.soltatra.call.engine.livekit.encoder

import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoEncoder

/**
 * WebRTC's default encoders, held to the codecs named in the whitelist (all of them while it is
 * empty): a codec left out is neither offered nor created.
 */
class WhitelistDefaultVideoEncoderFactory(
    eglContext: EglBase.Context?,
    enableIntelVp8Encoder: Boolean,
    enableH264HighProfile: Boolean
) : DefaultVideoEncoderFactory(eglContext, enableIntelVp8Encoder, enableH264HighProfile) {

    private var whitelist: List<String> = emptyList()

    fun setCodecWhitelist(codecs: List<String>) {
        whitelist = codecs
    }

    private fun allowed(info: VideoCodecInfo): Boolean =
        whitelist.isEmpty() || whitelist.any { it.equals(info.name, ignoreCase = true) }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> =
        super.getSupportedCodecs().filter { allowed(it) }.toTypedArray()

    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? =
        if (allowed(info)) super.createEncoder(info) else null
}
