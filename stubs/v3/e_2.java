// Stand-in for the image loader's initial request state.
package v3;

public class e_2 {
    public static v3.e_2 d = new v3.e_2();
}
