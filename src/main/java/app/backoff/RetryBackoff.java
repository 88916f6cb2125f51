/*
 * Tracks failed responses and decides when the next request may be sent. onResponse resets the
 * failure count on a 2xx, 401 or 404 response. For other codes it increments the count and sets
 * retryAfterMillis: a short jittered exponential delay for 429 and 5xx, and a 24-hour wait for
 * anything else. canRequest refuses only while failures are recorded and that deadline has not
 * passed. Both methods lock the instance.
 */
package app.backoff;

import O2.ClockHolder;

import h2.AppContext;

import java.util.regex.Pattern;

/**
 * 根据 HTTP 响应码计算下一次允许发起请求的时间
 */
public final class RetryBackoff {

    public static final long LONG_DELAY_MILLIS = 24 * 60 * 60 * 1000L;
    public static final long MAX_BACKOFF_MILLIS = 30 * 60 * 1000L; // 30分钟的硬顶

    public final ClockHolder limiter;

    public int failureCount;
    public long retryAfterMillis;


    /**
     * Creates the shared AppContext and ClockHolder singletons on first use, then keeps the
     * ClockHolder as limiter.
     */
    public RetryBackoff() {
        if (AppContext.instance == null) {
            // 读取静态字段（确保类已初始化）
            Pattern pattern = ClockHolder.pattern;
            AppContext.instance = new AppContext();
        }
        AppContext appContext = AppContext.instance;
        if (ClockHolder.instance == null) {
            ClockHolder.instance = new ClockHolder(appContext);
        }
        limiter = ClockHolder.instance;
    }

    public final synchronized boolean canRequest() {
        if (failureCount != 0 && System.currentTimeMillis() <= retryAfterMillis) {
            return false;
        }
        return true;
    }

    public final synchronized void onResponse(int code) {
        // 2XX、401、404：重置失败次数
        if ((code >= 200 && code < 300) || code == 401 || code == 404) {
            synchronized (this) {
                // The deadline is left as it is, because canRequest ignores it once the count is
                // zero.
                failureCount = 0;
            }
            return;
        }

        failureCount++;

        // With failureCount 3 the base is 2^3 = 8, so the delay is 8 plus 0 to 999 of jitter,
        // never above MAX_BACKOFF_MILLIS.
        long delayMillis;
        synchronized (this) {
            // 判断状态码是否为 429 或 5XX
            if (code == 429 || (code >= 500 && code < 600)) {
                // 指数退避
                double base = Math.pow(2.0, failureCount);
                // 抖动：加随机延迟（0-1000ms）
                long jitter = (long) (Math.random() * 1000.0);
                // 限制最大退避时间
                delayMillis = (long) Math.min(base + jitter, MAX_BACKOFF_MILLIS);
            } else {
                // 其他错误：冷却24小时
                delayMillis = LONG_DELAY_MILLIS;
            }
        }
        retryAfterMillis = System.currentTimeMillis() + delayMillis;
    }
}
