// Stand-in for Material's BottomSheetBehavior internals as the shrunk build named them (inset paddings v/w/m, inset flags o..u, callbacks W, update O).
package b4;

public class BottomSheetBehavior<V extends android.view.View> {
    public int m;
    public int v;
    public int w;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public java.util.ArrayList W = new java.util.ArrayList();
    public void O() { }
}
