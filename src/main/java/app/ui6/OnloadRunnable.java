/*
 * Runnable that, when run, hands the target screen record and the configuration's onload value to
 * the AppController singleton's dispatch, with the flag false. The onload value is read at run
 * time, not when the Runnable is constructed.
 */
package app.ui6;

import app.screen2.ScreenRecord;
import app.ui5.AppController;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;

public final class OnloadRunnable implements Runnable {
  public final ScreenRecord target;
  public final ConfigurationInterface configuration;

  public OnloadRunnable(ScreenRecord target, ConfigurationInterface configuration) {
    this.target = target;
    this.configuration = configuration;
  }

  @Override
  public final void run() {
    AppController.getInstance().dispatch(target, configuration.getOnload(), false);
  }
}
