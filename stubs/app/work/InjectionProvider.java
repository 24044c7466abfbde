// Stand-in for the consent SDK's injection Provider (get).
package app.work;

public interface InjectionProvider {
    Object get();
}
