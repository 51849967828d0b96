/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package app.config5;

public final class ConfigException extends RuntimeException {
    public ConfigException(String msg) {
        super(msg);
    }
}
