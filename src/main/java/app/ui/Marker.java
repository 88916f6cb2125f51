/*
 * One shared Marker instance, built with the value 11 through Closeables.
 */
package app.ui;

import app.background.Closeables;

public final class Marker extends Closeables {
    public static final Marker instance = new Marker(11);

    public Marker(int value) {
        super(value);
    }
}
