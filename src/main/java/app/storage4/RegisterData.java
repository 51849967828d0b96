/*
 * Immutable pair of name and value strings, set once at construction.
 */
package app.storage4;

public final class RegisterData {

  public final String name;

  public final String value;

  public RegisterData(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
