package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import attributes.ThemeAttributeReader;

import com.google.android.material.R;
import com.zenratro.permissions.PermissionsActivity;
import com.zenratro.permissions.b_2;
import com.zenratro.permissions.c_2;

import corner.CornerTreatment;

import material.theme.ThemeOverlayUtils;

import shape.AbsoluteCornerSize;
import shape.EdgeTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;

import styling.ThemeEnforcer;

import theming.ThemedContextWrapper;

/**
 * Builder for creating alert dialogs with Material Theme. This
 * class allows easy configuration of dialogs before creating them.
 */
public final class MaterialAlertDialogBuilder
		extends AlertDialog.Builder {

	@SuppressWarnings("WeakerAccess")
	public static final int DEFAULT_STYLE_ATTR = R.attr.alertDialogStyle;

	@SuppressWarnings("WeakerAccess")
	public static final int DEFAULT_STYLE_RES = R.style.MaterialAlertDialog_MaterialComponents;

	@SuppressWarnings("WeakerAccess")
	public static final int THEME_ATTR = R.attr.materialAlertDialogTheme;

	public final Rect backgroundInsets;
	public final MaterialShapeDrawable dialogBackground;

	public MaterialAlertDialogBuilder(PermissionsActivity activity) {
		super(createMaterialAlertDialogThemedContext(activity),
				readMaterialAlertDialogThemeOverlay(activity));

		Context overlayContext = a.a;
		Resources.Theme overlayTheme = overlayContext.getTheme();

		TypedArray dialogTypedArray =
				ThemeEnforcer.obtainStyledAttributes(
						overlayContext,
						null,
						R.styleable.MaterialAlertDialog,
						DEFAULT_STYLE_ATTR,
						DEFAULT_STYLE_RES);

		// backgroundInsets
		int backgroundInsetStart =
				dialogTypedArray.getDimensionPixelSize(
						R.styleable.MaterialAlertDialog_backgroundInsetStart,
						overlayContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
		int backgroundInsetTop =
				dialogTypedArray.getDimensionPixelSize(
						R.styleable.MaterialAlertDialog_backgroundInsetTop,
						overlayContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
		int backgroundInsetEnd =
				dialogTypedArray.getDimensionPixelSize(
						R.styleable.MaterialAlertDialog_backgroundInsetEnd,
						overlayContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
		int backgroundInsetBottom =
				dialogTypedArray.getDimensionPixelSize(
						R.styleable.MaterialAlertDialog_backgroundInsetBottom,
						overlayContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));

		dialogTypedArray.recycle();

		// In right-to-left layouts the start and end insets are swapped
		if (overlayContext.getResources().getConfiguration().getLayoutDirection()
				== View.LAYOUT_DIRECTION_RTL) {
			backgroundInsets =
					new Rect(
							backgroundInsetEnd, backgroundInsetTop, backgroundInsetStart, backgroundInsetBottom);
		} else {
			backgroundInsets =
					new Rect(
							backgroundInsetStart, backgroundInsetTop, backgroundInsetEnd, backgroundInsetBottom);
		}

		// Create the default background drawable.
		int surfaceColor =
				ThemeAttributeReader.readColor(
						overlayContext,
						R.attr.colorSurface,
						MaterialAlertDialogBuilder.class.getCanonicalName());

		MaterialShapeDrawable materialShapeDrawable =
				new MaterialShapeDrawable(overlayContext, null, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
		materialShapeDrawable.initializeElevationOverlay(overlayContext);
		materialShapeDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));

		// Apply the dialog corner attribute overrides if available
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			TypedValue cornerSize = new TypedValue();
			overlayTheme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerSize, true);
			float scaledCornerSize =
					cornerSize.getDimension(a.a.getResources().getDisplayMetrics());

			if (cornerSize.type == TypedValue.TYPE_DIMENSION && scaledCornerSize >= 0.0F) {
				ShapeAppearanceModel dialogShape = materialShapeDrawable.drawableState.shapeAppearanceModel;
				new RoundedCornerTreatment();
				new RoundedCornerTreatment();
				new RoundedCornerTreatment();
				new RoundedCornerTreatment();
				new EdgeTreatment();
				new EdgeTreatment();
				new EdgeTreatment();
				new EdgeTreatment();
				CornerTreatment topLeftCorner = dialogShape.topLeftCorner;
				CornerTreatment topRightCorner = dialogShape.topRightCorner;
				CornerTreatment bottomRightCorner = dialogShape.bottomRightCorner;
				CornerTreatment bottomLeftCorner = dialogShape.bottomLeftCorner;
				EdgeTreatment topEdge = dialogShape.topEdge;
				EdgeTreatment rightEdge = dialogShape.rightEdge;
				EdgeTreatment bottomEdge = dialogShape.bottomEdge;
				EdgeTreatment leftEdge = dialogShape.leftEdge;
				AbsoluteCornerSize topLeftCornerSize = new AbsoluteCornerSize(scaledCornerSize);
				AbsoluteCornerSize topRightCornerSize = new AbsoluteCornerSize(scaledCornerSize);
				AbsoluteCornerSize bottomRightCornerSize = new AbsoluteCornerSize(scaledCornerSize);
				AbsoluteCornerSize bottomLeftCornerSize = new AbsoluteCornerSize(scaledCornerSize);

				// Copy the current shape, replacing every corner size with the dialog corner radius
				ShapeAppearanceModel roundedShape = new ShapeAppearanceModel(0);
				roundedShape.topLeftCorner = topLeftCorner;
				roundedShape.topRightCorner = topRightCorner;
				roundedShape.bottomRightCorner = bottomRightCorner;
				roundedShape.bottomLeftCorner = bottomLeftCorner;
				roundedShape.topLeftCornerSize = topLeftCornerSize;
				roundedShape.topRightCornerSize = topRightCornerSize;
				roundedShape.bottomRightCornerSize = bottomRightCornerSize;
				roundedShape.bottomLeftCornerSize = bottomLeftCornerSize;
				roundedShape.topEdge = topEdge;
				roundedShape.rightEdge = rightEdge;
				roundedShape.bottomEdge = bottomEdge;
				roundedShape.leftEdge = leftEdge;
				materialShapeDrawable.setShapeAppearanceModel(roundedShape);
			}
		}

		this.dialogBackground = materialShapeDrawable;
	}

	private static int readMaterialAlertDialogThemeOverlay(PermissionsActivity activity) {
		TypedValue themeOverlay = ThemeAttributeReader.readAttribute(activity, THEME_ATTR);

		return (themeOverlay == null) ? 0 : themeOverlay.data;
	}

	private static Context createMaterialAlertDialogThemedContext(PermissionsActivity activity) {
		int materialAlertDialogThemeOverlay = readMaterialAlertDialogThemeOverlay(activity);

		Context materialAlertDialogThemedContext =
				ThemeOverlayUtils.createOverlayContext(
						activity,
						null,
						DEFAULT_STYLE_ATTR,
						DEFAULT_STYLE_RES);

		// Wrap the context with the dialog theme overlay when one is set
		if (materialAlertDialogThemeOverlay != 0) {
			return new ThemedContextWrapper(
					materialAlertDialogThemedContext, materialAlertDialogThemeOverlay);
		} else {
			return materialAlertDialogThemedContext;
		}
	}

	@Override
	public final AlertDialog.Builder d(CharSequence text, DialogInterface.OnClickListener listener) {
		super.d(text, listener);
		return this;
	}

	@Override
	public final AlertDialog.Builder e(
			CharSequence text, DialogInterface.OnClickListener listener) {
		super.e(text, listener);
		return this;
	}

	@Override
	public final AlertDialog.Builder b(boolean cancelable) {
		a.k = cancelable;
		return this;
	}

	@Override
	public final void f(Spanned text) {
		a.d = text;
	}

	@Override
	public final void c(Spanned text) {
		a.f = text;
	}

	@Override
	public final AlertDialog a() {
		AlertDialog alertDialog = super.a();

		// Set dialog background insets on the dialog's window.
		Window window = alertDialog.getWindow();
		View decorView = window.getDecorView();

		// Match the background elevation to the decor view before setting the background.
		MaterialShapeDrawable materialShapeDrawable = dialogBackground;
		if (materialShapeDrawable != null) {
			materialShapeDrawable.setElevation(ViewCompat.p(decorView));
		}

		window.setBackgroundDrawable(
				new InsetDrawable(
						dialogBackground,
						backgroundInsets.left,
						backgroundInsets.top,
						backgroundInsets.right,
						backgroundInsets.bottom));

		// Replace decor view touch listener.
		decorView.setOnTouchListener(new DialogTouchListener(alertDialog, backgroundInsets));

		return alertDialog;
	}

	public final void setPermissionPositiveButton(String text, b_2 permissionsClickListener) {
		super.d(text, permissionsClickListener);
	}

	public final void setPermissionNegativeButton(String text, c_2 permissionsClickListener) {
		super.e(text, permissionsClickListener);
	}
}
