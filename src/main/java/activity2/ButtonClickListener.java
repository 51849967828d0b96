/*
 * Click listener that logs the bound parcel's message with a fixed value through the shared
 * imageLogger on every click.
 */
package activity2;

import app.config9.AppComponents;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final ConsentParcel screen;
    public final String value;

    public ButtonClickListener(ConsentParcel screen, String value) {
        this.screen = screen;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        AppComponents.instance.imageLogger.logEvent(screen.message, value);
    }
}
