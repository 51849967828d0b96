/*
 * Single-method interface with a no-argument refresh().
 */
package app.screen;

public interface Refreshable {
    void refresh();
}
