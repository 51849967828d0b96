package app.compat2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Interface definition for a callback to be invoked when a view hierarchy's window insets change.
 */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat);
}
