package app.codec2;

/** Checks an input value; the label names what it checks. */
public interface InputChecker {
    boolean isValid(String value);

    String getLabel();
}
