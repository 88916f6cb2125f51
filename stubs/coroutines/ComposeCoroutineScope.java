// Stand-in: invented name for kotlinx.coroutines.CoroutineScope as a composition-scoped scope.
package coroutines;

public interface ComposeCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
