// Stand-in for Material's Shapeable (a drawable whose shape model can be set).
package app.shape;

public interface ShapeLayer {
    void setShapeAppearanceModel(app.shape.ShapeModel model);
}
