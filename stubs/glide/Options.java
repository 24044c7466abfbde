// Stand-in for the image loader's Options.
package glide;

public class Options {
}
