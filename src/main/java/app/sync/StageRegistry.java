package app.sync;

/**
 * Why a pending op failed, stored by ordinal in pending_ops.errorKind: None, Retryable, Permanent.
 */
public enum StageRegistry {
    None,
    Retryable,
    Permanent;

    public static final StageRegistry[] VALUES = values();
    public static final SqlCipherHook hook = SqlCipherHook.DEFAULT;
}
