// Stand-in: obfuscated name for androidx.room.RoomOpenHelper (R8 put it in this package).
package d0;

public class f_2 extends androidx.room.RoomOpenHelper {
    public f_2(r1.g_2 configuration, androidx.room.RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.r, delegate, identityHash, legacyHash);
    }
}
