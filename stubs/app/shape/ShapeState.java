// Stand-in for Material's MaterialShapeDrawableState (stroke width and colour).
package app.shape;

public class ShapeState {
    public float strokeWidth;
    public android.content.res.ColorStateList strokeColor;
}
