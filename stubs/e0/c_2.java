// Stand-in for the crypto library's engine wrapper (s = create).
package e0;

public interface c_2 {
    Object s() throws Exception;
}
