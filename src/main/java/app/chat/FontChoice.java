/*
 * Font family choices; AppPreferences.fontFamily starts at Mono, and MainScreenContent passes the
 * current one to ThemeKt.Switch.
 */
package app.chat;

public enum FontChoice { Mono, Sans, Serif }
