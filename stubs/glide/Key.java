// Stand-in for the image loader's Key.
package glide;

public interface Key {
}
