/*
 * Reads rows from the dao's database for a prepared query and turns them into the result shape
 * chosen by kind. The shapes are a list of MessageEntity, a single MessageEntity, an IncomingRef,
 * an Integer, a list of DeliveryRow or OversizedMediaRow, or a list of strings from the first
 * column. Each call gets a cursor from a_2.i, maps its rows and closes the cursor in a finally
 * block, so a mapping exception still closes it. Every kind except 0 also releases the statement
 * with e() at the end of the call, while kind 0 keeps its statement until finalize.
 */
package app.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.support.F;
import r1.v_2;
import t1.a_2;

public final class MessageQuery2 implements Callable {
    /**
     * kind selects the branch in call() and decides whether finalize releases the statement;
     * values of 10 and above, and negative values, fall to the string-list default.
     */
    public final int kind;
    public final MessageDao dao;
    /**
     * The caller binds statement before building the task, as MessageDao.loadMessage does, and
     * every call passes it to a_2.i.
     */
    public final v_2 statement;

    public MessageQuery2(MessageDao dao, v_2 statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Kind 0 only closes the cursor in its finally block, which leaves the statement
                // in place for later calls.
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    // Each column index is looked up by name once, before any row is read, and the
                    // int from F.u is then used as the cursor index for that field in every row.
                    int accountKeyColumn = F.u(cursor, "accountKey");
                    int peerColumn = F.u(cursor, "peer");
                    int idColumn = F.u(cursor, "id");
                    int textColumn = F.u(cursor, "text");
                    int tsColumn = F.u(cursor, "ts");
                    int authorColumn = F.u(cursor, "author");
                    int mineColumn = F.u(cursor, "mine");
                    int deliveryColumn = F.u(cursor, "delivery");
                    int systemColumn = F.u(cursor, "system");
                    int kindColumn = F.u(cursor, "kind");
                    int imageDataUrlColumn = F.u(cursor, "imageDataUrl");
                    int imageWidthColumn = F.u(cursor, "imageWidth");
                    int imageHeightColumn = F.u(cursor, "imageHeight");
                    int voiceDataUrlColumn = F.u(cursor, "voiceDataUrl");
                    int voiceDurationSecColumn = F.u(cursor, "voiceDurationSec");
                    int reactionsJsonColumn = F.u(cursor, "reactionsJson");
                    int replyJsonColumn = F.u(cursor, "replyJson");
                    int forwardJsonColumn = F.u(cursor, "forwardJson");
                    int editedAtColumn = F.u(cursor, "editedAt");
                    int deletedAtColumn = F.u(cursor, "deletedAt");
                    int serverSeqColumn = F.u(cursor, "serverSeq");
                    int callOutcomeColumn = F.u(cursor, "callOutcome");
                    int callDurationSecColumn = F.u(cursor, "callDurationSec");
                    int buttonsJsonColumn = F.u(cursor, "buttonsJson");
                    // The list is presized to the cursor's row count. moveToNext starts before the
                    // first row, so an empty result returns an empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The ten fields from accountKey through kind are read without an isNull
                        // check; the rest become null when the column is SQL NULL. mine and system
                        // become booleans by comparing with 0, so a stored 1 or 2 gives true and 0
                        // gives false.
                        arrayList.add(new MessageEntity(cursor.getString(accountKeyColumn), cursor.getString(peerColumn), cursor.getString(idColumn), cursor.getString(textColumn), cursor.getLong(tsColumn), cursor.getString(authorColumn), cursor.getInt(mineColumn) != 0, cursor.getInt(deliveryColumn), cursor.getInt(systemColumn) != 0, cursor.getString(kindColumn), cursor.isNull(imageDataUrlColumn) ? null : cursor.getString(imageDataUrlColumn), cursor.isNull(imageWidthColumn) ? null : Integer.valueOf(cursor.getInt(imageWidthColumn)), cursor.isNull(imageHeightColumn) ? null : Integer.valueOf(cursor.getInt(imageHeightColumn)), cursor.isNull(voiceDataUrlColumn) ? null : cursor.getString(voiceDataUrlColumn), cursor.isNull(voiceDurationSecColumn) ? null : Integer.valueOf(cursor.getInt(voiceDurationSecColumn)), cursor.isNull(reactionsJsonColumn) ? null : cursor.getString(reactionsJsonColumn), cursor.isNull(replyJsonColumn) ? null : cursor.getString(replyJsonColumn), cursor.isNull(forwardJsonColumn) ? null : cursor.getString(forwardJsonColumn), cursor.isNull(editedAtColumn) ? null : Long.valueOf(cursor.getLong(editedAtColumn)), cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn)), cursor.isNull(serverSeqColumn) ? null : Long.valueOf(cursor.getLong(serverSeqColumn)), cursor.isNull(callOutcomeColumn) ? null : cursor.getString(callOutcomeColumn), cursor.isNull(callDurationSecColumn) ? null : Integer.valueOf(cursor.getInt(callDurationSecColumn)), cursor.isNull(buttonsJsonColumn) ? null : cursor.getString(buttonsJsonColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    // These are the same name-based column lookups as kind 0, because both
                    // branches build the same MessageEntity.
                    int accountKeyColumn = F.u(cursor, "accountKey");
                    int peerColumn = F.u(cursor, "peer");
                    int idColumn = F.u(cursor, "id");
                    int textColumn = F.u(cursor, "text");
                    int tsColumn = F.u(cursor, "ts");
                    int authorColumn = F.u(cursor, "author");
                    int mineColumn = F.u(cursor, "mine");
                    int deliveryColumn = F.u(cursor, "delivery");
                    int systemColumn = F.u(cursor, "system");
                    int kindColumn = F.u(cursor, "kind");
                    int imageDataUrlColumn = F.u(cursor, "imageDataUrl");
                    int imageWidthColumn = F.u(cursor, "imageWidth");
                    int imageHeightColumn = F.u(cursor, "imageHeight");
                    int voiceDataUrlColumn = F.u(cursor, "voiceDataUrl");
                    int voiceDurationSecColumn = F.u(cursor, "voiceDurationSec");
                    int reactionsJsonColumn = F.u(cursor, "reactionsJson");
                    int replyJsonColumn = F.u(cursor, "replyJson");
                    int forwardJsonColumn = F.u(cursor, "forwardJson");
                    int editedAtColumn = F.u(cursor, "editedAt");
                    int deletedAtColumn = F.u(cursor, "deletedAt");
                    int serverSeqColumn = F.u(cursor, "serverSeq");
                    int callOutcomeColumn = F.u(cursor, "callOutcome");
                    int callDurationSecColumn = F.u(cursor, "callDurationSec");
                    int buttonsJsonColumn = F.u(cursor, "buttonsJson");
                    // Only the first row is mapped, so any extra matches are ignored; with no row
                    // the result is null.
                    return cursor.moveToFirst() ? new MessageEntity(cursor.getString(accountKeyColumn), cursor.getString(peerColumn), cursor.getString(idColumn), cursor.getString(textColumn), cursor.getLong(tsColumn), cursor.getString(authorColumn), cursor.getInt(mineColumn) != 0, cursor.getInt(deliveryColumn), cursor.getInt(systemColumn) != 0, cursor.getString(kindColumn), cursor.isNull(imageDataUrlColumn) ? null : cursor.getString(imageDataUrlColumn), cursor.isNull(imageWidthColumn) ? null : Integer.valueOf(cursor.getInt(imageWidthColumn)), cursor.isNull(imageHeightColumn) ? null : Integer.valueOf(cursor.getInt(imageHeightColumn)), cursor.isNull(voiceDataUrlColumn) ? null : cursor.getString(voiceDataUrlColumn), cursor.isNull(voiceDurationSecColumn) ? null : Integer.valueOf(cursor.getInt(voiceDurationSecColumn)), cursor.isNull(reactionsJsonColumn) ? null : cursor.getString(reactionsJsonColumn), cursor.isNull(replyJsonColumn) ? null : cursor.getString(replyJsonColumn), cursor.isNull(forwardJsonColumn) ? null : cursor.getString(forwardJsonColumn), cursor.isNull(editedAtColumn) ? null : Long.valueOf(cursor.getLong(editedAtColumn)), cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn)), cursor.isNull(serverSeqColumn) ? null : Long.valueOf(cursor.getLong(serverSeqColumn)), cursor.isNull(callOutcomeColumn) ? null : cursor.getString(callOutcomeColumn), cursor.isNull(callDurationSecColumn) ? null : Integer.valueOf(cursor.getInt(callDurationSecColumn)), cursor.isNull(buttonsJsonColumn) ? null : cursor.getString(buttonsJsonColumn)) : null;
                } finally {
                    cursor.close();
                    // The statement is released after the cursor closes, on both the normal and
                    // the exception path.
                    this.statement.e();
                }
            }
            case 2: {
                // Reads at most one row by position, with no name lookups, so the query's select
                // list must put the string in column 0 and the long in column 1.
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    // IncomingRef receives column 1 as a long first and column 0 as a string
                    // second, the reverse of the column order.
                    return cursor.moveToFirst() ? new IncomingRef(cursor.getLong(1), cursor.getString(0)) : null;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 3: {
                // Only column 0 of the first row is read; any further rows or columns are ignored.
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    // A missing row yields Integer 0 rather than null, so an empty result looks
                    // the same as a stored 0.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 4: {
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // DeliveryRow is built from column 1 as an int, column 2 as a nullable
                        // Long, column 0 as a string and column 3 as a nullable string. Only
                        // columns 2 and 3 are checked for NULL, so the select list order must
                        // match these positions.
                        arrayList.add(new DeliveryRow(cursor.getInt(1), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.getString(0), cursor.isNull(3) ? null : cursor.getString(3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 5: {
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    // Rows are read by position: columns 0 and 1 as strings, and column 2 as an
                    // int that becomes true for any nonzero value, such as 1 or -1, and false only
                    // for 0.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new OversizedMediaRow(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 6: {
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    // Kinds 6 through 9 and the default branch share this body: the first column
                    // of each row is collected as a string, in cursor order, and duplicates are
                    // kept.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 7: {
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 8: {
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            case 9: {
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
            default: {
                // Any kind outside 0 to 9 lands here and behaves the same as kinds 6 to 9.
                Cursor cursor = a_2.i(this.dao.database, this.statement);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.e();
                }
            }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Kind 0 calls e() on the statement and returns without calling super.finalize(). Every
        // other kind releases its statement in call() and defers here to Object.finalize().
        switch (this.kind) {
            case 0:
                // Kind 0 runs repeatedly, so its query is released only here.
                this.statement.e();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
