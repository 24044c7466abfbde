// Stand-in for the list library's Recycler (cached holders c).
package K0;

public class e0_2 {
    public java.util.ArrayList c = new java.util.ArrayList();
    public void e(int index) { c.remove(index); }
}
