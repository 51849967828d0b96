package app.model2;

import app.domain.DomainModel.Entry.Retry.AbstractRetryPolicy;
import app.model.Group;
import app.model.Marker;

import java.util.List;

/** The value types of a recorded batch; their immutable implementations are in this package. */
public final class Records {

    private Records() {
    }

    /** Who a run belongs to, as a receipt records it (app.model2.Receipt). */
    public abstract static class Owner {
    }

    /** One named item attached to a transaction (app.model2.Transaction). */
    public abstract static class Item {
    }

    public static final class Batch {

        private Batch() {
        }

        public static final class Entry {

            private Entry() {
            }

            /**
             * A transaction: its receipt, items, notes, whether it ran in the background, its primary policy, the
             * policies beside it and a count (app.model2.Transaction).
             */
            public abstract static class TransactionBase {

                public abstract ReceiptBase getKind();

                public abstract List<Item> getItems();

                public abstract List<Item> getNotes();

                public abstract Boolean getActive();

                public abstract AbstractRetryPolicy getPrimary();

                public abstract List<AbstractRetryPolicy> getTags();

                public abstract int getCount();

                public abstract TransactionBuilderBase toBuilder();

                public abstract static class TransactionBuilderBase {
                }

                /**
                 * What a transaction ran: its entries, summary, owner, trailer and lines (app.model2.Receipt).
                 */
                public abstract static class ReceiptBase {

                    public abstract List<app.model.Entry> getEntries();

                    public abstract Group getSummary();

                    public abstract Owner getOwner();

                    public abstract Marker getTrailer();

                    public abstract List<Line> getLines();

                    /** A span with a start, an end, a label and a detail (app.model2.SpanInfo). */
                    public abstract static class Line {

                        public abstract long getStart();

                        public abstract long getEnd();

                        public abstract String getLabel();

                        public abstract String getDetail();

                        public abstract static class LineBuilderBase {
                        }
                    }

                    public abstract static class ReceiptBuilderBase {
                    }
                }
            }
        }
    }
}
