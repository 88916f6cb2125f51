package app.ui;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas chosen by id: 11 labels a text scale as a whole percent, 18 to 21 keep regular
 * files, 22 and 24 format a byte as two lowercase hex digits.
 */
public final class ByteToHex implements Function1 {
    public final int id;

    public ByteToHex(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 11:
                return (int) (100 * ((Number) value).floatValue()) + "%";
            case 18:
            case 19:
            case 20:
            case 21:
                return ((File) value).isFile();
            default:
                return String.format("%02x", (Byte) value);
        }
    }
}
