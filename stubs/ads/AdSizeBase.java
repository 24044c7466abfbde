// Stand-in for the ad SDK's banner size (AdSize): a width and a height in dp.
package ads;

public class AdSizeBase {
    public final int width;
    public final int height;

    public AdSizeBase(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner for the given width in dp: 50 dp high, 90 dp on tablet widths. */
    public static AdSizeBase forWidth(int widthDp) {
        return new AdSizeBase(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
