/*
 * Builds and updates a MaterialButton's background: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer list, with a surface-colored stroke shape under the main tinted
 * shape and a white shape as the ripple mask. updateBackground reads the public style fields to
 * create fresh drawables, while setShapeAppearance and updateTintColors change the existing layers
 * in place. The layer getters walk that fixed structure and return null until updateBackground has
 * run once. updatePadding moves the insets and shifts the padding to match.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;
import app.shape.ShapeLayer;
import app.shape.ShapeModel;
import app.shape.ShapeState;
import app.shape.ShapedDrawable;
import com.google.android.material.color.MaterialColors;
import app.view.ViewSupport;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

   public final MaterialButton button;
    public ShapeModel shapeAppearanceModel;

    /**
     * When true the surface layer's stroke takes the theme's colorSurface; when false that stroke
     * is fully transparent (color 0).
     */
    public boolean useThemeColor;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    /**
     * Insets in pixels passed to the InsetDrawable on the next rebuild; updatePadding keeps
     * insetTop and insetBottom in step with the padding.
     */
    public int insetBottom;
    public int insetTop;

    public int cornerRadius;
    public int strokeWidth;
    public int rippleAlpha;
    public int insetLeft;
    public int insetRight;
    public boolean checked = false;
    public boolean isSetupDone = false;
    public ShapedDrawable rippleMask;
    public boolean needsRefresh = false;
    public boolean isEnabledState = true;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * With the background from updateBackground the ripple has two layers, the inset content and
     * the mask, so this returns layer 1, the rippleMask shape; with more than two layers it takes
     * layer 2.
     */
    public final ShapeLayer getInnerShape() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeLayer) this.rippleDrawable.getDrawable(2) : (ShapeLayer) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Unwraps ripple layer 0 through its InsetDrawable to the inner LayerDrawable and picks the
     * index from the flag.
     */
    public final ShapedDrawable getMaterialShape(boolean surfaceLayer) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // Layer 0 of the inset layer list is the surface stroke, layer 1 the main shape.
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
        }
        return null;
    }

    /**
     * The model is stored first so later rebuilds use it; the existing main, surface and mask
     * layers are updated in place, and any not yet built are skipped.
     */
    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getMaterialShape(false) != null) {
            getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShape(true) != null) {
            getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getInnerShape() != null) {
            getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Padding is read before the insets change so the old insets can be subtracted: with top
     * padding 20, old insetTop 6 and newInsetTop 10, the new top padding is 20 + 10 - 6 = 24.
     */
    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The rebuild comes after the field updates because updateBackground reads insetTop and
        // insetBottom for the InsetDrawable; while checked is true no rebuild happens.
        if (!this.checked) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateBackground() {
        ShapedDrawable materialShapeDrawable = new ShapedDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.applyContext(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList color = this.strokeColor;
        materialShapeDrawable.state.strokeWidth = width;
        materialShapeDrawable.invalidateSelf();
        ShapeState state = materialShapeDrawable.state;
        // onStateChange runs only when the stroke color reference changes, so the drawable
        // re-resolves its colors for the current state.
        if (state.strokeColor != color) {
            state.strokeColor = color;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // Surface shape: tint 0 leaves its fill transparent, so only its stroke of the same width
        // shows.
        ShapedDrawable materialShapeDrawable2 = new ShapedDrawable(this.shapeAppearanceModel);
        materialShapeDrawable2.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.useThemeColor ? MaterialColors.getColor(materialButton, com.google.android.material.R.attr.colorSurface) : 0;
        materialShapeDrawable2.state.strokeWidth = surfaceWidth;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        ShapeState surfaceState = materialShapeDrawable2.state;
        if (surfaceState.strokeColor != surfaceStroke) {
            surfaceState.strokeColor = surfaceStroke;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        ShapedDrawable materialShapeDrawable3 = new ShapedDrawable(this.shapeAppearanceModel);
        this.rippleMask = materialShapeDrawable3;
        DrawableCompat.setTint(materialShapeDrawable3, -1);
        ColorStateList colorStateList = this.rippleColor;
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }
        // Layer order draws the surface stroke beneath the main shape; the inset applies to both
        // of them but not to the mask.
        this.rippleDrawable = new RippleDrawable(colorStateList, new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        materialButton.setBackgroundDrawable(this.rippleDrawable);
        // Alpha and drawable state go to the new main layer after it is installed, so it matches
        // the button's current state.
        ShapedDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setAlphaLevel(this.rippleAlpha);
            materialShape.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates stroke width and colors on the existing layers without rebuilding; the surface layer
     * is touched only when the main one exists.
     */
    public final void updateTintColors() {
        ShapedDrawable materialShape = getMaterialShape(false);
        ShapedDrawable materialShape2 = getMaterialShape(true);
        if (materialShape != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShape.state.strokeWidth = width;
            materialShape.invalidateSelf();
            ShapeState state = materialShape.state;
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                materialShape.onStateChange(materialShape.getState());
            }
            if (materialShape2 != null) {
                float surfaceWidth = this.strokeWidth;
                int surfaceColor = this.useThemeColor ? MaterialColors.getColor(this.button, com.google.android.material.R.attr.colorSurface) : 0;
                materialShape2.state.strokeWidth = surfaceWidth;
                materialShape2.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeState surfaceState = materialShape2.state;
                if (surfaceState.strokeColor != surfaceStroke) {
                    surfaceState.strokeColor = surfaceStroke;
                    materialShape2.onStateChange(materialShape2.getState());
                }
            }
        }
    }
}
