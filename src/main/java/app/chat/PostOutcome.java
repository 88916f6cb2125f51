/*
 * Three possible outcomes of a post: posted, suppressed or failed.
 */
package app.chat;

public enum PostOutcome {
    Posted, Suppressed, Failed
}
