// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (the native engine cannot load on this JVM): no audio device.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Both support checks return false here, whereas the real ones ask the device.
     */
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return false;
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return false;
    }

    public void release() {
    }
}
