// Stand-in for the crypto library's EngineFactory (instance for a provider).
package H4;

public class h_2 {
    public Object l(java.security.Provider provider) { return null; }
}
