/*
 * Serves as the main screen and decides at launch whether the app can start normally. onCreate
 * checks whether a storage migration is pending and whether the device key loads; if either check
 * fails, it shows the CrashScreenContent UI and stops there. Otherwise it starts ChatService,
 * binds it through connection, and shows MainScreenContent. The binder is kept in an observable
 * holder that setBinder writes and onDestroy clears. The lifecycle callbacks use that binder to
 * pass on visibility, pause and resume the engine, throttle profile refreshes, and route an
 * open_peer request either at once or through pendingPeer.
 */
package net.meltador.android;

import B.z_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import C2.ViewModelLazy;
import C2.m_2;

import K.V_2;
import K.b0_2;
import K.d_2;

import chat.ActivityCompanion;
import app.chat.ActivityUpdateCallback;
import app.chat.ActivityViewModelSource;
import app.chat.ChatBinder;
import app.chat.CrashScreenContent;
import app.chat.MainScreenContent;
import app.chat.MainServiceConnection;
import app.chat.SettingsStore;

import app.chat2.ChatController;
import app.chat2.CloudState;

import app.sync.SqlCipherHook;
import app.sync.DatabaseKeyPolicy;

import app.chat.ui.P2pViewModel;

import S.a_2;

import kotlin.Lazy;
import Z2.ResultKt;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.SystemClock;

import c.ComponentActivity;

import d1.c_2;

import java.io.File;
import java.util.Locale;

import n3.Intrinsics;
import n3.Reflection;

public final class MainActivity extends ComponentActivity {
    public static final ActivityCompanion Companion = new ActivityCompanion();
    /**
     * Caps how long the splash is held: 5 s of uptime counted from the stamp taken in onCreate.
     */
    private static final long SPLASH_MAX_HOLD_MS = 5000L;

    // binder is only present while bound
    private final b0_2 binderDelegate = d_2.O(null, V_2.i);

    /**
     * Created on first getUiViewModel call from the three ActivityViewModelSource producers.
     */
    private final Lazy uiViewModelDelegate;
    /**
     * True only between onResume and onPause.
     */
    public boolean visible;

    /**
     * Records whether bindService succeeded, so onDestroy unbinds only a connection that was
     * bound.
     */
    private boolean bound;

    // debounces update checks when the activity quickly returns to the foreground
    private long lastUpdateCheckMs;
    /**
     * The same instance is passed to bindService and unbindService, which Android requires for
     * unbinding.
     */
    private final MainServiceConnection connection;
    public static final String EXTRA_OPEN_PEER = "open_peer";

    // peer to open once the binder is available
    public String pendingPeer;

    public Uri pendingFile;
    public static final int $stable = 8;

