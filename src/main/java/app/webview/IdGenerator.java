/*
 * Single-method source of int identifiers; ChainedChromeClient passes one to the permission client
 * it builds.
 */
package app.webview;

public interface IdGenerator {

    int generate();
}
