package app.render;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

/**
 * What a component's background is drawn from: a colour, a two-colour gradient and an image, within the bounds of
 * its view.
 */
public final class BackgroundAttributes {
	public final ColorState color = new ColorState();
	public final ImageSpec image = new ImageSpec();
	public final GradientSpec gradient = new GradientSpec();
	public Object bounds = new RectF();

	public static final class ColorState {
		public Integer value;
	}

	public static final class GradientSpec {
		public BackgroundState orientation;
		public Integer startColor;
		public Integer endColor;

		/** The direction the gradient runs: down the view, or across it. */
		public enum BackgroundState {
			VERTICAL,
			HORIZONTAL
		}
	}

	public static final class ImageSpec {
		public Bitmap image;
		public String key;
		/** Set when a new image key is given. */
		public boolean changed;
		/** Whether the image scrolls with the view's progress (see ViewState). */
		public boolean usesView;
		/** Whether the image is fitted into the bounds keeping its aspect ratio. */
		public boolean scaled;
		public String horizontalAlign = "";
		public String verticalAlign = "";
		/** The view that shows the image, redrawn when the image moves. */
		public View host;
	}
}
