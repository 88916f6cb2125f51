// Stand-in helper: what the library hands to an m3 function (a real composer, scope, modifier) seen as the code's stand-ins.
package m3;

final class In {
    static Object v(Object o) { return o instanceof androidx.compose.runtime.Composer ? ui.Real.composer(o) : ui.Real.view(o); }
}
