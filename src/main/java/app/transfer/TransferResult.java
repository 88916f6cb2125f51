package app.transfer;

/**
 * The result of one file-chunk: ProgressStatus or FailedStatus.
 */
public interface TransferResult {
}
