// Stand-in for the list library's RecyclerView.LayoutParams (insets-dirty flag c).
package K0;

public class Z_2 {
    public boolean c;
}
