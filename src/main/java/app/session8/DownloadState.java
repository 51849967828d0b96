package app.session8;

/**
 * Where the download of a configuration package stands, as carried by the package download decision
 * (net.dorlevan.vtuserapplication.comm). Nothing in the app reads a member of it yet.
 */
public final class DownloadState {
}
