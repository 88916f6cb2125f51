// Stand-in for org.webrtc.DefaultVideoDecoderFactory (the native engine cannot load on this JVM).
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context context) {
    }
}
