/*
 * Resolves every identifier to null, ignoring both the identifier and its default.
 */
package app.measurement;

public final class NullValueResolver implements StringResolver {
  @Override
  public final String resolve(String identifier, String defaultIdentifier) {
    return null;
  }
}
