package app.codec6;

public final class UnusedHolderFive {
}
