// Stand-in for the image loader's DiskCache.Factory.
package l5;

public class DatabaseProvider {
}
