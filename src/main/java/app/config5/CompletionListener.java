/*
 * StringResolver.init calls this on every registered listener after it replaces the string cache.
 */
package app.config5;

public interface CompletionListener {
    public abstract void onComplete();
}
