/*
 * Acts either as a locked file handle or as an in-memory string table, depending on the
 * constructor. open() opens a file under the app's files directory through RandomAccessFile, takes
 * an exclusive lock on its channel and returns a ListBase holding the channel and the lock. The
 * no-argument constructor instead creates a Hashtable used by get4 and put2. The table field keeps
 * whichever object it received, so get4 and put2 work only on the map form and release2 only on
 * the locked form; the wrong pairing throws ClassCastException.
 */
package app.storage4;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Hashtable;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.security.AppConfigUtils;
import app.codec6.Codec;

public class ListBase {

  /**
   * FileChannel in the locked form; null in the map form.
   */
  public Object channel;  // FileChannel
  public final Object table;  // FileLock, or Hashtable<String, String>

  public ListBase(Object channel, Object table) {
    this.channel = channel;
    this.table = table;
  }

  public ListBase() {
    table = new Hashtable<String, String>();
  }

  /**
   * Opens the given file in the app's files directory and locks it; returns null on failure.
   */
  public static ListBase open(Context context, String s) {
    FileChannel fileChannel = null;
    FileLock fileLock = null;
    try {
      File file = new File(context.getFilesDir(), s);
      int key;
      fileChannel = new RandomAccessFile(file,
          AppConfigUtils.xorShiftText(44, 1,
              (key = AppConfigUtils.nextRandomKey()) * 5 % key == 0 ? ""
                  : BodyPartReference$1.startsWith(92, "")))
          .getChannel();
      // lock() blocks until an exclusive lock on the whole file is granted. It throws
      // OverlappingFileLockException if this JVM already holds an overlapping lock.
      fileLock = fileChannel.lock();
      return new ListBase(fileChannel, fileLock);
    } catch (IOException | Error | OverlappingFileLockException e) {
      int key = AppConfigUtils.nextRandomKey();
      AppConfigUtils.xorShiftText(69, 4,
          key * 3 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 112));
      int key2 = AppConfigUtils.nextRandomKey();
      AppConfigUtils.xorShiftText(111, 2,
          key2 * 3 % key2 != 0 ? BodyPartReference$1.startsWith(6, "") : "");
      // The lock and channel are still null when the failure came before they were created, hence
      // the null checks.
      if (fileLock != null) {
        try {
          fileLock.release();
        } catch (IOException ignored) {}
      }
      if (fileChannel != null) {
        try {
          fileChannel.close();
        } catch (IOException ignored) {}
      }
      return null;
    }
  }

  /**
   * Returns null for an absent key; a null key throws NullPointerException, as Hashtable requires.
   */
  public String get4(String s) {
    return (String) ((Hashtable<?, ?>) table).get(s);
  }

  /**
   * Releases the lock before closing its channel. An IOException ends the method without being
   * rethrown.
   */
  public void release2() {

    try {
      ((FileLock) table).release();
      ((FileChannel) channel).close();
    } catch (IOException e) {
      int key = Codec.nextKey();
      Codec.decode(20, 4, key * 5 % key != 0 ? AppConfigUtils.xorShiftText(82, 90, "") : "");
      int key2 = Codec.nextKey();
      Codec.decode(84, 5, key2 * 5 % key2 != 0 ? SignerLocation$1.lastIndexOf("", 71) : "");
    }
  }

  /**
   * Hashtable rejects a null key or value with NullPointerException.
   */
  public void put2(String s, String s2) {
    ((Hashtable<String, String>) table).put(s, s2);
  }
}
