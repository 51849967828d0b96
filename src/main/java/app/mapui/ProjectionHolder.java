package app.mapui;

import app.messaging.IUiSettingsDelegate;

/**
 * The map's interface settings (compass, zoom controls), as MapDelegate.getProjection hands them out.
 */
public final class ProjectionHolder {
    public IUiSettingsDelegate settings;
}
