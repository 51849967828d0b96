/*
 * Callback contract that receives an extras Bundle together with a string key.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleCallback {
    void deliver(Bundle extras, String key);
}
