// Stand-in: invented name for kotlinx.coroutines.channels.Channel (BufferedChannel); test = closeOrCancelImpl(cause, cancel), close(cause) when cancel is false (hands on to it).
package scanning;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.Channel;

public interface ContentScanner<E> extends Channel<E> {
    default boolean test(Throwable cause, boolean cancel) {
        boolean closed = close(cause);
        if (cancel) {
            cancel((CancellationException) null);
        }
        return closed;
    }
}
