/*
 * Names four touch gesture kinds: press, pan, swipe and pinch.
 */
package app.chat.ui;

public enum TouchGesture {
    Press,
    Pan,
    Swipe,
    Pinch
}
