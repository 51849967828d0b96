/*
 * TypeAdapter for java.io.File that declares no fields or methods itself.
 */
package app.typeadapter;

import java.io.File;

public final class FileAdapter extends TypeAdapter<File> {}
