// Stand-in: invented name for kotlin.text's ScreenFloatValueRegEx (the decimal float syntax toFloatOrNull accepts).
package text;

import kotlin.text.Regex;

public final class FloatFormat {
    public static final Regex pattern = new Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)[fFdD]?)[\\x00-\\x20]*");

    private FloatFormat() {}
}
