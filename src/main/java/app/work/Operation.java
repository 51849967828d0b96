/*
 * Defines the states an operation reports, Success, InProgress and Failure, each with a fixed
 * toString label. The interface keeps single shared SUCCESS and IN_PROGRESS instances, while a new
 * Failure is created for each error to carry its Throwable.
 */
package app.work;

public interface Operation {

    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress();

    public static abstract class State {

        public static final class Failure extends State {

            public final Throwable throwable;

            public Failure(Throwable th) {
                this.throwable = th;
            }

            @Override
            public final String toString() {
                // A null throwable makes this throw NullPointerException, and a throwable without
                // a message prints FAILURE (null).
                return "FAILURE (" + this.throwable.getMessage() + ")";
            }
        }

        public static final class InProgress extends State {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
