/*
 * Completes a pending id request from installation state updates. Each method returns true only
 * when the handler has finished its work.
 */
package app.messaging2;

import app.events2.TaskCompletionSource;
import app.installstore.InstallationEntry;
import app.installstore.InstallationStore;

final public class InstallationIdHandler implements InstallationStateHandler {

    public final TaskCompletionSource<String> completer;

    public InstallationIdHandler(TaskCompletionSource<String> completer) {
        this.completer = completer;
    }

    @Override
    public final boolean onException(Exception exception) {

        // Returns false and leaves the completion source untouched, so an error does not complete
        // the id task.
        return false;
    }

    @Override
    public final boolean handleState(InstallationEntry entry) {
        // UNREGISTERED, REGISTERED and REGISTER_ERROR all carry an id, so each one completes the
        // task with entry.id and returns true; any other status waits.
        if (entry.getStatus() == InstallationStore.Status.UNREGISTERED
                || entry.getStatus() == InstallationStore.Status.REGISTERED
                || entry.getStatus() == InstallationStore.Status.REGISTER_ERROR) {
            this.completer.trySetResult(entry.id);
            return true;
        }
        return false;
    }
}
