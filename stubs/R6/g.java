// Stand-in for Material's bottom-sheet insets callback (gesture insets flag a, behavior b).
package R6;

public class g {
    public boolean a;
    public Object b;
}
