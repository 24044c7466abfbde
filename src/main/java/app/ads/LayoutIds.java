/*
 * Holds one layout resource id in a static array.
 */
package app.ads;

public abstract class LayoutIds {
    public static final int[] layoutIds = {2130969029};
}
