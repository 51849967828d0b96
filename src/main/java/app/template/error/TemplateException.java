package app.template.error;

/** A template that is empty or that does not read as JSON once its parameters are filled in. */
public final class TemplateException extends RuntimeException {

    public TemplateException(String message) {
        super(message);
    }
}
