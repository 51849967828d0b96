// Stand-in for the maker's UI library class com.dorlevan.ui.interfaces.utils.WrapperActivity (absent): an activity
// that keeps a reference to the activity in front, which the app reads to finish a started picker.
package com.dorlevan.ui.interfaces.utils;

import android.app.Activity;
import android.os.Bundle;

public class WrapperActivity extends Activity {

    /** The wrapper activity in front; null when none is. */
    public static Activity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
