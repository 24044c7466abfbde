// Stand-in for the crypto library's EngineFactory (instance for a provider).
package crypto;

public class EngineFactory {
    public Object getInstance(java.security.Provider provider) { return null; }
}
