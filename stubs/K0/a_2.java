// Stand-in for the list library's adapter update op (command a, start b, count d).
package K0;

public class a_2 {
    public int a;
    public int b;
    public int d;
}
