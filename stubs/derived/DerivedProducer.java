// Stand-in: R8-merged library lambda; kind 1 = the derivedStateOf producer of the lazy list item provider (LazyListIntervalContent of the latest content).
package derived;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DerivedProducer implements functions.Function0 {
    private final State content;

    public DerivedProducer(int kind, State content) {
        this.content = content;
    }

    @Override
    public Object invoke() { return new LazyListIntervalContent((Function1) content.getValue()); }
}
