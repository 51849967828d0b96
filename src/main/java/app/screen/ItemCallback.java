package app.screen;

/**
 * What a list component hands its themed drop-down adapter (app.ui5.ThemedSpinnerAdapter) to be told of its items;
 * with one set, the adapter styles the items it shows.
 */
public interface ItemCallback {
}
