/*
 * Checked exception type that adds no members to Exception.
 */
package app.download;

public final class AppException extends Exception {
}
