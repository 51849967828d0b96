/*
 * Gets and sets a vertical scroll offset as an int.
 */
package app.ui7;

public interface ScrollYComponent {

    void setScrollYComponent(int scrollY);

    int getScrollYComponent();
}
