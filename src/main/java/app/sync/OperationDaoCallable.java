/*
 * Runs one of several read queries against the database held by a PendingOpDao and turns the
 * resulting Cursor into Java values, with queryId choosing the branch inside call(). Every branch
 * gets its cursor by passing the dao's database and the shared statement to t1.a_2.i. Every branch
 * closes that cursor in a finally block, even when reading throws. Branches 0 to 3 and the default
 * branch also call statement.e() in that finally block, while branches 4, 5 and 6 call it from
 * finalize() instead. Row-shaped results become PendingOperationEntity or PendingOpRef objects,
 * and single values become Integer or Long.
 */
package app.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and each caller must cast to the type its
 * queryId produces: PendingOperationEntity or null for 0 and 1, a list of strings for 2,
 * PendingOpRef or null for 3, Integer for 4, Long or null for 5, and a list of
 * PendingOperationEntity for 6 and every other value.
 */
public final class OperationDaoCallable implements Callable {
    // Selects which query this callable runs
    public final int queryId;
    /**
     * Only its database field is read, once per branch, as the source that every query runs
     * against.
     */
    public final PendingOpDao dao;
    /**
     * The same statement object is used on every call of this instance; its e() runs either in
     * call()'s finally blocks or in finalize(), depending on queryId.
     */
    public final r1.v_2 statement;

