// The SoundPool ids of one theme's sounds once loaded (SoundEffects.themeSounds): the message sound and the wake sound.
package app.chat;

public final class LoadedSounds {
    public final int soundId;
    public final int wakeSoundId;

    public LoadedSounds(int soundId, int wakeSoundId) {
        this.soundId = soundId;
        this.wakeSoundId = wakeSoundId;
    }
}
