// Download or transfer progress of a file row or the app update: TransferProgress, TransferComplete or TransferFailed.
package app.chat;

public interface TransferState {
}
