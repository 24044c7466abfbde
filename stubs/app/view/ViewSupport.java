// Stand-in for the core library's ViewCompat statics under a shrunk name (its view-animator map).
package app.view;

public class ViewSupport {
    public static java.util.WeakHashMap viewMap = new java.util.WeakHashMap();
}
