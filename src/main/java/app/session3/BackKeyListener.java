package app.session3;

import android.content.DialogInterface;
import android.view.KeyEvent;
import androidx.activity.ComponentActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final NavigationHandler owner;

    public BackKeyListener(NavigationHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            ComponentActivity act = owner.getMainActivity();
            if (act != null) {
                act.onBackPressed();
            }
        }
        return false;
    }
}
