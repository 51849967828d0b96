/*
 * Final class with no state and no behaviour beyond its public no-argument constructor.
 */
package app.codec6;

public final class EmptyHolderA {
  public EmptyHolderA() {
  }
}
