package app.retry;

/** SyncEngine's name for its unsent-message queue (P.m_2). */
public final class RetryPolicy extends P.m_2 {
}
