package app.transfer;

/**
 * The result of a file-done: CompleteResult or FailedResult.
 */
public interface CacheEntry {
}
