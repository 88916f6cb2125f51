/*
 * Corner shape choices; AppPreferences.cornerStyle starts at Round.
 */
package app.chat;

public enum CornerStyle { Sharp, Soft, Round }
