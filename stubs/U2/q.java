// Stand-in: obfuscated name for com.google.firebase.messaging.RemoteMessage (wraps the real one; a = getData).
package U2;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class q {
    private final RemoteMessage message;

    public q(RemoteMessage message) {
        this.message = message;
    }

    public Map<String, String> a() {
        return message.getData();
    }
}
