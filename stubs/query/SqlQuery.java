// Stand-in: invented name for androidx.room.RoomSQLiteQuery (see r1.v_2).
package query;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery extends r1.v_2 {
    private SqlQuery(RoomSQLiteQuery q) { super(q); }

    public static SqlQuery acquire(int argCount, String sql) { return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount)); }
}
