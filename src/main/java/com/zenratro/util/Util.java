package com.zenratro.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class Util {

    /**
     * Encodes the whole bitmap as JPEG at quality 100 in memory; the returned stream reads a copy
     * of those bytes.
     */
    public static ByteArrayInputStream compressSmallImageToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    public static void copyTo(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        // Loops until read returns -1; neither stream is closed or flushed here, which stays with
        // the caller.
        int num = in.read(buffer);

        while (num != -1) {
            out.write(buffer, 0, num);
            num = in.read(buffer);
        }
    }

    /**
     * Deletes a file, or recursively deletes a directory. After the files or directories are deleted, the specified file
     * or directory itself is also deleted.
     *
     * @param file File or directory to delete.
     */
    public static void deleteRecursive(File file) {
        // Children are deleted first because File.delete only removes empty directories. Its
        // result is ignored, so a failed deletion goes unreported.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Deletes the private folder of the given application context.
     *
     * @param context Application context.
     */
    public static void deletePrivateLocation(Context context) {
        // The files folder itself is deleted too, not only its contents.
        deleteRecursive(context.getFilesDir());
    }

    /**
     * Opens a file and returns its contents in a byte array.
     *
     * @param file File to read.
     * @return Array of bytes that holds the file contents.
     */
    public static byte[] fileToByteArray(File file) throws IOException {
        if (file == null) {
            // A null file is rejected with IllegalArgumentException rather than
            // NullPointerException.
            throw new IllegalArgumentException(FILE_NULL);
        }
        // An empty file gives a zero-length array; read then returns 0, not -1, so an empty array
        // is returned.
        byte[] data = new byte[(int) file.length()];
        InputStream is = new FileInputStream(file);
        try {
            if (is.read(data) == -1) {
                throw new IOException(EOF);
            }
        } finally {
            // Close the file.
            is.close();
        }
        return data;
    }

    /**
     * Saves a bitmap as a JPEG picture in the external files folder of the application.
     *
     * @param activity   Activity used to access the local storage.
     * @param bitmap     Bitmap that will be stored in the app folder.
     * @param bitmapName Name of this new file.
     * @throws IOException If the file cannot be written.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, String bitmapName) throws IOException {
        // bitmapName "42" becomes picture_42.jpg in the external files folder; an existing file is
        // truncated and overwritten.
        final String file = activity.getExternalFilesDir(null) + File.separator + "picture_" + bitmapName + ".jpg";
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
    }

    /**
     * Stores a bitmap as a JPEG picture in a private location of the application file system.
     *
     * @param activity   Activity used to access the local storage.
     * @param bitmap     Bitmap that will be stored in the app folder.
     * @param bitmapName Name of this new file.
     * @return The path where the bitmap has been stored.
     * @throws IOException If the file cannot be written.
     */
    public static String saveBitmapInPrivateLocation(Activity activity, Bitmap bitmap, String bitmapName) throws IOException {
        // Unlike saveBitmap, there is no "picture_" prefix: bitmapName "42" becomes 42.jpg in the
        // private files folder.
        final String file = activity.getFilesDir() + File.separator + bitmapName + ".jpg";
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        return file;
    }

    /**
     * Saves a bitmap as a PNG picture in the external files folder of the application.
     * The given name is appended directly to the folder path.
     *
     * @param activity   Activity used to access the local storage.
     * @param bitmap     Bitmap that will be stored in the app folder.
     * @param bitmapName Name of this new file.
     * @return The path where the bitmap has been stored.
     * @throws IOException If the file cannot be written.
     */
    public static String saveBitmapInPublicLocation(Activity activity, Bitmap bitmap, String bitmapName) throws IOException {
        // No separator is inserted, so bitmapName should start with File.separator and carry the
        // extension; "/a.png" gives the folder path plus "/a.png".
        final String file = activity.getExternalFilesDir(null) + bitmapName;
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality argument of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /**
     * Stores the given bytes as a file in the private location of the application.
     *
     * @param activity    Activity used to access the local storage.
     * @param bytes       Data to store.
     * @param dataName    Name of this file, so it can be fetched later on.
     * @param filePattern Format pattern for the file path, like "%s%s%s.jpg" for Jpg files.
     * @return The path where the data has been stored.
     * @throws IOException If the file cannot be written.
     */
    private static String saveInPrivateLocation(Activity activity, byte[] bytes, String dataName, String filePattern) throws IOException {
        // Arguments fill the pattern as folder, separator, name: MP4_FILE_PATTERN with name "clip"
        // gives the files folder path plus "/clip.mp4". An existing file is overwritten.
        final String file = String.format(filePattern, activity.getFilesDir(), File.separator, dataName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * Stores the given bytes as a raw file in the external files folder of the application.
     *
     * @param activity Activity used to access the local storage.
     * @param bytes    Data to store.
     * @param dataName Name that will be given to this file.
     * @return The path where the data has been stored.
     * @throws IOException If the file cannot be written.
     */
    public static String saveInPublicLocation(Activity activity, byte[] bytes, String dataName) throws IOException {
        // dataName "dump" gives raw_dump, with no extension, in the external files folder.
        String file = String.format(RAW_FILE_PATTERN, activity.getExternalFilesDir(null), File.separator, dataName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * Stores the given bytes as a jpg file in the private location.
     *
     * @param activity Activity used to access the local storage.
     * @param bytes    Data to store.
     * @param dataName Name of the file, so it can be fetched later on.
     * @return The path where the data has been stored.
     * @throws IOException If the file cannot be written.
     */
    public static String saveJpgInPrivateLocation(Activity activity, byte[] bytes, String dataName) throws IOException {
        return saveInPrivateLocation(activity, bytes, dataName, JPG_FILE_PATTERN);
    }

    /**
     * Stores the given bytes as a mp4 file in the private location.
     *
     * @param activity Activity used to access the local storage.
     * @param bytes    Data to store.
     * @param dataName Name of the file.
     * @return The path where the data has been stored.
     * @throws IOException If the file cannot be written.
     */
    public static String saveMp4InPrivateLocation(Activity activity, byte[] bytes, String dataName) throws IOException {
        return saveInPrivateLocation(activity, bytes, dataName, MP4_FILE_PATTERN);
    }

    /**
     * Stores the given bytes as a txt file in the private location.
     *
     * @param activity Activity used to access the local storage.
     * @param bytes    Data to store.
     * @param dataName Name of the file.
     * @return The path where the data has been stored.
     * @throws IOException If the file cannot be written.
     */
    public static String saveTxtInPrivateLocation(Activity activity, byte[] bytes, String dataName) throws IOException {
        return saveInPrivateLocation(activity, bytes, dataName, TXT_FILE_PATTERN);
    }

    /**
     * Stores the given bytes as a vtt file in the private location.
     *
     * @param activity Activity used to access the local storage.
     * @param bytes    Data to store.
     * @param dataName Name of the file.
     * @return The path where the data has been stored.
     * @throws IOException If the file cannot be written.
     */
    public static String saveVttInPrivateLocation(Activity activity, byte[] bytes, String dataName) throws IOException {
        return saveInPrivateLocation(activity, bytes, dataName, VTT_FILE_PATTERN);
    }

    public static byte[] toByteArray(int[] intArray) {
        // Rejects null with IllegalArgumentException; an empty array gives an empty result.
        if (intArray == null) {
            throw new IllegalArgumentException("The argument intArray cannot be null.");
        }
        // Four bytes per int: three ints need 12 bytes. ByteBuffer is big-endian by default, so 1
        // is written as 00 00 00 01. The int view writes through to the backing array that is
        // returned.
        final ByteBuffer buffer = ByteBuffer.allocate((Integer.SIZE / Byte.SIZE) * intArray.length);
        buffer.asIntBuffer().put(intArray);
        return buffer.array();
    }

    /**
     * Default buffer size for file manipulation.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Format pattern for raw files.
     */
    private static final String RAW_FILE_PATTERN = "%s%sraw_%s";

    /**
     * Format pattern for picture files.
     */
    private static final String PICTURE_FILE_PATTERN = "%s%spicture_%s.jpg";

    /**
     * Format pattern for mp4 files.
     */
    private static final String MP4_FILE_PATTERN = "%s%s%s.mp4";

    /**
     * Format pattern for txt files.
     */
    private static final String TXT_FILE_PATTERN = "%s%s%s.txt";

    /**
     * Format pattern for vtt files.
     */
    private static final String VTT_FILE_PATTERN = "%s%s%s.vtt";

    /**
     * Format pattern for jpg files.
     */
    private static final String JPG_FILE_PATTERN = "%s%s%s.jpg";

    /**
     * Message to show when the EOF is reached while trying to read.
     */
    private static final String EOF = "EOF reached while trying to read";

    /**
     * Message to show when a null is passed to the {@link Util#fileToByteArray} function.
     */
    private static final String FILE_NULL = "File cannot be null";
}
