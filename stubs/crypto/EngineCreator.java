// Stand-in for the crypto library's engine wrapper (create).
package crypto;

public interface EngineCreator {
    Object create() throws Exception;
}
