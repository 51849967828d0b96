package app.steps;

/** How a value was resolved: substituted already, or still to be substituted. */
public enum Resolution {
    SUBSTITUTE,
    SUBSTITUTED
}
