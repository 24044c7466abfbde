// Stand-in for a dependency-injection library's set-of-providers slot (library internal): providers
// wait in pending until values exists.
package components;

import inject.ValueProvider;
import java.util.HashSet;
import java.util.Set;

public class SetProviderSlot {
    public Set<Object> values;
    public final Set<ValueProvider> pending = new HashSet<>();
}
