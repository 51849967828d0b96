/*
 * Callback for a layout, receiving a list of names or a single index.
 */
package app.layout7;

import java.util.List;

public interface LayoutListener {
    void onNames(List<String> list);

    void onIndex(int i);
}
