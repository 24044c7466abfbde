// Stand-in for the image loader's DiskCache.Factory.
package glide;

public class DiskCacheFactory {
}
