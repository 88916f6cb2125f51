package app.chat2;

import app.DownloadProgress;

/** Hears a download's progress. */
public interface ProgressReporter {
    void report(DownloadProgress progress);
}
