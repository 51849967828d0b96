package app.domain;

/** The value types of the domain model; their immutable implementations are in app.model2. */
public final class DomainModel {

    private DomainModel() {
    }

    public static final class Entry {

        private Entry() {
        }

        /** A text token (app.model2.Token). */
        public abstract static class AbstractToken {

            public abstract String getText();

            public abstract static class AbstractBuilder {
            }
        }

        /** A sensor reading: value, sensor, validity, quality, time and duration (app.model2.Reading). */
        public abstract static class AbstractReading {

            public abstract Double getValue();

            public abstract int getSensorId();

            public abstract boolean isValid();

            public abstract int getQuality();

            public abstract long getTimestamp();

            public abstract long getDuration();

            public abstract static class AbstractBuilder {
            }
        }

        /** A notification: kind, title, body and time (app.model2.Notification2). */
        public abstract static class AbstractNotification {

            public abstract Kind getKind();

            public abstract String getTitle();

            public abstract String getBody();

            public abstract long getTimestamp();

            /** The kind of a notification. */
            public interface Kind {
            }

            /** A notification kind, by its name. */
            public static final class NotificationKind implements Kind {
                public final String name;

                public NotificationKind(String name) {
                    this.name = name;
                }

                @Override
                public boolean equals(Object other) {
                    return other instanceof NotificationKind && name.equals(((NotificationKind) other).name);
                }

                @Override
                public int hashCode() {
                    return name.hashCode();
                }

                @Override
                public String toString() {
                    return name;
                }
            }

            public abstract static class AbstractBuilder {
            }
        }

        public static final class Retry {

            private Retry() {
            }

            /** How a failed call is retried: back-off, attempts, whether on, and the policy's name (app.model2.RetryPolicy). */
            public abstract static class AbstractRetryPolicy {

                public abstract int getBackoffMillis();

                public abstract int getMaxAttempts();

                public abstract boolean isEnabled();

                public abstract String getName();

                public abstract static class AbstractBuilder {
                }
            }
        }
    }
}
