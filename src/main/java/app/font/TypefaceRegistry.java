/*
 * Contract for storing Typeface objects under string keys and loading them back.
 */
package app.font;

import android.graphics.Typeface;

public interface TypefaceRegistry {
    void register(String s, Typeface typeface);

    Typeface load(String s);
}
