/*
 * Three named results, Merged, Failed and GaveUp, with no data or behaviour of their own.
 */
package app.chat2;

public enum MergeOutcome {
   Merged,
   Failed,
   GaveUp
}
