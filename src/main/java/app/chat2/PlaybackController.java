/*
 * Plays one voice message at a time through a single MediaPlayer. It publishes progress in
 * stateFlow, starting from IdleState and moving through Loading, Playing and Paused, and the
 * playback speed in speedFlow. play either resumes the paused message or tears everything down and
 * launches a prepare coroutine. pause and seekTo act only on the current message. Audio focus and
 * the noisy-audio receiver are taken when playback starts and given up on pause or teardown;
 * focusRequest and noisyReceiverRegistered record what is held.
 */
package app.chat2;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaDataSource;
import android.media.MediaPlayer;

import java.io.Closeable;

import app.background.Closeables;

import app.chat.ChatActionHandler;
import app.chat.SettingsStore;
import app.chat.TextScales;

import app.common.ConnectionStrings;

import I1.NoisyReceiver;

import n3.Intrinsics;

import kotlinx.coroutines.Job;

public final class PlaybackController {
    public final AudioFocusListener focusListener;
    public AudioFocusRequest focusRequest;
    public final ChatActionHandler repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final B3.H_2 stateHolder;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final B3.H_2 speedHolder;
    public final kotlinx.coroutines.flow.MutableStateFlow speedFlow;
    public final Context context;
    public final AudioManager audioManager;
    public final NoisyReceiver noisyReceiver;
    public boolean noisyReceiverRegistered;
    public MediaPlayer player;
    public MediaDataSource dataSource;
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job playJob;

    public PlaybackController(Context context, ChatActionHandler repository) {
        Intrinsics.e(context, "context");
        this.context = context;
        this.repository = repository;
        kotlinx.coroutines.CompletableJob parentJob = y3.C_2.c();
        // read of a static field (makes sure the class is initialized)
        kotlinx.coroutines.CoroutineDispatcher scheduler = y3.K_2.a;
        // Every job launched by play and pause runs in this scope, built on a fresh
        // CompletableJob.
        this.scope = y3.C_2.a(ConnectionStrings.plus(parentJob, D3.o_2.a.i));
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = B3.L_2.b(IdleState.INSTANCE);
        this.stateFlow = stateFlow;
        this.stateHolder = new B3.H_2(stateFlow);
        // Speed starts from the stored voicePlaybackSpeed preference (1.0 when unset), passed
        // through nearestZoomScale.
        kotlinx.coroutines.flow.MutableStateFlow speedFlow = B3.L_2.b(TextScales.nearestZoomScale(new SettingsStore(context).prefs.getFloat("voicePlaybackSpeed", 1.0F)));
        this.speedFlow = speedFlow;
        this.speedHolder = new B3.H_2(speedFlow);
        Object systemService = context.getApplicationContext().getSystemService("audio");
        // When there is no AudioManager, requestAudioFocus reports success and abandonAudioFocus
        // does nothing.
        this.audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        this.focusListener = new AudioFocusListener(this);
        this.noisyReceiver = new NoisyReceiver(this, 1);
    }

    public final void abandonAudioFocus() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        // Only a request that was granted is ever stored, and clearing it makes a second call do
        // nothing.
        if (audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
        this.focusRequest = null;
    }

