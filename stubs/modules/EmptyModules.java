// Stand-in for kotlinx-serialization's EmptySerializersModule.
package modules;

public class EmptyModules {
    public static modules.SerialModuleImpl EMPTY = new modules.SerialModuleImpl();
}
