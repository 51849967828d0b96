/*
 * Setters a view offers for its background color, gradient and image key.
 */
package app.render;

public interface BackgroundView {
	void setGradient(BackgroundAttributes.GradientSpec.BackgroundState orientation, Integer startColor, Integer endColor);

	void setBackgroundColor(Integer color);

	void setBackgroundImage(String key);
}
