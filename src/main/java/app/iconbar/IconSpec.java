/*
 * Immutable holder of an icon's image name, optional tint color and optional action URL.
 */
package app.iconbar;

public final class IconSpec {
    public final String actionUrl;
    public final String imageName;
    public final Integer tintColor;

    public IconSpec(String imageName, Integer tintColor, String actionUrl) {
        this.imageName = imageName;
        this.tintColor = tintColor;
        this.actionUrl = actionUrl;
    }
}
