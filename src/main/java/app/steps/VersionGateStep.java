/*
 * Compares the inherited blockVersion with the context's app version. When the block is older, it
 * connects with code 241 and a "block-app" string such as "3-5" and stops. Otherwise it moves to
 * port 25.
 */
package app.steps;

import app.binding2.BlockNode;
import app.config5.AppContext;
import app.session8.SessionController;
import app.version.VersionInfo;

public final class VersionGateStep extends BlockNode {
    @Override
    public final boolean execute(SessionController session) {
        // The version is turned to text and parsed as an int, so a non-numeric version throws
        // NumberFormatException; equal versions take the port 25 path.
        if (blockVersion < Integer.parseInt(String.valueOf(((VersionInfo) AppContext.getInstance().versionInfo).getVersion()))) {
            session.connect(241, blockVersion + "-" + String.valueOf(((VersionInfo) AppContext.getInstance().versionInfo).getVersion()));
            return false;
        } else {
            session.port = 25;
            return true;
        }
    }
}
