// Stand-in: invented name for com.google.firebase.inject.Deferred.DeferredHandler.
package app.components;

import com.google.firebase.inject.Deferred;

public interface ProvideCallback extends Deferred.DeferredHandler<Object> {
}