    public MainActivity() {
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 0);
        this.uiViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(P2pViewModel.class), new ActivityViewModelSource(this, 1), factoryProducer, new ActivityViewModelSource(this, 2));
        this.connection = new MainServiceConnection(this);
    }

    // at most once every five minutes, triggers a check on the bound controller
    public final void checkForegroundUpdate() {
        ChatController c;
        long now = System.currentTimeMillis();
        // 300000 ms is five minutes. For example, with a last check at 1,000,000, a call at
        // 1,200,000 returns here and a call at 1,300,000 goes on. The field starts at 0, so the
        // first call passes.
        if (now - this.lastUpdateCheckMs < 300000) {
            return;
        }
        ChatBinder b = getBinder();
        if (b == null) {
            return;
        }
        c = b.cloud();
        // The stamp is set only once a binder exists, so an early call made before binding does
        // not use up the window.
        this.lastUpdateCheckMs = now;
        c.refreshProfile();
    }

    public static boolean shouldHoldSplash(boolean firstLaunch, boolean requiresMigration, Throwable keyFailure, long startedAt, MainActivity activity) {
        return evaluateSplashHold(firstLaunch, requiresMigration, keyFailure, startedAt, activity);
    }

    /** "Encrypt local data" (LoginCoroutine, off the main thread): moves the local data under the device key. */
    public final void loginAndPersist() {
        new app.chat.DatabaseMigrationTask(this, null).k(kotlin.Unit.INSTANCE);
    }

    public final ChatBinder getBinder() {
        return (ChatBinder) this.binderDelegate.getValue();
    }

    public final P2pViewModel getUiViewModel() {
        return (P2pViewModel) this.uiViewModelDelegate.getValue();
    }

    private static final boolean evaluateSplashHold(boolean firstLaunch, boolean requiresMigration, Throwable keyFailure, long startedAt, MainActivity activity) {
        // Holds only on a first create with no pending migration and a loaded key; in every other
        // case the splash is released at once.
        if (firstLaunch && !requiresMigration && keyFailure == null) {
            // After 5 s the splash is released whatever the service state is.
            if (SystemClock.uptimeMillis() - startedAt >= SPLASH_MAX_HOLD_MS) {
                return false;
            }
            ChatBinder binder = activity.getBinder();
            if (binder != null) {
                CloudState value = (CloudState) binder.cloud().chatState.getValue();
                // Waits while a session exists but its roster has not loaded; with no session
                // there is nothing to wait for.
                if (value.session != null && !value.rosterLoaded) {
                    return true;
                }
                return false;
            }
            // keep the splash until the service is bound
            return true;
        }
        return false;
    }

    public final void setBinder(ChatBinder chatBinder) {
        this.binderDelegate.setValue(chatBinder);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Below API 33 the chosen language is applied by wrapping the base context in an
        // overridden configuration; from API 33 on, the context is passed through unchanged.
        if (Build.VERSION.SDK_INT < 33) {
            SettingsStore settings = new SettingsStore(newBase);
            // Ordinal 0 keeps the system locale, 1 maps to "ru", 2 to "en", and any other value
            // throws m_2.
            int selectedLanguageTag = settings.getLanguage().ordinal();
            String tag = null;
            if (selectedLanguageTag != 0) {
                if (selectedLanguageTag != 1) {
                    if (selectedLanguageTag != 2) {
                        throw new m_2();
                    }
                    tag = "en";
                } else {
                    tag = "ru";
                }
            } else {
                tag = null;
            }
            if (tag != null) {
                Locale locale = Locale.forLanguageTag(tag);
                Configuration config = new Configuration(newBase.getResources().getConfiguration());
                config.setLocales(new LocaleList(locale));
                newBase = new ContextWrapper(newBase.createConfigurationContext(config));
            }
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // False when the activity is recreated from saved state, which turns off the splash hold.
        boolean isFirstCreate = savedInstanceState == null;
        boolean requiresMigration = DatabaseKeyPolicy.needsEncryptionMigration(this);
        Throwable keyFailure;
        // When a migration is pending but neither the key file nor the encrypted database exists,
        // the key is not loaded and keyFailure stays null. The error screen still follows because
        // requiresMigration is true.
        if (requiresMigration && !new File(getNoBackupFilesDir(), "data-key-v1.bin").isFile()
                && !getDatabasePath("meltador-encrypted.db").exists()) {
            keyFailure = null;
        } else {
            Object keyResult;
            try {
                keyResult = SqlCipherHook.DEFAULT.loadDeviceKey(this);
            } catch (Throwable e) {
                keyResult = ResultKt.createFailure(e);
            }
            // Pulls the Throwable out of the result, or null when the key loaded.
            keyFailure = Z2.m_2.a(keyResult);
        }

        z_2 splashScreen = Build.VERSION.SDK_INT >= 31
                ? new c_2(this)
                : new z_2(this);
        splashScreen.j();
        // Uses uptimeMillis so the stamp matches the clock used in evaluateSplashHold.
        long createStamp = SystemClock.uptimeMillis();
        // The splash is configured before super.onCreate, and the callback gets the same inputs as
        // shouldHoldSplash.
        splashScreen.l(new ActivityUpdateCallback(isFirstCreate, requiresMigration, keyFailure, createStamp, this));

        super.onCreate(savedInstanceState);

        // Returns before the service is started or bound, so bound stays false and onDestroy skips
        // unbinding.
        if (requiresMigration || keyFailure != null) {
            d.c_2.a(this, new a_2(-1110372637, new CrashScreenContent(keyFailure, requiresMigration, this), true));
            return;
        }

        SettingsStore settings = new SettingsStore(this);
        Intent serviceIntent = new Intent(this, ChatService.class);
        if (settings.isBackgroundService()) {
            // A service started this way must call startForeground shortly after, or Android stops
            // it.
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }

        Intent intent = getIntent();
        this.pendingPeer = intent != null ? intent.getStringExtra(EXTRA_OPEN_PEER) : null;

        // Flag 1 is Context.BIND_AUTO_CREATE.
        this.bound = bindService(new Intent(this, ChatService.class), this.connection, 1);

        d.c_2.a(this, new a_2(-1568619960, new MainScreenContent(this, isFirstCreate, 1), true));
    }

    @Override
    public void onDestroy() {
        if (this.bound) {
            unbindService(this.connection);
            this.bound = false;
        }
        // Clears the binder so later getBinder calls return null instead of a stale binder.
        setBinder(null);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest request.
        setIntent(intent);
        String stringExtra = intent.getStringExtra(EXTRA_OPEN_PEER);
        if (stringExtra == null) {
            return;
        }
        ChatBinder binder = getBinder();
        if (binder == null) {
            // Not bound yet: the peer is kept in pendingPeer until a binder is available.
            this.pendingPeer = stringExtra;
        } else {
            binder.cloud().selectAccount(stringExtra);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.visible = false;
        ChatBinder binder = getBinder();
        if (binder != null) {
            binder.setVisible(false);
            // Polling stops while the activity is hidden; onResume restarts it through resume().
            binder.chatEngine().pollTimer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.visible = true;
        ChatBinder binder = getBinder();
        if (binder != null) {
            binder.setVisible(true);
            binder.chatEngine().resume();
            checkForegroundUpdate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        P2pViewModel p2pViewModel = getUiViewModel();
        // Read and write to the view model's activityCount, adding one on each start.
        Integer it = ((Number) p2pViewModel.activityCount.getValue()).intValue();
        p2pViewModel.activityCount.setValue(Integer.valueOf(it + 1));
        // onStart and onResume both call this; when the first call goes through, the five-minute
        // window turns the second into a no-op.
        checkForegroundUpdate();
    }

}
