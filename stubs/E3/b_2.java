// Stand-in for Material's relative padding (start a, end b, bottom c).
package E3;

public class b_2 {
    public int a;
    public int b;
    public int c;
}
