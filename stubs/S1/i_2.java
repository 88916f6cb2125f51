// Stand-in: obfuscated name for com.google.android.datatransport.runtime.EventInternal.
package S1;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class i_2 extends EventInternal {
}
