package app.screen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that acts on four values only once a permission it asked for is granted (ListenerCallback hands
 * them over).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Acts on the four values; called after the permission was granted. */
    public abstract void handleDecision(String param1, String param2, String param3, String param4);
}
