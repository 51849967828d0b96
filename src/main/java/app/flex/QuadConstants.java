/*
 * Provides EMPTY, a shared all-zero Quad that can be reused safely because Quad's fields are
 * final.
 */
package app.flex;

public final class QuadConstants {
    public static final Quad EMPTY = new Quad(0, 0, 0, 0);
}
