// Stand-in for Material's bottom-sheet insets callback (handleGestureInsets flag, behavior).
package bottomsheet;

public class InsetsCallback {
    public boolean handleGestureInsets;
    public Object behavior;
}
