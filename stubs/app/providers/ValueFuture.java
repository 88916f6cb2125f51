// Stand-in: invented name for com.google.firebase.inject.Provider.
package app.providers;

import com.google.firebase.inject.Provider;

public interface ValueFuture extends Provider<Object> {
}
