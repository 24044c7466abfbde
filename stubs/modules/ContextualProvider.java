// Stand-in for kotlinx-serialization's ContextualProvider.
package modules;

public abstract class ContextualProvider {
}
