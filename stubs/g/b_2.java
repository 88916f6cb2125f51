// Stand-in: obfuscated name for the merged activity result contracts: kind 1 = ActivityResultContracts.OpenDocument, the boolean constructor = RequestPermission.
package g;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract c;

    /**
     * The kind is ignored: each instance opens a document.
     */
    public b_2(int kind) { c = new ActivityResultContracts.OpenDocument(); }

    /**
     * The flag is ignored.
     */
    public b_2(boolean flag) { c = new ActivityResultContracts.RequestPermission(); }

    @Override public Intent createIntent(Context context, Object input) { return c.createIntent(context, input); }

    @Override public Object parseResult(int resultCode, Intent intent) { return c.parseResult(resultCode, intent); }

    @Override public SynchronousResult<Object> getSynchronousResult(Context context, Object input) { return c.getSynchronousResult(context, input); }
}
