// Stand-in for the core library's inset-animation helper.
package app.view;

public class ViewInsets {
    public static void apply(android.view.View view, com.google.android.gms.internal.measurement.h1_2 insets) { }
}
