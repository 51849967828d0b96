/*
 * A deferred lifecycle step. getState gives its ordering value for pruning, and execute runs the
 * step against the map holder.
 */
package app.lifecycle6;

public interface LifecycleTask {
   int getState();

   void execute();

}
