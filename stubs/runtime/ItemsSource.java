// Stand-in: K.y_2 (CompositionScopedCoroutineScopeCanceller) under an invented name (state and scope = coroutineScope).
package runtime;

public class ItemsSource extends K.y_2 {
    public final effects.LazyLayoutState state;
    public final effects.LazyLayoutState scope;

    public ItemsSource(kotlinx.coroutines.CoroutineScope scope) {
        super(scope);
        this.state = scope instanceof effects.LazyLayoutState s ? s : new effects.LazyLayoutState(scope);
        this.scope = state;
    }
}
