package net.meltador.android;

import app.chat.SettingsStore;

import app.chat2.CloudSessionStore;

import app.sync.SqlCipherHook;
import app.sync.DatabaseKeyPolicy;

import W0.d_2;

import Z2.ResultKt;
import Z2.l_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import n3.Intrinsics;

import v3.m_2;

/**
 * Boot autostart for the background service: when the device reboots or the
 * app is upgraded, restart the foreground service, but only if "run in
 * background" was enabled by the user.
 *
 * If a storage migration is still pending or the device key can't be read,
 * the autostart is skipped.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only boot completion and replacement of this app's own package restart the service;
        // every other action is ignored.
        if (!Intrinsics.areEqual(action, Intent.ACTION_BOOT_COMPLETED)
                && !Intrinsics.areEqual(action, Intent.ACTION_MY_PACKAGE_REPLACED)) {
            return;
        }
        SettingsStore settings = new SettingsStore(context);
        // The cheap checks come first: with the setting off or a migration pending, no key or
        // session storage is read.
        if (!settings.isBackgroundService()) return;
        if (DatabaseKeyPolicy.needsEncryptionMigration(context)) return;
        // Only continue when the device key is readable.
        Object keyResult;
        // A throw from loading the key is captured as a result instead of escaping onReceive, so
        // the check below covers both outcomes.
        try {
            keyResult = SqlCipherHook.DEFAULT.loadDeviceKey(context);
        } catch (Throwable e) {
            keyResult = ResultKt.createFailure(e);
        }
        if (keyResult instanceof l_2) return;
        // Without a loaded session, the stored peer decides whether to start.
        Object loadedSession;
        try {
            loadedSession = new CloudSessionStore(context, 0).loadSession();
        } catch (Throwable e) {
            loadedSession = ResultKt.createFailure(e);
        }
        // A failed session load counts the same as no session at all.
        Object session = loadedSession instanceof l_2 ? null : loadedSession;
        String peer = settings.getPeer();
        if (session == null && m_2.y(peer)) return;
        d_2.b(context, new Intent(context, ChatService.class));
    }
}
