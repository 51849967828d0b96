/*
 * Empty abstract base that adds nothing to OutputStream.
 */
package app.io;

import java.io.OutputStream;

public abstract class OutputStreamBase extends OutputStream {
}
