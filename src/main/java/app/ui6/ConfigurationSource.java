/*
 * Exposes an enabled flag and a ViewBinderBase that holds the settings.
 */
package app.ui6;

import app.work.ViewBinderBase;

public interface ConfigurationSource {
  boolean isEnabled();
  ViewBinderBase getSettings();
}
