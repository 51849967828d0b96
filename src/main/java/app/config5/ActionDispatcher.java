/*
 * The default dispatch forwards to AppController's three-argument dispatch with false, so an
 * implementation that is not an AppController fails the cast.
 */
package app.config5;

import app.screen2.ScreenRecord;
import app.ui5.AppController;

public interface ActionDispatcher {
    default void dispatch(ScreenRecord screen, String text) {
        ((AppController)this).dispatch(screen, text, false); 
    }
}
