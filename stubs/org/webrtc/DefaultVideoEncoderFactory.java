// Stand-in for org.webrtc.DefaultVideoEncoderFactory (the native engine cannot load on this JVM).
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
