package app.model2;

import app.domain.DomainModel.Entry.AbstractReading;
import app.domain.DomainModel.Entry.AbstractToken;
import app.model2.Records.Owner;

/** The value types of recorded components and their settings; their immutable implementations are in this package. */
public final class DataModel {

    private DataModel() {
    }

    public static final class Entry {

        private Entry() {
        }

        /**
         * A component recorded at a time, with a label, its owner, a reading of its channel, a token for its location
         * and metadata (app.model2.Session).
         */
        public abstract static class BaseComponent {

            public abstract long getCreatedAt();

            public abstract String getLabel();

            public abstract Owner getOwner();

            public abstract AbstractReading getChannel();

            public abstract AbstractToken getLocation();

            public abstract Metadata getMetadata();

            /** What else is recorded with a component. */
            public abstract static class Metadata {
            }

            public abstract static class Builder {
            }
        }

        /**
         * Connection settings: retry limit, host, port, timeout, interval, whether secure, version, region and token
         * (app.model2.Settings2).
         */
        public abstract static class BaseSettings {

            public abstract int getRetryLimit();

            public abstract String getHost();

            public abstract int getPort();

            public abstract long getTimeoutMillis();

            public abstract long getIntervalMillis();

            public abstract boolean isSecure();

            public abstract int getVersion();

            public abstract String getRegion();

            public abstract String getToken();

            public abstract static class Builder {
            }
        }
    }
}
