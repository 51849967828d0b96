package app.compat2;

/**
 * Transforms a {@link ContentInfoCompat}.
 */
public interface InsetsTransformer {

    ContentInfoCompat transform(ContentInfoCompat contentInfoCompat);
}
