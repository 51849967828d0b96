/*
 * Receives a register's value for a given screen.
 */
package app.screen2;

public interface ScreenCallback {
   void onScreenEvent(ScreenRecord screen, String register, String value);
}
