// Stand-in: obfuscated name for com.google.android.gms.common.api.ApiException.
package U2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class r_2 extends ApiException {
    public r_2(Status status) {
        super(status);
    }
}
