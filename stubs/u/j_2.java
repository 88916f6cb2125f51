// Stand-in: obfuscated name for androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package u;

public interface j_2 extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {
}
