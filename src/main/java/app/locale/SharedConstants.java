/*
 * Holds a single static ProviderHolder, constructed with the argument 2.
 */
package app.locale;

import app.sync.ProviderHolder;

public abstract class SharedConstants {
    public static final ProviderHolder sharedValue = new ProviderHolder(2);
}
