/*
 * Paints a background onto a Canvas in three layers: a solid color, then a linear gradient, then a
 * bitmap, each only when its attributes are set, so later layers cover earlier ones. The setters
 * only write into the shared BackgroundAttributes model, and nothing appears until draw runs. For
 * each layer, draw copies the layer's spec and the model bounds into a reusable painter state and
 * paints with that painter's own Paint.
 */
package app.render;

import app.display.ViewState;
import app.paint.GradientState;
import app.paint.ImageState;
import app.paint.RectState;
import app.protocol.ProtocolUtils;
import app.ui5.AppController;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

public final class BackgroundRenderer {
	public final RectState rectPainter;
	public final ImageState imagePainter;
	public final GradientState gradientPainter;
	public final BackgroundAttributes model;

	public BackgroundRenderer() {
		this.rectPainter = new RectState();
		this.imagePainter = new ImageState();
		this.gradientPainter = new GradientState();
		this.model = new BackgroundAttributes();
	}

	public final void draw(Canvas canvas) {
		BackgroundAttributes attributes = this.model;
		BackgroundAttributes.ColorState color = attributes.color;
		BackgroundAttributes.ImageSpec image = attributes.image;
		BackgroundAttributes.GradientSpec gradient = attributes.gradient;
		// The color layer needs only a color value; the +0.0F offsets just copy the bounds into a
		// fresh RectF rather than drawing the model's own object.
		if (color.value != null) {
			RectState rectState = this.rectPainter;
			rectState.color = color;
			rectState.bounds = attributes.bounds;
			Paint paint = (Paint) rectState.paint;
			paint.setAntiAlias(true);
			paint.setColor(rectState.color.value.intValue());
			paint.setStyle(Paint.Style.FILL);
			RectF bounds = (RectF) rectState.bounds;
			canvas.drawRect(new RectF(bounds.left + 0.0F, bounds.top + 0.0F, bounds.right - 0.0F, bounds.bottom - 0.0F), paint);
		}

		// A gradient is drawn only when orientation and both colors are set; a partly set gradient
		// is skipped without error.
		if (gradient.orientation != null && gradient.startColor != null && gradient.endColor != null) {
			GradientState gradientState = this.gradientPainter;
			gradientState.gradient = gradient;
			gradientState.bounds = attributes.bounds;
			Paint paint = (Paint) gradientState.paint;
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			RectF bounds;
			// Orientation ordinal 1 runs the gradient from the left edge to the right edge; any
			// other orientation runs it from y 0 down to the bottom edge, and CLAMP extends the
			// end colors past those points.
			if (gradientState.gradient.orientation.ordinal() == 1) {
				bounds = (RectF) gradientState.bounds;
				paint.setShader(new LinearGradient(bounds.left + 0.0F, bounds.top + 0.0F, bounds.right - 0.0F, 0.0F,
						gradientState.gradient.startColor.intValue(), gradientState.gradient.endColor.intValue(), Shader.TileMode.CLAMP));
			} else {
				bounds = (RectF) gradientState.bounds;
				paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, bounds.bottom - 0.0F,
						gradientState.gradient.startColor.intValue(), gradientState.gradient.endColor.intValue(), Shader.TileMode.CLAMP));
			}

