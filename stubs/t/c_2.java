// Stand-in: obfuscated name for androidx.compose.foundation.lazy.LazyItemScope.
package t;

public interface c_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