    /**
     * Argument order is dao, query, then id, unlike the field order. The id is stored without a
     * range check, so any int is accepted and values outside 0 to 6 reach the default branch.
     */
    public OperationDaoCallable(PendingOpDao dao, r1.v_2 sqlQuery, int i) {
        this.queryId = i;
        this.dao = dao;
        this.statement = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object value;
        // Starts null so that cases 0, 1 and 3 return null when the cursor has no first row; value
        // on the line above is used only by case 5.
        Object result = null;
        int i = this.queryId;
        PendingOpDao pendingOpsDao_Impl = this.dao;
        switch (i) {
            // Reads only the first row, so extra rows are ignored and an empty cursor yields null.
            // Each column's index comes from app.support.F.u given that column's name, and the
            // thirteen indexes feed the PendingOperationEntity constructor in that same order.
            case 0: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    int columnIndexOrThrow = app.support.F.u(cursor, "opId");
                    int columnIndexOrThrow2 = app.support.F.u(cursor, "accountKey");
                    int columnIndexOrThrow3 = app.support.F.u(cursor, "peer");
                    int columnIndexOrThrow4 = app.support.F.u(cursor, "kind");
                    int columnIndexOrThrow5 = app.support.F.u(cursor, "messageId");
                    int columnIndexOrThrow6 = app.support.F.u(cursor, "payloadJson");
                    int columnIndexOrThrow7 = app.support.F.u(cursor, "attempts");
                    int columnIndexOrThrow8 = app.support.F.u(cursor, "nextAttemptAt");
                    int columnIndexOrThrow9 = app.support.F.u(cursor, "lastError");
                    int columnIndexOrThrow10 = app.support.F.u(cursor, "errorKind");
                    int columnIndexOrThrow11 = app.support.F.u(cursor, "leaseOwner");
                    int columnIndexOrThrow12 = app.support.F.u(cursor, "leaseUntil");
                    int columnIndexOrThrow13 = app.support.F.u(cursor, "createdAt");
                    // messageId, lastError and leaseOwner are checked with isNull and passed as
                    // null when SQL NULL. The other ten columns are read directly, with attempts
                    // and errorKind as int and nextAttemptAt, leaseUntil and createdAt as long.
                    result = cursor.moveToFirst() ? new PendingOperationEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11), cursor.getLong(columnIndexOrThrow12), cursor.getLong(columnIndexOrThrow13)) : null;
                    return result;
                } finally {
                    // Runs on both the return path and the exception path, so the cursor is
                    // released whichever way the try block exits.
                    cursor.close();
                    this.statement.e();
                }
            }
            // Same mapping as case 0, line for line: only the first row is read, or null is
            // returned when there is none.
            case 1: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    int columnIndexOrThrow14 = app.support.F.u(cursor, "opId");
                    int columnIndexOrThrow15 = app.support.F.u(cursor, "accountKey");
                    int columnIndexOrThrow16 = app.support.F.u(cursor, "peer");
                    int columnIndexOrThrow17 = app.support.F.u(cursor, "kind");
                    int columnIndexOrThrow18 = app.support.F.u(cursor, "messageId");
                    int columnIndexOrThrow19 = app.support.F.u(cursor, "payloadJson");
                    int columnIndexOrThrow20 = app.support.F.u(cursor, "attempts");
                    int columnIndexOrThrow21 = app.support.F.u(cursor, "nextAttemptAt");
                    int columnIndexOrThrow22 = app.support.F.u(cursor, "lastError");
                    int columnIndexOrThrow23 = app.support.F.u(cursor, "errorKind");
                    int columnIndexOrThrow24 = app.support.F.u(cursor, "leaseOwner");
                    int columnIndexOrThrow25 = app.support.F.u(cursor, "leaseUntil");
                    int columnIndexOrThrow26 = app.support.F.u(cursor, "createdAt");
                    result = cursor.moveToFirst() ? new PendingOperationEntity(cursor.getString(columnIndexOrThrow14), cursor.getString(columnIndexOrThrow15), cursor.getString(columnIndexOrThrow16), cursor.getString(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18), cursor.getString(columnIndexOrThrow19), cursor.getInt(columnIndexOrThrow20), cursor.getLong(columnIndexOrThrow21), cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22), cursor.getInt(columnIndexOrThrow23), cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24), cursor.getLong(columnIndexOrThrow25), cursor.getLong(columnIndexOrThrow26)) : null;
                    return result;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 2: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    // Pre-sized from getCount so the list does not grow while copying. A three-row
                    // result gives a three-element list, and an empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, by position rather than by name, so the query
                        // must put the wanted string first.
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 3: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    if (cursor.moveToFirst()) {
                        // Columns 0 and 1 of the first row are read by position; column 1 may be
                        // SQL NULL and is passed as null, while no row at all leaves result null.
                        result = new PendingOpRef(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 4: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    // Yields column 0 of the first row, or 0 when no row comes back, so an empty
                    // result and a stored 0 look the same to the caller; for example, a row
                    // holding 7 gives 7 and no row gives 0.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    // Only the cursor is closed here; for case 4, statement.e() runs in
                    // finalize().
                    cursor.close();
                }
            }
            case 5: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    // Unlike case 4, this branch keeps absence distinct: no row or a SQL NULL in
                    // column 0 both give null, while a stored 0 gives 0L.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            value = Long.valueOf(cursor.getLong(0));
                            return value;
                        }
                    }
                    value = null;
                    return value;
                } finally {
                    // As in case 4, statement.e() is left to finalize() for this branch.
                    cursor.close();
                }
            }
            // Reads every row into a PendingOperationEntity with the same column handling as case
            // 0, and an empty cursor gives an empty list.
            case 6: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    int columnIndexOrThrow27 = app.support.F.u(cursor, "opId");
                    int columnIndexOrThrow28 = app.support.F.u(cursor, "accountKey");
                    int columnIndexOrThrow29 = app.support.F.u(cursor, "peer");
                    int columnIndexOrThrow30 = app.support.F.u(cursor, "kind");
                    int columnIndexOrThrow31 = app.support.F.u(cursor, "messageId");
                    int columnIndexOrThrow32 = app.support.F.u(cursor, "payloadJson");
                    int columnIndexOrThrow33 = app.support.F.u(cursor, "attempts");
                    int columnIndexOrThrow34 = app.support.F.u(cursor, "nextAttemptAt");
                    int columnIndexOrThrow35 = app.support.F.u(cursor, "lastError");
                    int columnIndexOrThrow36 = app.support.F.u(cursor, "errorKind");
                    int columnIndexOrThrow37 = app.support.F.u(cursor, "leaseOwner");
                    int columnIndexOrThrow38 = app.support.F.u(cursor, "leaseUntil");
                    int columnIndexOrThrow39 = app.support.F.u(cursor, "createdAt");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList2.add(new PendingOperationEntity(cursor.getString(columnIndexOrThrow27), cursor.getString(columnIndexOrThrow28), cursor.getString(columnIndexOrThrow29), cursor.getString(columnIndexOrThrow30), cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31), cursor.getString(columnIndexOrThrow32), cursor.getInt(columnIndexOrThrow33), cursor.getLong(columnIndexOrThrow34), cursor.isNull(columnIndexOrThrow35) ? null : cursor.getString(columnIndexOrThrow35), cursor.getInt(columnIndexOrThrow36), cursor.isNull(columnIndexOrThrow37) ? null : cursor.getString(columnIndexOrThrow37), cursor.getLong(columnIndexOrThrow38), cursor.getLong(columnIndexOrThrow39)));
                    }
                    return arrayList2;
                } finally {
                    // As in cases 4 and 5, only the cursor is closed; statement.e() runs in
                    // finalize().
                    cursor.close();
                }
            }
            // Any queryId outside 0 to 6, such as 7 or -1, lands here and gets the same all-rows
            // mapping as case 6. Unlike case 6, statement.e() runs in the finally block.
            default: {
                Cursor cursor = t1.a_2.i(pendingOpsDao_Impl.database, this.statement);
                try {
                    int columnIndexOrThrow40 = app.support.F.u(cursor, "opId");
                    int columnIndexOrThrow41 = app.support.F.u(cursor, "accountKey");
                    int columnIndexOrThrow42 = app.support.F.u(cursor, "peer");
                    int columnIndexOrThrow43 = app.support.F.u(cursor, "kind");
                    int columnIndexOrThrow44 = app.support.F.u(cursor, "messageId");
                    int columnIndexOrThrow45 = app.support.F.u(cursor, "payloadJson");
                    int columnIndexOrThrow46 = app.support.F.u(cursor, "attempts");
                    int columnIndexOrThrow47 = app.support.F.u(cursor, "nextAttemptAt");
                    int columnIndexOrThrow48 = app.support.F.u(cursor, "lastError");
                    int columnIndexOrThrow49 = app.support.F.u(cursor, "errorKind");
                    int columnIndexOrThrow50 = app.support.F.u(cursor, "leaseOwner");
                    int columnIndexOrThrow51 = app.support.F.u(cursor, "leaseUntil");
                    int columnIndexOrThrow52 = app.support.F.u(cursor, "createdAt");
                    ArrayList arrayList3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList3.add(new PendingOperationEntity(cursor.getString(columnIndexOrThrow40), cursor.getString(columnIndexOrThrow41), cursor.getString(columnIndexOrThrow42), cursor.getString(columnIndexOrThrow43), cursor.isNull(columnIndexOrThrow44) ? null : cursor.getString(columnIndexOrThrow44), cursor.getString(columnIndexOrThrow45), cursor.getInt(columnIndexOrThrow46), cursor.getLong(columnIndexOrThrow47), cursor.isNull(columnIndexOrThrow48) ? null : cursor.getString(columnIndexOrThrow48), cursor.getInt(columnIndexOrThrow49), cursor.isNull(columnIndexOrThrow50) ? null : cursor.getString(columnIndexOrThrow50), cursor.getLong(columnIndexOrThrow51), cursor.getLong(columnIndexOrThrow52)));
                    }
                    return arrayList3;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Cases 4, 5 and 6 call statement.e() and return without invoking super.finalize(). Every
        // other id skips e() here, because for those ids call() runs it in its finally blocks, and
        // defers to Object's finalize.
        switch (this.queryId) {
            case 4:
                this.statement.e();
                return;
            case 5:
                this.statement.e();
                return;
            case 6:
                this.statement.e();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
