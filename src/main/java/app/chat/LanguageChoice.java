/*
 * Language choices; AppPreferences.language starts at System.
 */
package app.chat;

public enum LanguageChoice { System, Ru, En }
