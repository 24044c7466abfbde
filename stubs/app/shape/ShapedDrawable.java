// Stand-in for Material's MaterialShapeDrawable (a shape fill with a stroke state).
package app.shape;

/**
 * Fills with a plain colour and draws no shape or stroke, unlike Material's MaterialShapeDrawable.
 */
public class ShapedDrawable extends android.graphics.drawable.ColorDrawable implements app.shape.ShapeLayer {
    public ShapedDrawable() {}
    public app.shape.ShapeModel model;
    public app.shape.ShapeState state = new app.shape.ShapeState();
    public android.content.Context context;
    public ShapedDrawable(app.shape.ShapeModel model) { this.model = model; }
    public void setShapeAppearanceModel(app.shape.ShapeModel model) { this.model = model; invalidateSelf(); }
    public void applyContext(android.content.Context context) { this.context = context; }
    public void setAlphaLevel(int alpha) { setAlpha(alpha); }
    @Override public boolean onStateChange(int[] state) { invalidateSelf(); return super.onStateChange(state); }
}
