package app.codec6;

/** The image part of module event settings; none of its fields are read or set here. */
public final class ImageRef {
}
