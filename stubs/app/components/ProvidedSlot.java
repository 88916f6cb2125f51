// Stand-in: invented name for Firebase's components.OptionalProvider (not public in the library): value and callback.
package app.components;

import app.providers.ValueFuture;

public final class ProvidedSlot implements ValueFuture {
    public static final ValueFuture UNSET = () -> null;
    public volatile ValueFuture value = UNSET;
    public ProvideCallback callback;

    @Override
    public Object get() {
        return value.get();
    }
}
