package app.ui4;

// The kind-0 action of DelayedAction: the card snap helper's reset, a second after a snap, lets touches through again.
public final class SnapResetAction implements Runnable {
    public final Object target;

    public SnapResetAction(Object obj) {
        this.target = obj;
    }

    @Override
    public final void run() {
        CardsRecyclerView.CardSnapHelper snapHelper = (CardsRecyclerView.CardSnapHelper) this.target;
        snapHelper.outer.snapPending = false;
    }
}
