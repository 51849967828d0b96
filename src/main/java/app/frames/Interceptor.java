/*
 * A single method that takes a Chain and returns the resulting Response2.
 */
package app.frames;

import interceptors.Chain;

public interface Interceptor {

   Response2 intercept(Chain chain);
}
