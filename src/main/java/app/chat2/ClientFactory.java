/*
 * Builds OkHttpClient variants from the HistoryClient's shared client through newBuilder, so they
 * keep its other settings. Variant 0 limits both the whole call and each read to 15 seconds. Any
 * other variant drops the call timeout and allows 30 seconds between reads.
 */
package app.chat2;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class ClientFactory implements Function0 {
    public final int variant;
    public final HistoryClient dependencies;

    public ClientFactory(HistoryClient historyClient, int i2) {
        this.variant = i2;
        this.dependencies = historyClient;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                OkHttpClient.Builder builder = this.dependencies.httpClient.newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.callTimeout(15L, unit);
                builder.readTimeout(15L, unit);
                return new OkHttpClient(builder);
            }
            default: {
                OkHttpClient.Builder builder2 = this.dependencies.httpClient.newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                // In OkHttp a call timeout of 0 means no overall limit, so only the 30-second read
                // gap can end the call.
                builder2.callTimeout(0L, unit);
                builder2.readTimeout(30L, unit);
                return new OkHttpClient(builder2);
            }
        }
    }
}