			bounds = (RectF) gradientState.bounds;
			canvas.drawRect(new RectF(bounds.left + 0.0F, bounds.top + 0.0F, bounds.right - 0.0F, bounds.bottom - 0.0F), paint);
		}

		// The image layer needs both a bitmap and a key; the key is used to look up the bitmap's
		// width and height in the app's memory cache.
		if (image.image != null && image.key != null) {
			ImageState imageState = this.imagePainter;
			imageState.image = image;
			imageState.bounds = attributes.bounds;
			Paint paint = (Paint) imageState.paint;
			RectF target;
			// When the spec uses the view, the target's top is pushed down by the shared ViewState
			// progress.
			if (imageState.image.usesView) {
				RectF bounds = (RectF) imageState.bounds;
				target = new RectF(bounds.left + 0.0F, bounds.top + ViewState.getInstance().progress, bounds.right - 0.0F, bounds.bottom - 0.0F);
			} else {
				RectF bounds = (RectF) imageState.bounds;
				target = new RectF(bounds.left + 0.0F, bounds.top + 0.0F, bounds.right - 0.0F, bounds.bottom - 0.0F);
			}

			if (imageState.image.scaled) {
				float aspectRatio = 0.0F;
				int progress = ViewState.getInstance().progress;
				int[] dimensions = AppController.getInstance().getMemoryCache().getDimensions(imageState.image.key);
				// Scaled images are fitted inside the area keeping their aspect ratio; if the
				// cache has no dimensions for the key, nothing is drawn for this layer.
				if (dimensions != null) {
					int imageWidth = dimensions[0];
					int imageHeight = dimensions[1];
					// An image height of 0 leaves the ratio at 0, which makes the fitted width 0
					// below.
					if (imageHeight != 0) {
						aspectRatio = (float) imageWidth / imageHeight;
					}

					RectF bounds = (RectF) imageState.bounds;
					// Area size is read from right and bottom, so the bounds are treated as
					// starting at the origin.
					int areaWidth = (int) bounds.right;
					int areaHeight = (int) bounds.bottom;
					int drawWidth;
					int drawHeight;
					// Fit the image into the area while keeping its aspect ratio
					if ((float) areaWidth / (float) areaHeight > aspectRatio) {
						// Example: a 400x200 area (ratio 2) with a 100x100 image (ratio 1) takes
						// this branch and draws 200x200; an image wider than the area takes the
						// else branch and fills the width.
						drawWidth = (int) (aspectRatio * (float) areaHeight);
						drawHeight = areaHeight;
					} else {
						drawHeight = (int) ((float) areaWidth / aspectRatio);
						drawWidth = areaWidth;
					}

					int left;
					// The first alignment test pins the image to the left edge, the second to the
					// right edge, and anything else centres it, e.g. (400 - 200) / 2 = 100.
					if (imageState.image.horizontalAlign.equalsIgnoreCase("")) {
						left = 0;
					} else if (imageState.image.horizontalAlign.equalsIgnoreCase("")) {
						left = areaWidth - drawWidth;
					} else {
						left = (areaWidth - drawWidth) / 2;
					}

					paint.setAntiAlias(true);
					BackgroundAttributes.ImageSpec spec = imageState.image;
					if (spec.usesView) {
						int right = drawWidth + left;
						int sourceTop;
						int destinationTop;
						if (spec.verticalAlign.equalsIgnoreCase("")) {
							// Progress, measured in drawn pixels, is mapped to bitmap rows:
							// progress 50 with imageHeight 100 and drawHeight 200 gives sourceTop
							// 25; multiplying before dividing keeps integer precision.
							sourceTop = progress * imageHeight / drawHeight;
							// The destination height shrinks by the same progress, so the visible
							// slice moves up as progress grows.
							areaHeight = drawHeight - progress;
							destinationTop = 0;
						} else if (imageState.image.verticalAlign.equalsIgnoreCase("")) {
							sourceTop = progress * imageHeight / drawHeight;
							destinationTop = areaHeight - drawHeight;
						} else {
							sourceTop = progress * imageHeight / drawHeight;
							areaHeight = drawHeight - progress;
							destinationTop = 0;
						}

						Rect source = new Rect(left, sourceTop, imageWidth, imageHeight);
						Rect destination = new Rect(0, destinationTop, right, areaHeight);
						canvas.drawBitmap(imageState.image.image, source, destination, paint);
					} else {
						int top;
						// Vertical placement mirrors the horizontal one: top edge, bottom edge, or
						// centred at (areaHeight - drawHeight) / 2.
						if (spec.verticalAlign.equalsIgnoreCase("")) {
							top = 0;
						} else if (imageState.image.verticalAlign.equalsIgnoreCase("")) {
							top = areaHeight - drawHeight;
						} else {
							top = (areaHeight - drawHeight) / 2;
						}

						Rect destination = new Rect(left, top, drawWidth + left, drawHeight + top);
						// A null source rect draws the whole bitmap scaled into the fitted
						// destination.
						canvas.drawBitmap(imageState.image.image, null, destination, paint);
					}
				}
			} else {
				RectF bounds = (RectF) imageState.bounds;
				int left = (int) bounds.left;
				int top = (int) bounds.top;
				int right = (int) bounds.right;
				int bottom = (int) bounds.bottom;
				paint.setAntiAlias(true);
				BackgroundAttributes.ImageSpec spec = imageState.image;
				if (spec.usesView) {
					int progress = ViewState.getInstance().progress;
					int[] dimensions = AppController.getInstance().getMemoryCache().getDimensions(imageState.image.key);
					if (dimensions != null) {
						int imageWidth = dimensions[0];
						int imageHeight = dimensions[1];
						// The source top comes from ProtocolUtils.scaleOffset using progress,
						// image height and the bounds' bottom and top; the destination's right and
						// bottom are offset by left and top.
						Rect source = new Rect(left, ProtocolUtils.scaleOffset(progress, imageHeight, bottom, top), imageWidth, imageHeight);
						Rect destination = new Rect(left, top, right + left, bottom + top);
						canvas.drawBitmap(imageState.image.image, source, destination, paint);
					}
				} else {
					// An unscaled image that does not use the view is stretched over the whole
					// target, ignoring its aspect ratio.
					canvas.drawBitmap(spec.image, null, target, paint);
				}
			}

			// Whenever the spec uses the view, its bitmap, area width and height, scaled flag, key
			// and horizontal alignment are stored in the shared ViewState, and invalidate() is
			// called on the spec's host.
			if (imageState.image.usesView) {
				ViewState viewState = ViewState.getInstance();
				BackgroundAttributes.ImageSpec spec = imageState.image;
				Bitmap bitmap = spec.image;
				RectF bounds = (RectF) imageState.bounds;
				int width = (int) bounds.right;
				int height = (int) bounds.bottom;
				boolean scaled = spec.scaled;
				String horizontalAlign = spec.horizontalAlign;
				String key = spec.key;
				if (bitmap != null) {
					viewState.thumbnail = bitmap;
					viewState.offsetX = width;
					viewState.offsetY = height;
					viewState.ready = scaled;
					viewState.title = key;
					viewState.label = horizontalAlign;
				}

				imageState.image.host.invalidate();
			}
		}

	}

	/**
	 * Setters only change the model; the change shows on the next draw call.
	 */
	public final void setBackgroundColor(Integer color) {
		BackgroundAttributes.ColorState colorState = this.model.color;
		colorState.value = color;
	}

	public final void setGradient(BackgroundAttributes.GradientSpec.BackgroundState orientation, Integer startColor, Integer endColor) {
		BackgroundAttributes.GradientSpec gradientSpec = this.model.gradient;
		gradientSpec.orientation = orientation;
		gradientSpec.startColor = startColor;
		gradientSpec.endColor = endColor;
	}

	/**
	 * Only the key is stored; the image layer also needs setImage to supply the bitmap before it
	 * draws anything.
	 */
	public final void setBackgroundImage(String key) {
		BackgroundAttributes.ImageSpec imageSpec = this.model.image;
		imageSpec.key = key;
	}

	public final void setImage(Bitmap image) {
		BackgroundAttributes.ImageSpec imageSpec = this.model.image;
		imageSpec.image = image;
	}
}
