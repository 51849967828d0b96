package app.document.parser;

/** How a {@link JsonScanner} reads its text; {@link #DefaultResult} is the shared default setting. */
public final class FocusableComponent {

    /** The default setting: objects keep the order their members were read in. */
    public static final FocusableComponent DefaultResult = new FocusableComponent();

    private FocusableComponent() {
    }
}
