/*
 * Color scheme choices; AppPreferences.colorScheme starts at Green.
 */
package app.chat;

public enum ColorScheme { Green, Amber, Blue, Matrix, Mono, Paper }
