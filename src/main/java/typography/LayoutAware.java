package typography;

/** A view that hands its text out as a plain string. */
public interface LayoutAware {
    String getText();
}
