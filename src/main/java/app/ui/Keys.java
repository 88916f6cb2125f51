/*
 * Nine shared Keys constants, each built with the value 11 through BaseKind. Since all carry the
 * same value, only their identity tells them apart.
 */
package app.ui;

public final class Keys extends BaseKind {
    public static final Keys keyG = new Keys(11);
    public static final Keys keyH = new Keys(11);
    public static final Keys keyI = new Keys(11);
    public static final Keys keyJ = new Keys(11);
    public static final Keys keyK = new Keys(11);
    public static final Keys keyL = new Keys(11);
    public static final Keys keyM = new Keys(11);
    public static final Keys keyN = new Keys(11);
    public static final Keys keyO = new Keys(11);

    public Keys(int value) {
        super(value);
    }
}
