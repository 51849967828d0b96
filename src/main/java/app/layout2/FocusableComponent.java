package app.layout2;

/** A view that keeps whether it should take the focus back once it is shown again. */
public interface FocusableComponent {
    void updatePendingFocus();

    void applyPendingFocus();
}
