// Stand-in for a dependency-injection library's optional provider slot (library internal): holds the
// provider once it is set, and the handler waiting for it.
package components;

import inject.ValueProvider;

public class OptionalProviderSlot {
    public static final ValueProvider EMPTY = () -> null;

    public interface Handler {
        void handle(ValueProvider provider);
    }

    public volatile ValueProvider delegate = EMPTY;
    public Handler handler;
}
