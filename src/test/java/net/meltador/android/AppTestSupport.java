package net.meltador.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import app.chat2.CloudSessionStore;
import server.ChatServer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.sync.StorageTestSupport;
import android.os.Handler;
import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Field;
import java.time.Duration;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the start and lifecycle tests: start the app as Android does, read and click the screen, wait. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts
     * (androidx.startup's InitializationProvider initialises WorkManager and the process lifecycle);
     * Robolectric leaves them out. Robolectric keeps statics from test to test, so what the last
     * "process" left in the startup singletons is dropped first, as a new process starts without it.
     */
    public static void createProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            WorkManagerImpl.setDelegate(null);
            LifecycleOwner process = ProcessLifecycleOwner.get();
            set(process, "startedCounter", 0);
            set(process, "resumedCounter", 0);
            set(process, "pauseSent", true);
            set(process, "stopSent", true);
            ((LifecycleRegistry) process.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The README start: the stand-in server's loopback address in the stored server setting, then the service as Android starts it. */
    public static ChatService start(ChatServer server) {
        new CloudSessionStore(RuntimeEnvironment.getApplication(), 0).prefs.edit().putString("server", server.url()).commit();
        return bindableService();
    }

    /** Creates ChatService (on this test's database) and hands its binder to bindService, as BIND_AUTO_CREATE does. */
    public static ChatService bindableService() {
        createProviders();
        StorageTestSupport.resetDatabase();
        resetComposeDispatchers();
        Application app = RuntimeEnvironment.getApplication();
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatService.class), service.onBind(new Intent(app, ChatService.class)));
        return service;
    }

    /**
     * Compose's main-thread dispatchers outlive a test, but the work they had posted is dropped
     * with the looper's queue when it ends, which leaves them waiting forever: hand them this
     * test's choreographer and schedule them again.
     */
    public static void resetComposeDispatchers() {
        closeLaunched();
        for (CoroutineContext context : new CoroutineContext[]{AndroidUiDispatcher.Companion.getCurrentThread(), AndroidUiDispatcher.Companion.getMain()}) {
            try {
                Object dispatcher = context.get(ContinuationInterceptor.Key);
                Choreographer choreographer = Choreographer.getInstance();
                set(dispatcher, "choreographer", choreographer);
                set(dispatcher, "scheduledTrampolineDispatch", true);
                set(dispatcher, "scheduledFrameDispatch", true);
                set(field(dispatcher, "frameClock"), "choreographer", choreographer);
                Object callback = field(dispatcher, "dispatchCallback");
                ((Handler) field(dispatcher, "handler")).post((Runnable) callback);
                choreographer.postFrameCallback((Choreographer.FrameCallback) callback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * The texts on screen once pending frames (recomposition) have run. State changes are applied
     * here, since Compose's global apply loop does not outlive the first test of a sandbox.
     */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** As texts(Activity), in the window of this root view (a dialog's or a sheet's). */
    public static List<String> texts(View window) {
        Snapshot.Companion.sendApplyNotifications();
        frames(6);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode root : roots(window, new ArrayList<>())) collect(root, texts);
        return texts;
    }

    /** Clicks the nearest clickable node around the first text (or icon description) containing label. */
    public static void click(Activity activity, String label) {
        click(activity.getWindow().getDecorView(), label, false);
    }

    /** Clicks the nearest clickable node around the first (or last) text (or icon description) containing label in the window of root. */
    public static void click(View root, String label, boolean last) {
        frames(1);
        List<AccessibilityAction<Function0<Boolean>>> found = new ArrayList<>();
        for (SemanticsNode node : roots(root, new ArrayList<>())) clickables(node, label, null, found);
        if (found.isEmpty()) throw new AssertionError("no clickable '" + label + "'");
        found.get(last ? found.size() - 1 : 0).getAction().invoke();
        frames(6);
    }

    /** Types text into the index-th text field on screen, through its semantics' SetText. */
    public static void type(Activity activity, int index, String text) {
        texts(activity);
        List<SemanticsNode> fields = new ArrayList<>();
        find(activity.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && !fields.add(n));
        fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        texts(activity);
    }

    /** As click(Activity, label), in the window of this root view. */
    public static void click(View window, String label) {
        click(window, label, false);
    }

    /** Waits until the window opened last (a dialog, a sheet) shows a text (or icon description) containing part, and gives its root view. */
    @SuppressWarnings("unchecked")
    public static View awaitWindow(String part) throws InterruptedException {
        View[] top = {null};
        await(() -> {
            try {
                Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                List<View> views = (List<View>) field(global, "mViews");
                top[0] = views.get(views.size() - 1);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return texts(top[0]).stream().anyMatch(t -> t.contains(part)) || find(top[0], n -> String.valueOf(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription())).contains(part)) != null;
        });
        return top[0];
    }

    /**
     * Starts MainActivity as the launcher does. Frames come only as the test moves the clock (frames(n), idleFor),
     * for the rest of the test: unpaused, a spinner or a shown popup asks for a frame on every frame and the looper's
     * idle() (also inside setup()) does not come back (README).
     */
    public static MainActivity launch() {
        resetComposeDispatchers();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        return launched.get();
    }

    private static org.robolectric.android.controller.ActivityController<MainActivity> launched;

    /**
     * Destroys the activity launch() started, which outlives its test: its screen (a spinner, an animated row) would
     * ask for frames on every frame once a later test schedules Compose's dispatchers again.
     */
    public static void closeLaunched() {
        if (launched == null) return;
        boolean paused = org.robolectric.shadows.ShadowChoreographer.isPaused();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            launched.pause().stop().destroy();
        } catch (RuntimeException e) {
            // Already torn down with its test's application.
        } finally {
            launched = null;
            org.robolectric.shadows.ShadowChoreographer.setPaused(paused);
        }
    }

    /** The user leaves the activity launch() started (for a system setting) and comes back to it. */
    public static void leaveAndComeBack() {
        launched.pause().stop().restart().start().resume();
    }

    /** Starts MainActivity as the launcher does (the account signed in) and taps [login] in the chat list; the open chat shows. */
    public static MainActivity openChat(String login) throws InterruptedException {
        MainActivity activity = launch();
        await(() -> texts(activity).stream().anyMatch(t -> t.equals(login) || t.startsWith(login + "  \u00b7 "))); // the row counts unread messages
        click(activity, login);
        await(() -> texts(activity).stream().anyMatch(t -> t.startsWith("@" + login)));
        return activity;
    }

    /** Clicks the first clickable node with this text, or exactly this content description, in any window (the activity, a dialog, a popup). */
    @SuppressWarnings("unchecked")
    public static void tap(String label) throws ReflectiveOperationException {
        frames(6);
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        for (View window : new ArrayList<>((List<View>) field(global, "mViews"))) {
            List<AccessibilityAction<Function0<Boolean>>> found = new ArrayList<>();
            for (SemanticsNode root : roots(window, new ArrayList<>())) clickables(root, label, null, found);
            if (!found.isEmpty()) {
                found.get(0).getAction().invoke();
                frames(6);
                return;
            }
        }
        throw new AssertionError("no clickable '" + label + "'");
    }

    /**
     * Runs the main looper's tasks due in the next n frames (16 ms each), one by one, and moves its clock there. An
     * infinite animation (a spinner) or a shown popup asks for a frame on every frame, and the looper's idle() does not
     * come back while it does; this stops after a bounded number of tasks.
     */
    public static void frames(int n) {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = android.os.SystemClock.uptimeMillis() + 16L * n;
        for (int i = 0; i < 2_000; i++) {
            long next = looper.getNextScheduledTaskTime().toMillis(), now = android.os.SystemClock.uptimeMillis();
            if (next == 0 || next > end) break;
            if (next > now) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(next - now));
            looper.runOneTask();
        }
        long now = android.os.SystemClock.uptimeMillis();
        if (now < end) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(end - now));
    }

    /** Presses the first node in the activity's Compose view that matches with a finger, held for the given frames of 16 ms (1 a tap, 40 a long press). */
    public static void press(Activity activity, java.util.function.Predicate<SemanticsNode> match, int heldFrames) throws InterruptedException {
        androidx.compose.ui.geometry.Rect b = awaitNode(activity, match).getBoundsInRoot();
        View view = composeView(activity.getWindow().getDecorView());
        float x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < heldFrames; i++) {
            Thread.sleep(16); // the long-press timeout runs on coroutines' default delay, in real time
            frames(1);
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        frames(20); // past the double-tap timeout, so a tap counts
    }

    /** As press(activity, match, heldFrames), on the node showing exactly text. */
    public static void press(Activity activity, String text, int heldFrames) throws InterruptedException {
        press(activity, n -> {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            return t != null && t.get(0).getText().equals(text);
        }, heldFrames);
    }

    /** Swipes the node showing exactly text in the activity's Compose view leftwards by dp, as a finger does (down, moves a frame apart, up); gives how far (dp) it moved. */
    public static float swipeLeft(Activity activity, String text, float dp) {
        texts(activity);
        View view = composeView(activity.getWindow().getDecorView());
        java.util.function.Predicate<SemanticsNode> shows = n -> {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            return t != null && t.get(0).getText().equals(text);
        };
        androidx.compose.ui.geometry.Rect b = find(view, shows).getBoundsInRoot();
        float density = activity.getResources().getDisplayMetrics().density;
        float x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2, step = dp * density / 10;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            frames(1);
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x - i * step, y, 0));
        }
        frames(1);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x - 10 * step, y, 0));
        texts(activity);
        androidx.compose.ui.layout.LayoutCoordinates at = find(view, shows).getLayoutInfo().getCoordinates(); // unclipped: the card moves out of the list
        return (b.getLeft() - androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(at).localBoundingBoxOf(at, false).getLeft()) / density;
    }

    /** The node's accessibility action with this label (a message row's Reply, More actions), or null. */
    public static CustomAccessibilityAction customAction(SemanticsNode node, String label) {
        List<CustomAccessibilityAction> actions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getCustomActions());
        if (actions != null) for (CustomAccessibilityAction a : actions) if (a.getLabel().equals(label)) return a;
        return null;
    }

    /** Waits, recomposing, until a node in the activity's window matches, and gives it. */
    public static SemanticsNode awaitNode(Activity activity, java.util.function.Predicate<SemanticsNode> match) throws InterruptedException {
        SemanticsNode[] found = {null};
        await(() -> {
            texts(activity);
            return (found[0] = find(activity.getWindow().getDecorView(), match)) != null;
        });
        return found[0];
    }

    /** Types text into the open chat's message field and presses the bar's last button (send). */
    public static void typeAndSend(Activity activity, String text) throws InterruptedException {
        SemanticsNode[] field = {null};
        // Typed again while the chat's saved draft, loaded when it opened, lands over it.
        await(() -> {
            texts(activity);
            field[0] = find(activity.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
            if (field[0] == null) return false;
            field[0].getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
            texts(activity);
            field[0] = find(activity.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
            return field[0].getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText().equals(text);
        });
        List<SemanticsNode> bar = field[0].getParent().getChildren();
        bar.get(bar.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Clicks the open chat's composer button at index (0 the first, -1 the last) among the buttons before the text field (none for null); gives their count. */
    public static int clickBeforeField(Activity activity, Integer index) {
        texts(activity); // runs pending recomposition and places new buttons, which orders them in the row
        SemanticsNode field = find(activity.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
        List<SemanticsNode> row = field.getParent().getChildren();
        int at = 0;
        while (row.get(at).getId() != field.getId()) at++;
        int first = at;
        while (first > 0 && row.get(first - 1).getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) first--;
        if (index != null) row.get(index < 0 ? at + index : first + index).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return at - first;
    }

    /** The attach button, then the menu's File; the picker hands back uri. Gives the image preview's window. */
    public static View attachFile(Activity activity, android.net.Uri uri) throws Exception {
        pickFile(activity, uri);
        return awaitWindow(activity.getString(R.string.msg_edit));
    }

    /** The attach button, then the menu's File; the picker hands back uri. */
    public static void pickFile(Activity activity, android.net.Uri uri) throws Exception {
        clickBeforeField(activity, 0);
        tap(activity.getString(R.string.reply_type_file));
        org.robolectric.shadows.ShadowActivity.IntentForResult[] picker = {null};
        await(() -> (picker[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && Intent.ACTION_GET_CONTENT.equals(picker[0].intent.getAction()));
        shadowOf(activity).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Polls (running the main looper) until the condition holds, at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, true);
    }

    /** As await; without idling, main-thread work posted meanwhile (an activity recreate) stays queued. */
    public static void await(BooleanSupplier condition, boolean idleMain) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            if (idleMain) frames(1);
        }
    }

    /** The first semantics node under the view's Compose roots that matches. */
    public static SemanticsNode find(View view, java.util.function.Predicate<SemanticsNode> match) {
        for (SemanticsNode root : roots(view, new ArrayList<>())) {
            SemanticsNode n = find(root, match);
            if (n != null) return n;
        }
        return null;
    }

    /** The node or the first of its descendants that matches. */
    public static SemanticsNode find(SemanticsNode node, java.util.function.Predicate<SemanticsNode> match) {
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode n = find(child, match);
            if (n != null) return n;
        }
        return null;
    }

    private static View composeView(View view) {
        if (view instanceof ViewRootForTest || !(view instanceof ViewGroup)) return view instanceof ViewRootForTest ? view : null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = composeView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<SemanticsNode> roots(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest(); // composes and places what came into view (a lazy list's new item)
            out.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) roots(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) texts.add(t.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    private static void clickables(SemanticsNode node, String label, AccessibilityAction<Function0<Boolean>> clickable, List<AccessibilityAction<Function0<Boolean>>> out) {
        AccessibilityAction<Function0<Boolean>> own = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (own != null) clickable = own;
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null && clickable != null && description.contains(label)) out.add(clickable);
        else if (text != null && clickable != null && text.stream().anyMatch(t -> t.getText().contains(label))) out.add(clickable);
        for (SemanticsNode child : node.getChildren()) clickables(child, label, clickable, out);
    }
}
