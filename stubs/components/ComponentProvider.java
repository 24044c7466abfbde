// Stand-in for the dependency-injection provider type of the bundled SDKs: supplies one instance.
package components;

public interface ComponentProvider {
    <T> T get();
}
