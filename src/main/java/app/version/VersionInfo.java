package app.version;

/** The version the app's session steps are checked against (AppContext.versionInfo). */
public interface VersionInfo {
    int getVersion();
}
