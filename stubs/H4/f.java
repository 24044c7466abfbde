// Stand-in for the image loader's Encoder (encode = i).
package H4;

public interface f {
    boolean i(Object data, java.io.File file, Z1.g options);
}
