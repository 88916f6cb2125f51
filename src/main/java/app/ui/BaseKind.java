/*
 * Abstract subclass of Closeables whose constructor only passes its int value up to the
 * superclass.
 */
package app.ui;

import app.background.Closeables;

public abstract class BaseKind extends Closeables {
    public BaseKind(int value) {
        super(value);
    }
}
