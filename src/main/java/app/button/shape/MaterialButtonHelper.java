/*
 * Builds a MaterialButton's background as a RippleDrawable and keeps it restyled afterwards. The
 * ripple's content is an InsetDrawable around a two-layer LayerDrawable: the surface or
 * transparent layer sits at index 0 and the tinted, stroked shape at index 1. The ripple's mask is
 * maskDrawable. Callers set the color, stroke and inset fields first, then call
 * updateInternalBackground to build and install the stack. getShapeLayer and getMaterialShapeLayer
 * then find the live layers by index, so updateShapeAppearance and updateTintColors can change
 * them in place; before the first build these lookups return null and those updates only touch
 * fields.
 */
package app.button.shape;

import A.b_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import c3.f_2;
import c3.i_2;
import c3.m_2;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

/**
 * 管理Material按钮的背景、形状和状态，包括圆角、边框和颜色定义。
 */
public final class MaterialButtonHelper {
    public final MaterialButton materialButton;
    /**
     * Every drawable built here shares this shape model; updateShapeAppearance replaces it and
     * pushes the new model to any layers that already exist.
     */
    public i_2 shapeAppearanceModel;

    /**
     * insetTop and insetBottom hold the values from the last updateInternalBackground call, which
     * uses them to compute the padding change; left and right are only read here.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int elevation;
    public int strokeWidth;
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList fillColor;
    public ColorStateList rippleColor;
    public f_2 maskDrawable;
    public RippleDrawable rippleDrawable;

    /**
     * When true, the bottom layer is filled with the theme's colorSurface; otherwise it gets color
     * 0, which is fully transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * When true, updateInternalBackground builds no drawables and only shifts the button's
     * padding.
     */
    public boolean hasCustomBackground = false;
    public boolean checked;
    public boolean pendingRefresh = false;

    public MaterialButtonHelper(MaterialButton button, @NonNull i_2 shape) {
        materialButton = button;
        shapeAppearanceModel = shape;
    }

