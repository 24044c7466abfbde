// Stand-in for kotlinx-serialization's ContextualProvider.Argless.
package modules;

public class ArglessProvider extends modules.ContextualProvider {
}
