// Stand-in: K.p_2 (the wrapper of androidx.compose.runtime.Composer) under a readable name; p_2.of makes these.
package K;

public class Composer extends compose.Composer {
    Composer(androidx.compose.runtime.Composer real) { super(real); }
}
