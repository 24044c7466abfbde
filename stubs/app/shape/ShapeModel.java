// Stand-in for Material's ShapeAppearanceModel under its shrunk name.
package app.shape;

public class ShapeModel {
}
