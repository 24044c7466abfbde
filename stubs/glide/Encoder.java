// Stand-in for the image loader's Encoder.
package glide;

public interface Encoder {
    boolean encode(Object data, java.io.File file, Options options);
}
