package app.chat.ui;

/** Merged lambda; kind 6 is the empty draw block (DrawCache with no visible shadow). */
public final class ChunkProcessor implements m3.c_2 {
    public final int kind;

    public ChunkProcessor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        return Z2.z_2.a;
    }
}
