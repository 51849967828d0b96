/*
 * A step that halts the flow: it sets the session port to 2 and returns false.
 */
package app.steps;

import app.binding2.BlockNode;
import app.session8.SessionController;

public final class AbortStep extends BlockNode {
    @Override
    public final boolean execute(SessionController session) {
        session.port = 2;
        return false;
    }
}