    /**
     * Returns the ripple's layer 2 when it has more than two layers, otherwise layer 1. It returns
     * null when there is no ripple yet or the ripple has a single layer.
     */
    public final m_2 getMaterialShapeLayer() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return rippleDrawable.getNumberOfLayers() > 2
                    ? (m_2) rippleDrawable.getDrawable(2)
                    : (m_2) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    @Nullable
    public final f_2 getShapeLayer(boolean checkable) {
        // Unwraps ripple layer 0 as the InsetDrawable and then its LayerDrawable: true selects
        // index 0 (the surface layer) and false selects index 1 (the tinted shape). The casts
        // assume the stack from updateInternalBackground.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (f_2)
                    ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                            .getDrawable(!checkable ? 1 : 0);
        }
        return null;
    }

    public final void updateShapeAppearance(@NonNull i_2 newShapeAppearance) {
        // The field is stored first, so a background built later also uses the new model when no
        // layers exist yet.
        shapeAppearanceModel = newShapeAppearance;

        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(newShapeAppearance);
        }
        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(newShapeAppearance);
        }
        if (getMaterialShapeLayer() != null) {
            getMaterialShapeLayer().setShapeAppearanceModel(newShapeAppearance);
        }
    }

    public final void updateInternalBackground(int insetTop, int insetBottom) {
        // All four padding values are read before any field changes, so the final padding call
        // starts from the button's current padding.
        int originalInsetLeft = ViewCompat.y(materialButton);
        int originalInsetTop = materialButton.getPaddingTop();
        int originalInsetRight = ViewCompat.x(materialButton);
        int originalInsetBottom = materialButton.getPaddingBottom();

        // The old insets are kept so that only the change in inset is added to the padding below.
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;

        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        // The tinted shape gets the tint list, the optional tint mode, the stroke width and the
        // fill list. The fill is swapped, and the colors re-resolved through onStateChange, only
        // when the list is a different object.
        if (!hasCustomBackground) {
            f_2 backgroundDrawable = new f_2(shapeAppearanceModel);

            backgroundDrawable.i(materialButton.getContext());
            b_2.h(backgroundDrawable, backgroundTint);

            if (tintMode != null) {
                b_2.i(backgroundDrawable, tintMode);
            }

            ColorStateList fillColor = this.fillColor;
            backgroundDrawable.a.j = (float) strokeWidth;
            backgroundDrawable.invalidateSelf();
            f_2.b_2 backgroundState = backgroundDrawable.a;
            if (backgroundState.d != fillColor) {
                backgroundState.d = fillColor;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }

            // This second shape has tint 0 and uses the overlay color list in place of a fill, so
            // it shows either the surface color or nothing under the tinted shape.
            f_2 transparentDrawable = new f_2(shapeAppearanceModel);

            transparentDrawable.setTint(0);

            int overlayColor = useSurfaceColor
                    ? S2.a_2.a(R.attr.colorSurface, materialButton)
                    : 0;

            transparentDrawable.a.j = (float) strokeWidth;
            transparentDrawable.invalidateSelf();

            ColorStateList overlayStateList = ColorStateList.valueOf(overlayColor);
            f_2.b_2 transparentState = transparentDrawable.a;
            if (transparentState.d != overlayStateList) {
                transparentState.d = overlayStateList;
                transparentDrawable.onStateChange(transparentDrawable.getState());
            }

            // The mask reuses the same shape model, so the ripple stays inside the button's
            // outline.
            maskDrawable = new f_2(shapeAppearanceModel);
            b_2.g(maskDrawable, -1);

            ColorStateList rippleStateList = a3.a_2.a(rippleColor);

            // This order fixes the indices that getShapeLayer relies on: 0 for the surface layer
            // and 1 for the tinted shape.
            Drawable[] layers = {transparentDrawable, backgroundDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            // The freshly stored top and bottom insets are used here, together with the left and
            // right fields as they are.
            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, this.insetTop, insetRight, this.insetBottom);

            rippleDrawable = new RippleDrawable(rippleStateList, insetDrawable, maskDrawable);

            materialButton.setInternalBackground(rippleDrawable);

            // The shape is looked up through the ripple that was just installed, so elevation
            // lands on the live tinted layer.
            f_2 shapeDrawable = getShapeLayer(false);

            if (shapeDrawable != null) {
                shapeDrawable.j(elevation);
            }
        }

        // This step runs even when hasCustomBackground is set. For example, with top padding 10,
        // old insetTop 4 and new insetTop 6, the top padding becomes 12.
        ViewCompat.q0(
                materialButton,
                originalInsetLeft,
                originalInsetTop + insetTop - previousInsetTop,
                originalInsetRight,
                originalInsetBottom + insetBottom - previousInsetBottom);
    }

    /**
     * Refreshes stroke and fill on the existing layers without rebuilding them. It does nothing
     * before the first build, and the surface layer is updated only when the tinted shape was
     * found.
     */
    public final void updateTintColors() {
        f_2 shapeDrawable = getShapeLayer(false);
        f_2 checkableShapeDrawable = getShapeLayer(true);

        if (shapeDrawable != null) {
            ColorStateList fillColorList = fillColor;
            shapeDrawable.a.j = (float) strokeWidth;
            shapeDrawable.invalidateSelf();
            f_2.b_2 shapeState = shapeDrawable.a;
            if (shapeState.d != fillColorList) {
                shapeState.d = fillColorList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }

            if (checkableShapeDrawable != null) {
                int surfaceColor = useSurfaceColor
                        ? S2.a_2.a(R.attr.colorSurface, materialButton)
                        : 0;

                checkableShapeDrawable.a.j = (float) strokeWidth;
                checkableShapeDrawable.invalidateSelf();

                ColorStateList surfaceColorStateList = ColorStateList.valueOf(surfaceColor);
                f_2.b_2 checkableState = checkableShapeDrawable.a;
                if (checkableState.d != surfaceColorStateList) {
                    checkableState.d = surfaceColorStateList;
                    checkableShapeDrawable.onStateChange(checkableShapeDrawable.getState());
                }
            }
        }
    }

}
