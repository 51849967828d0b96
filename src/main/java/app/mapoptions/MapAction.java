package app.mapoptions;

/**
 * The actions a map component performs (VTMapController.performAction): the key is the action's name as the
 * configuration gives it, compared ignoring case.
 */
public enum MapAction {
    REFRESH,
    CLEAR;

    public final String key = name();
}
