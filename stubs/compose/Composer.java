// Stand-in: K.p_2 (the wrapper of androidx.compose.runtime.Composer) under an invented name.
package compose;

public class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer real) { super(real); }
}
