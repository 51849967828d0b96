/*
 * A checked exception that carries only a wrapped cause.
 */
package app.error2;

public final class WrappedException extends Exception {
   public WrappedException(Throwable cause) {
      super(cause);
   }
}
