/*
 * Dialog button handler that ignores which button fired and only runs SessionHelper.clear.
 */
package app.session3;

import android.content.DialogInterface;

public final class NeutralClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SessionHelper.clear();
    }
}
