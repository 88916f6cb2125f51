package app.core;

public final class Defaults {
    /**
     * One shared instance; the class holds no fields, so one instance is enough.
     */
    public static final Defaults INSTANCE = new Defaults();
}
