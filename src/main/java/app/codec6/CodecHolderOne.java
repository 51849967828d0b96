/*
 * Empty final class with no fields, methods or constructor declared.
 */
package app.codec6;

public final class CodecHolderOne {
}
