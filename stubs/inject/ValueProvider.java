// Stand-in for a dependency-injection library's provider of one value (library internal).
package inject;

public interface ValueProvider {
    Object get();
}