    public final void pause() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer == null) {
            return;
        }
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.stateFlow;
        if (!(stateFlow.getValue() instanceof PlayingState)) {
            return;
        }
        // Cancels loadJob, which play sets to the position-polling coroutine.
        cancelLoad();
        try {
            mediaPlayer.pause();
        } catch (Throwable error) {
            Z2.a_2.b(error);
        }
        abandonAudioFocus();
        unregisterNoisyReceiver();
        // Re-reads the state and turns Playing into Paused, keeping the id, position and duration.
        MessageState messageState = (MessageState) stateFlow.getValue();
        Intrinsics.e(messageState, "current");
        if (messageState instanceof PlayingState) {
            PlayingState playingState = (PlayingState) messageState;
            int durationMs = playingState.durationMs;
            String messageId = playingState.messageId;
            messageState = new PausedState(messageId, playingState.positionMs, durationMs);
        }
        stateFlow.setValue(messageState);
    }

    public final void play(String messageId, String dataUrl) {
        Intrinsics.e(messageId, "messageId");
        Intrinsics.e(dataUrl, "dataUrl");
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.stateFlow;
        MessageState messageState = (MessageState) stateFlow.getValue();
        // Nothing happens when this same message is already playing.
        if (!(messageState instanceof PlayingState) || !Intrinsics.a(((PlayingState) messageState).messageId, messageId)) {
            // Resume path: the paused player for this message is restarted instead of being
            // prepared again.
            if ((messageState instanceof PausedState) && Intrinsics.a(((PausedState) messageState).messageId, messageId)) {
                MediaPlayer currentPlayer = this.player;
                if (currentPlayer == null) {
                    return;
                }
                MessageState latestState = (MessageState) stateFlow.getValue();
                if (!(latestState instanceof PausedState)) {
                    return;
                }
                // If focus is refused, the message simply stays paused.
                if (requestAudioFocus()) {
                    registerNoisyReceiver();
                    try {
                        currentPlayer.start();
                    } catch (Throwable error) {
                        Z2.a_2.b(error);
                    }
                    PausedState pausedState = (PausedState) latestState;
                    stateFlow.setValue(new PlayingState(pausedState.messageId, pausedState.positionMs, pausedState.durationMs));
                    cancelLoad();
                    this.loadJob = y3.C_2.v(this.scope, null, null, new PositionPollingCoroutine(this, null), 3);
                    return;
                }
                return;
            }
            // A different message, or none active: cancel the prepare and polling jobs, drop the
            // receiver and focus, release the old player, then publish Loading and start
            // PlayerPrepareCoroutine.
            Job job = this.playJob;
            if (job != null) {
                job.cancel(null);
            }
            cancelLoad();
            unregisterNoisyReceiver();
            abandonAudioFocus();
            release();
            LoadingState loadingState = new LoadingState(messageId);
            stateFlow.setValue(loadingState);
            this.playJob = y3.C_2.v(this.scope, null, null, new PlayerPrepareCoroutine(this, messageId, dataUrl, null), 3);
        }
    }

    public final void registerNoisyReceiver() {
        if (this.noisyReceiverRegistered) {
            return;
        }
        try {
            this.context.registerReceiver(this.noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            // The flag is set only after a successful registration, so a failed one is retried on
            // the next call.
            this.noisyReceiverRegistered = true;
        } catch (Throwable error) {
            Z2.a_2.b(error);
        }
    }

    public final void release() {
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                // stop and release are caught separately, so a failing stop still lets release run
                // and the player field is cleared.
                try {
                    mediaPlayer.stop();
                } catch (Throwable error) {
                    Z2.a_2.b(error);
                }
                try {
                    mediaPlayer.release();
                } catch (Throwable error) {
                    Z2.a_2.b(error);
                }
            }
            this.player = null;
            Closeable mediaDataSource = this.dataSource;
            if (mediaDataSource != null) {
                // Closeable.close can throw a checked IOException, which the outer catch rethrows
                // through sneakyThrow.
                mediaDataSource.close();
            }
            this.dataSource = null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final boolean requestAudioFocus() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return true;
        }
        // Builder(2) asks for AUDIOFOCUS_GAIN_TRANSIENT for speech with media usage; focus changes
        // go to focusListener.
        AudioFocusRequest request = new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()).setOnAudioFocusChangeListener(this.focusListener).build();
        // A result of 1 is AUDIOFOCUS_REQUEST_GRANTED, and only then is the request kept for
        // abandonAudioFocus.
        boolean granted = audioManager.requestAudioFocus(request) == 1;
        if (granted) {
            this.focusRequest = request;
        }
        return granted;
    }

    public final void seekTo(int position, String messageId) {
        MediaPlayer mediaPlayer;
        Intrinsics.e(messageId, "messageId");
        MediaPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            return;
        }
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.stateFlow;
        MessageState messageState = (MessageState) stateFlow.getValue();
        // A seek for any message other than the current one is ignored.
        if (!Intrinsics.a(app.voice.PlaybackIds.playbackMessageId(messageState), messageId)) {
            return;
        }
        boolean playing = messageState instanceof PlayingState;
        // Only Playing and Paused carry a duration; other states get -1 and return just below.
        int durationMs = playing ? ((PlayingState) messageState).durationMs : messageState instanceof PausedState ? ((PausedState) messageState).durationMs : -1;
        if (messageState instanceof PausedState) {
            mediaPlayer = currentPlayer;
        } else {
            mediaPlayer = currentPlayer;
            if (!playing) {
                return;
            }
        }
        // With duration 5000, a position of 7000 becomes 5000 and -20 becomes 0; a negative
        // duration clamps to 0.
        int target = ConnectionStrings.coerceIn(position, 0, durationMs < 0 ? 0 : durationMs);
        try {
            mediaPlayer.seekTo(target);
        } catch (Throwable error) {
            Z2.a_2.b(error);
        }
        // The state keeps its kind and only its position changes.
        if (playing) {
            messageState = PlayingState.withPosition((PlayingState) messageState, target);
        } else if (messageState instanceof PausedState) {
            PausedState pausedState = (PausedState) messageState;
            Intrinsics.e(pausedState.messageId, "messageId");
            messageState = new PausedState(pausedState.messageId, target, pausedState.durationMs);
        }
        stateFlow.setValue(messageState);
    }

    public final void cancelLoad() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
    }

    public final void unregisterNoisyReceiver() {
        if (!this.noisyReceiverRegistered) {
            return;
        }
        try {
            this.context.unregisterReceiver(this.noisyReceiver);
        } catch (Throwable error) {
            Z2.a_2.b(error);
        }
        // The flag is cleared even if unregistering throws, so a failed attempt is not retried.
        this.noisyReceiverRegistered = false;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
