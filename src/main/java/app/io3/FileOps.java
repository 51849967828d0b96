/*
 * Copies one file to another and writes a byte array to a file, both through a Closer. Each method
 * opens its streams, registers them with addFirst so they close in reverse order, records any
 * failure in closer.thrown and closes everything in finally; checked failures come out wrapped in
 * RuntimeException. The append flag of each FileOutputStream is whether an ItemSet built from an
 * empty CacheKeys array contains CHUNK_SIZE.
 */
package app.io3;

import app.migrations.ExpressionUtils;

import app.collect.BaseActivity;
import app.collect.ConfigStore;
import app.collect.EmptySet;
import app.collect.ItemSet;

import app.errors.SessionMessage;

import app.codec6.DecryptingIdSource;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class FileOps {
  public static void copyFile(File from, File to) {
    boolean same = from.equals(to);
    int seed = DecryptingIdSource.randomInt();
    String message = DecryptingIdSource.decryptString(43, 4, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(19, ""));
    // Copying a file onto itself is rejected before either file is opened; the message is
    // formatted with both paths.
    if (same) {
      throw new IllegalArgumentException(ExpressionUtils.format(message, from, to));
    } else {
      CacheKeys[] toProcess = new CacheKeys[]{};
      int logThreshold = BaseActivity.threshold;
      ItemSet self;
      // toProcess is always empty here, so case 0 is the branch taken.
      switch(toProcess.length) {
        case 0:
          self = EmptySet.INSTANCE;
          break;
        case 1:
          CacheKeys element = toProcess[0];
          self = new ConfigStore<>(element);
          break;
        default:
          self = BaseActivity.construct(toProcess.length, (Object[]) toProcess.clone());
      }

      Closer closer = new Closer(Closer.DEFAULT_SUPPRESSOR);
      ArrayDeque<Closeable> closeables = closer.closeables;

      try {
        InputStream in = new FileInputStream(from);
        closeables.addFirst(in);
        OutputStream out = new FileOutputStream(to, self.contains(CacheKeys.CHUNK_SIZE));
        closeables.addFirst(out);
        int n = ByteStreams.ZERO;
        byte[] buf = new byte[8192];

        int len;
        // Reads in 8192-byte chunks and writes only the len bytes each read returned.
        while((len = in.read(buf)) != -1) {
          out.write(buf, 0, len);
        }
      } catch (Throwable e) {
        // Setting thrown makes close() attach or log its own failures instead of replacing this
        // one.
        closer.thrown = e;
        SessionMessage.throwIfUnchecked(e);
        throw new RuntimeException(e);
      } finally {
        closer.close();
      }

    }
  }

  public static void writeBytes(File file, byte[] bytes) {
    ItemSet self;
    CacheKeys[] toProcess;
    toProcess = new CacheKeys[]{};
    int logThreshold = BaseActivity.threshold;
    int numToCheck = toProcess.length;
    switch(numToCheck) {
      case 0:
        self = EmptySet.INSTANCE;
        break;
      case 1:
        CacheKeys element = toProcess[0];
        self = new ConfigStore<>(element);
        break;
      default:
        self = BaseActivity.construct(toProcess.length, (Object[]) toProcess.clone());
    }

    // A null array fails here, before the FileOutputStream is created, so the file is not touched.
    bytes.getClass();
    Closer closer = new Closer(Closer.DEFAULT_SUPPRESSOR);

    try {
      OutputStream out = new FileOutputStream(file, self.contains(CacheKeys.CHUNK_SIZE));
      ArrayDeque<Closeable> closeables = closer.closeables;
      closeables.addFirst(out);
      out.write(bytes);
      out.flush();
    } catch (Throwable e) {
      closer.thrown = e;
      SessionMessage.throwIfUnchecked(e);
      throw new RuntimeException(e);
    } finally {
      closer.close();
    }
  }
}
