/*
 * Callback that receives a request code, a result code and the returned Intent.
 */
package app.screen;

import android.content.Intent;

public interface ActivityResultListener {
    void onResult(int requestCode, int resultCode, Intent data);
}
