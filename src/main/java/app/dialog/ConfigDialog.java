package app.dialog;

import android.view.View;

/**
 * What a map fragment sits in: the map component view whose parent stops scrolling while the map is touched
 * (app.map.MapFragment.TouchInterceptLayout).
 */
public class ConfigDialog {
    public View component;
}
