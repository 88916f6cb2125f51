/*
 * Bundles several unrelated roles in one class: each constructor fixes d and fills the untyped
 * fields e and f with what that role needs, and toString branches on d. Depending on the role, e
 * and f hold a context with a notification helper, a key selector with a per-key count map, a list
 * of name=value strings with the object they describe, a sorted node set, a lazily loaded backend
 * map, or a processor with an executor. The call methods chain: i prepares channels, e and l build
 * intents and the ongoing-call notification, and n starts the call service, posting that
 * notification if the start fails. Most methods cast e or f to their own role's type, so calling
 * one on an instance built for another role throws ClassCastException.
 */
package K1;

import V0.N_2;
import V0.P_2;

import Z2.z_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.impl.WorkDatabase_Impl;

import app.call.CallApiVersions;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import net.meltador.android.ChatService;
import net.meltador.android.R;
import net.meltador.android.call.CallActivity;
import net.meltador.android.call.CallService;

import s0.a0_2;
import s0.b0_2;

import u0.D_2;
import u0.c0_2;
import u0.p0_2;

import v.K_2;

public final class l_2 implements U1.b_2, k1.k_2, b0_2 {
    // Selects the role of this instance; the constructors and toString branch on it.
    public final int d;
    /**
     * Primary payload; its type depends on the constructor used, such as a context, selector,
     * list, provider or continuation.
     */
    public Object e;
    /**
     * Secondary payload; for kind 4 it starts null and j later stores the backend map here.
     */
    public Object f;

    /**
     * Generic form where the caller supplies the kind directly, e.g. 6 for the bounds text printed
     * by toString.
     */
    public l_2(Object first, int kind, Object second) {
        d = kind;
        e = first;
        f = second;
    }

    /**
     * Role 7: f is the object being described and e collects its name=value entries through f();
     * toString renders them.
     */
    public l_2(Object instance) {
        d = 7;
        this.f = instance;
        e = new ArrayList<>();
    }

    public l_2(WorkDatabase_Impl database) {
        d = 0;
        this.e = database;
        f = new b_2(database, 3);
    }

    /**
     * Role 9: f is a p0_2 set ordered by c0_2(1); g and m add and remove nodes and toString prints
     * the set.
     */
    public l_2() {
        d = 9;
        e = Z2.a_2.c(Z2.h_2.NONE, u0.i_2.g);
        c0_2 comparator = new c0_2(1);
        f = new p0_2(comparator);
    }

    /**
     * Kind 4 leaves f null for the lazy backend lookup in j; any other kind pairs the context with
     * an N_2 helper, as n does with kind 3.
     */
    public l_2(Context context, int kind) {
        d = kind;
        switch (kind) {
            case 4:
                f = null;
                this.e = context;
                return;
            default:
                this.e = context;
                f = new N_2(context);
                return;
        }
    }

    /**
     * Role 1: o uses this pair to schedule stop requests; both must be non-null.
     */
    public l_2(C1.h_2 processor, N1.b_2 workTaskExecutor) {
        d = 1;
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        this.e = processor;
        this.f = workTaskExecutor;
    }

    /**
     * Role 10: the selector maps items to keys, and f is the count map that b reuses on every
     * call.
     */
    public l_2(K_2 keySelector) {
        d = 10;
        this.e = keySelector;
        f = new LinkedHashMap<>();
    }

    /**
     * Returns e as is, whatever the role stored there.
     */
    @Override
    public Object a() {
        return e;
    }

