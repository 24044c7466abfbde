// Stand-in for the image loader's Options.
package Z1;

public class g {
}
