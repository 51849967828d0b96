package app.ui4;

/** What a CardsRecyclerView tells of its cards group: the card component that listens, as set by CardsGroupView. */
public interface CardsGroupListener {
}
