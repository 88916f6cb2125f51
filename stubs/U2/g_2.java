// Stand-in: obfuscated name for com.google.firebase.messaging.EnhancedIntentService (b = handleIntent).
package U2;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

public abstract class g_2 extends EnhancedIntentService {
    public void b(Intent intent) {
        handleIntent(intent);
    }
}
