/*
 * Concrete database that creates its data-access objects on first request and gives its base class
 * the table list, the open helper and a DAO dependency map. Each DAO getter reads a volatile
 * field, then checks it again while locked on this, so concurrent first calls still share one
 * instance per database. opened stores the opened handle and starts invalidation tracking.
 */
package net.meltador.android.data;

import app.background.OpenHelperCallback;
import app.notify.RoomTableAdapter;
import app.notify.RoomUpdateAdapter;
import app.sync.ConversationDao_Impl;
import app.sync.DraftDao;
import app.sync.MessageDao;
import app.sync.PendingOpDao;
import app.sync.PendingOpsQuery;
import app.sync.ProviderHolder;
import app.sync.SyncCoordinator;
import app.sync.WriteQueries;

import android.content.Context;

import d0.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r1.g_2;
import r1.n_2;

import v1.c_2;
import v1.e_2;

public final class MeltadorDatabase_Impl extends MeltadorDatabase {
    public volatile ConversationDao_Impl conversationDao;
    public volatile PendingOpDao pendingOpDao;
    public volatile DraftDao draftDao;
    public volatile SyncCoordinator notificationDeliveryDao;
    public volatile WriteQueries syncStateDao;
    public volatile MessageDao messageDao;
    public volatile ProviderHolder accountDao;

    /**
     * Returns a new empty list whatever map is passed in.
     */
    @Override
    public final List g(LinkedHashMap map) {
        return new ArrayList<>();
    }

    /**
     * Returns a new empty set on each call.
     */
    @Override
    public final Set i() {
        return new HashSet<>();
    }

    /**
     * Both maps are empty, and the array lists the seven table names handed to n_2 along with this
     * database.
     */
    @Override
    public final n_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new n_2(this, hashMap, hashMap2, new String[] { "accounts", "conversations", "messages", "pending_ops", "drafts", "sync_state", "notification_deliveries" });
    }

    /**
     * Wraps config in an f_2 helper that has an OpenHelperCallback bound to this database and two
     * fixed strings. It then builds a c_2 from config.a, config.b and that helper, and asks
     * config.c to create the result.
     */
    @Override
    public final e_2 f(g_2 config) {
        OpenHelperCallback callback = new OpenHelperCallback(this);
        f_2 openHelper = new f_2(config, callback, "81e52bb59f9436db6c59b4f5fd2d42ac", "b9bb790b3195ddecca7006b1537e7b6d");
        Context context = config.a;
        c_2 configuration = new c_2(context, config.b, openHelper, false, false);
        return config.c.create(configuration);
    }

    /**
     * Maps each of the seven DAO classes to an empty list.
     */
    @Override
    public final Map j() {
        HashMap map = new HashMap();
        map.put(ProviderHolder.class, Collections.emptyList());
        map.put(ConversationDao_Impl.class, Collections.emptyList());
        map.put(PendingOpDao.class, Collections.emptyList());
        map.put(DraftDao.class, Collections.emptyList());
        map.put(SyncCoordinator.class, Collections.emptyList());
        map.put(WriteQueries.class, Collections.emptyList());
        map.put(MessageDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ProviderHolder accountDao() {
        ProviderHolder holder;
        // The fast path reads the volatile field without locking. The second check inside the lock
        // stops two threads that both saw null from each creating a ProviderHolder.
        if (accountDao != null) {
            return accountDao;
        }
        synchronized (this) {
            if (accountDao == null) {
                accountDao = new ProviderHolder(this);
            }
            // Reading the field while still locked returns whichever instance the first thread to
            // take the lock stored.
            holder = accountDao;
        }
        return holder;
    }

    @Override
    public final ConversationDao_Impl conversationDao() {
        ConversationDao_Impl dao;
        if (conversationDao != null) {
            return conversationDao;
        }
        synchronized (this) {
            if (conversationDao == null) {
                conversationDao = new ConversationDao_Impl(this);
            }
            dao = conversationDao;
        }
        return dao;
    }

    @Override
    public final DraftDao draftDao() {
        DraftDao dao;
        if (draftDao != null) {
            return draftDao;
        }
        synchronized (this) {
            if (draftDao == null) {
                draftDao = new DraftDao(this);
            }
            dao = draftDao;
        }
        return dao;
    }

    @Override
    public final MessageDao messageDao() {
        MessageDao dao;
        if (messageDao != null) {
            return messageDao;
        }
        synchronized (this) {
            if (messageDao == null) {
                messageDao = new MessageDao(this);
            }
            dao = messageDao;
        }
        return dao;
    }

    @Override
    public final WriteQueries syncStateDao() {
        WriteQueries queries;
        if (syncStateDao != null) {
            return syncStateDao;
        }
        synchronized (this) {
            if (syncStateDao == null) {
                WriteQueries queries2 = new WriteQueries(this);
                syncStateDao = queries2;
            }
            queries = syncStateDao;
        }
        return queries;
    }

    @Override
    public final PendingOpDao pendingOpDao() {
        PendingOpDao dao;
        if (pendingOpDao != null) {
            return pendingOpDao;
        }
        synchronized (this) {
            if (pendingOpDao == null) {
                pendingOpDao = new PendingOpDao(this);
            }
            dao = pendingOpDao;
        }
        return dao;
    }

    @Override
    public final SyncCoordinator notificationDeliveryDao() {
        SyncCoordinator coordinator;
        if (notificationDeliveryDao != null) {
            return notificationDeliveryDao;
        }
        synchronized (this) {
            if (notificationDeliveryDao == null) {
                // Unlike the other DAOs, the SyncCoordinator is built with collaborators: a
                // PendingOpsQuery and a K1.e_2 that pairs a RoomTableAdapter with a
                // RoomUpdateAdapter, all bound to this database.
                notificationDeliveryDao = new SyncCoordinator(this, new PendingOpsQuery(this, 5), new K1.e_2(new RoomTableAdapter(this, 16), new RoomUpdateAdapter(this, 6)));
            }
            coordinator = notificationDeliveryDao;
        }
        return coordinator;
    }

    /**
     * Stores db in mDatabase first, then passes the same handle to
     * internalInitInvalidationTracker.
     */
    public final void opened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