    // Keeps at most seven items per key, removing the rest.
    @Override
    public void b(a0_2 state) {
        LinkedHashMap counts = (LinkedHashMap) this.f;
        counts.clear();
        Iterator iterator = state.d.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object key = ((K_2) e).b(item);
            Integer count = (Integer) counts.get(key);
            int value;
            if (count != null) {
                value = count;
            } else {
                value = 0;
            }
            if (value == 7) {
                iterator.remove();
                continue;
            }
            value++;
            counts.put(key, value);
        }
    }

    @Override
    public boolean c(CharSequence text, int start, int end, k1.p_2 rasterizer) {
        if ((rasterizer.c & 4) > 0) {
            return true;
        }
        if (e == null) {
            e = new k1.r_2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        k1.q span = new k1.q(rasterizer);
        ((k1.r_2) e).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public boolean d(Object first, Object second) {
        K_2 keySelector = (K_2) this.e;
        return Intrinsics.areEqual(keySelector.b(first), keySelector.b(second));
    }

    /**
     * Builds a pending intent that starts ChatService in the foreground with the given action,
     * carrying call id and peer as extras; the request code keeps intents for different actions
     * apart.
     */
    public PendingIntent e(String action, String callId, String peer, int requestCode) {
        Context context = (Context) this.e;
        Intent intent = new Intent(context, ChatService.class);
        intent.setAction(action);
        intent.putExtra("callId", callId);
        intent.putExtra("peer", peer);
        PendingIntent pendingIntent = PendingIntent.getForegroundService(context, requestCode, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getForegroundService(...)");
        return pendingIntent;
    }

    /**
     * Appends one entry built by B1.s_2.t from name, "=" and the value's text; a null value is
     * recorded as "null".
     */
    public void f(Object value, String name) {
        String entry = B1.s_2.t(name, "=", String.valueOf(value));
        ((ArrayList) e).add(entry);
    }

    /**
     * The node must be attached (D() true); otherwise b0 is called and, should it return, throw
     * null ends the call with a NullPointerException.
     */
    public void g(D_2 node) {
        if (!node.D()) {
            p3.a_2.b0("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((p0_2) f).add(node);
    }

    @Override
    public Object get() {
        h2.f_2 first = new h2.f_2();
        e2.g_2 second = new e2.g_2();
        Z1.a_2 defaults = Z1.a_2.f;
        Object dependency = ((T1.e_2) e).get();
        return new Z1.h_2(first, second, defaults, (Z1.j_2) dependency, (Y2.a_2) this.f);
    }

    /**
     * Posts the B.i_2 task to the main looper so it runs on the main thread; this method returns
     * before it runs.
     */
    public void h(int reason) {
        new Handler(Looper.getMainLooper()).post(new B.i_2(reason, 1, this));
    }

    /**
     * Returns quietly when no NotificationManager is available. Old channel ids are deleted one at
     * a time, each failure caught so the rest are still tried; the two current channels are
     * created only when absent, so repeated calls are cheap. Both are silent, with vibration off
     * and no sound.
     */
    public void i() {
        Context context = (Context) this.e;
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (nm == null) {
            return;
        }
        for (String channelId : (List<String>) CallApiVersions.CHANNEL_VERSIONS) {
            try {
                nm.deleteNotificationChannel(channelId);
            } catch (Throwable th) {
                Z2.a_2.b(th);
            }
        }
        if (nm.getNotificationChannel("calls_v3") == null) {
            NotificationChannel ch = new NotificationChannel("calls_v3", context.getString(R.string.notif_channel_calls), 4);
            ch.enableVibration(false);
            ch.setSound(null, null);
            ch.setLockscreenVisibility(1);
            nm.createNotificationChannel(ch);
        }
        if (nm.getNotificationChannel("calls_ongoing_v1") == null) {
            NotificationChannel ch2 = new NotificationChannel("calls_ongoing_v1", context.getString(R.string.notif_channel_calls_ongoing), 2);
            ch2.enableVibration(false);
            ch2.setSound(null, null);
            ch2.setShowBadge(false);
            ch2.setLockscreenVisibility(1);
            nm.createNotificationChannel(ch2);
        }
    }

    // Backend names are read once from the TransportBackendDiscovery service metadata.
    public CctBackendFactory j(String name) {
        if (f == null) {
            Context context = (Context) this.e;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Without GET_META_DATA, metaData is not filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap found = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty parts, which the isEmpty check then
                        // drops.
                        String[] parts = ((String) value).split(",", -1);
                        for (String part : parts) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                // substring(8) removes the 8-character "backend:" prefix, leaving
                                // the class name.
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            f = backends;
        }
        String className = (String) ((Map) f).get(name);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException ex) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", ex);
        } catch (IllegalAccessException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        } catch (InstantiationException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        } catch (NoSuchMethodException ex) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), ex);
        } catch (InvocationTargetException ex) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), ex);
        }
        return null;
    }

    /**
     * Cancels the continuation in e with an error naming the font held in f and the reason code.
     */
    public void k(int reason) {
        IllegalStateException error = new IllegalStateException("Unable to load font " + f + " (reason=" + reason + ")");
        ((kotlinx.coroutines.CancellableContinuation) this.e).cancel(error);
    }

    /**
     * Makes sure the channels exist, then builds the notification on calls_ongoing_v1: tapping it
     * opens CallActivity with the call id and peer, and the V0.r_2 style gets the person, whose
     * only set field is peerName, plus the hangup intent from e with request code 3.
     */
    public Notification l(String callId, String peer, String peerName) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        i();
        P_2 who = new P_2();
        who.a = peerName;
        who.b = null;
        who.c = null;
        who.d = null;
        who.e = false;
        who.f = false;
        int activityFlags = CallActivity.CALL_FLAGS;
        Context context = (Context) this.e;
        Intent open = new Intent(context, CallActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
        // non-activity context.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open.putExtra("callId", callId);
        open.putExtra("peer", peer);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open, 201326592);
        PendingIntent resolvedEnd = e("net.meltador.android.call.ACTION_HANGUP", callId, peer, 3);
        V0.m_2 builder = new V0.m_2(context, "calls_ongoing_v1");
        builder.w.icon = R.drawable.ic_notif;
        builder.g = contentIntent;
        builder.h = contentIntent;
        builder.c(128, true);
        builder.p = NotificationCompat.CATEGORY_CALL;
        builder.c(2, true);
        builder.x = true;
        builder.d(new V0.r_2(2, who, resolvedEnd, null, null));
        Notification noti = builder.a();
        Intrinsics.checkNotNullExpressionValue(noti, "build(...)");
        return noti;
    }

    /**
     * Same attachment precondition as g; returns whether the set held the node.
     */
    public boolean m(D_2 node) {
        if (!node.D()) {
            p3.a_2.b0("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((p0_2) f).remove(node);
    }

    /**
     * Ensures the channels, then asks the system to start CallService in the foreground with the
     * call details. If that start fails, a plain notification built by a kind-3 instance's l is
     * posted under id 9100 instead; failures of either step are logged, not thrown.
     */
    public void n(String callId, String peer, String peerName) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        i();
        int serviceFlags = CallService.SERVICE_FLAGS;
        Context context = (Context) this.e;
        Intent intent = new Intent(context, CallService.class);
        intent.putExtra("callId", callId);
        intent.putExtra("peer", peer);
        intent.putExtra("peerName", peerName);
        Object startResult;
        try {
            startResult = context.startForegroundService(intent);
        } catch (Throwable th) {
            startResult = Z2.a_2.b(th);
        }
        Throwable startFailure = Z2.m_2.a(startResult);
        if (startFailure != null) {
            Log.w("CallService", "call service could not be started", startFailure);
            int fallbackServiceFlags = CallService.SERVICE_FLAGS;
            Object notifyResult;
            try {
                Notification noti = new l_2(context, 3).l(callId, peer, peerName);
                new N_2(context).a(9100, noti);
                notifyResult = z_2.a;
            } catch (Throwable th) {
                notifyResult = Z2.a_2.b(th);
            }
            Throwable notifyFailure = Z2.m_2.a(notifyResult);
            if (notifyFailure != null) {
                Log.w("CallService", "plain call notification refused too", notifyFailure);
            }
        }
    }

    /**
     * Wraps the processor, id and reason in an L1.m_2 stop request and hands it to the executor,
     * so the stop runs there rather than on the caller.
     */
    public void o(C1.n_2 workSpecId, int reason) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        L1.m_2 stopWork = new L1.m_2((C1.h_2) e, workSpecId, false, reason);
        ((N1.b_2) f).a(stopWork);
    }

    @Override
    public String toString() {
        switch (d) {
            case 6:
                return "Bounds{lower=" + this.e + " upper=" + f + "}";
            case 7:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(f.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList entries = (ArrayList) this.e;
                    int size = entries.size();
                    for (int index = 0; index < size; index++) {
                        builder.append((String) entries.get(index));
                        if (index < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            case 9:
                return ((p0_2) f).toString();
            default:
                return super.toString();
        }
    }
}
