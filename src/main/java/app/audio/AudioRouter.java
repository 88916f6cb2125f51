/*
 * Sets up the audio side of a call: prepare requests transient voice focus, records the mode in
 * force, switches to communication mode, routes to the earpiece and takes a proximity wake lock,
 * while setRoute moves output among earpiece, speaker and Bluetooth. The focus request, earlier
 * mode and wake lock live in fields, so repeated prepare calls take each of them only once, though
 * the mode and route are set again every time.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import app.call.AudioRoute;

/**
 * Audio focus, mode and output route of a call, and the proximity lock that blanks the screen at
 * the ear. CallManager.reset gives all of them back.
 */
public final class AudioRouter {
    public final Context context;
    public final AudioManager audioManager;
    public PowerManager.WakeLock wakeLock;
    public AudioFocusRequest focusRequest;
    /**
     * Null until prepare records it; a second prepare keeps the first recorded mode instead of the
     * communication mode it set itself.
     */
    public Integer previousMode;

    public AudioRouter(Context context) {
        // Holding the application context rather than the one passed in keeps no Activity
        // referenced by the router.
        this.context = context.getApplicationContext();
        // May be null, in which case prepare and setRoute return without doing anything.
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Takes focus for voice, switches to communication mode on the earpiece and holds the proximity
     * lock. The mode in force before is kept for reset.
     */
    public void prepare() {
        AudioManager manager = this.audioManager;
        if (manager == null) {
            return;
        }
        if (this.focusRequest == null) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(attributes).build();
            manager.requestAudioFocus(request);
            this.focusRequest = request;
        }
        if (this.previousMode == null) {
            this.previousMode = manager.getMode();
        }
        manager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        setRoute(AudioRoute.Earpiece);
        PowerManager power = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        // Taken only once and only where the device supports the proximity level; otherwise the
        // screen stays on at the ear.
        if (this.wakeLock == null && power != null && power.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            try {
                PowerManager.WakeLock lock = power.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "CallAudio:proximity");
                // Held for at most 3 600 000 ms, one hour, so the lock lapses by itself even if it
                // is never released.
                lock.acquire(3600000L);
                this.wakeLock = lock;
            } catch (RuntimeException e) {
                Log.w("CallAudio", "proximity lock unavailable", e);
            }
        }
    }

    public void setRoute(AudioRoute route) {
        AudioManager manager = this.audioManager;
        if (manager == null) {
            return;
        }
        // From API 31 a communication device is chosen; if none of the wanted type is available,
        // nothing changes and no fallback is tried. Below 31 the speakerphone flag and Bluetooth
        // SCO calls are used instead.
        if (Build.VERSION.SDK_INT >= 31) {
            // Speaker maps to the built-in speaker, Bluetooth to SCO, and Earpiece or any other
            // route to the built-in earpiece.
            int type = route == AudioRoute.Speaker ? AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                    : route == AudioRoute.Bluetooth ? AudioDeviceInfo.TYPE_BLUETOOTH_SCO : AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
            for (AudioDeviceInfo device : manager.getAvailableCommunicationDevices()) {
                if (device.getType() == type) {
                    manager.setCommunicationDevice(device);
                    return;
                }
            }
            return;
        }
        manager.setSpeakerphoneOn(route == AudioRoute.Speaker);
        if (route == AudioRoute.Bluetooth) {
            manager.startBluetoothSco();
        } else {
            manager.stopBluetoothSco();
        }
    }
}
