/*
 * A GuardedTask whose execute2 step is empty, leaving only base-class behavior.
 */
package app.measurement;

public final class EmptyServiceHelper extends GuardedTask {
    @Override
    public final void execute2() {
    }

    public EmptyServiceHelper(AppContext2 eventBatchProcess) {
        super(eventBatchProcess);
    }
}
