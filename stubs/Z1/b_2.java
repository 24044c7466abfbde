// Stand-in for the image loader's Key.
package Z1;

public interface b_2 {
}
