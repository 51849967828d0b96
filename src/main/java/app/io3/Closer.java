/*
 * Collects Closeable objects and closes them together, keeping the first failure and handing later
 * ones to a Suppressor. Callers push with addFirst, so close() shuts the newest resource first. A
 * caller that has already failed stores its error in thrown before close(), so every close failure
 * is attached to or logged with that error instead of thrown. The default suppressor is chosen
 * once when the class loads.
 */
package app.io3;

import app.errors.SessionMessage;

import app.measurement.ConfigurationProcessor;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.logging.Level;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Closer implements Closeable {
  public static final Suppressor DEFAULT_SUPPRESSOR;
  public final ArrayDeque<Closeable> closeables = new ArrayDeque<>(4);
  public final Suppressor suppressor;
  /**
   * Primary failure set by the caller; while it is non-null, close() throws nothing.
   */
  public Throwable thrown;

  public Closer(Suppressor suppressor) {
    // getClass() acts as a null check, so a null suppressor fails here.
    suppressor.getClass();
    this.suppressor = suppressor;
  }

  @Override
  public final void close() {
    Throwable throwable = this.thrown;

    while(!this.closeables.isEmpty()) {
      Closeable closeable = (Closeable)this.closeables.removeFirst();

      try {
        closeable.close();
      } catch (Throwable e) {
        if (throwable == null) {
          throwable = e;
        } else {
          this.suppressor.suppress(closeable, throwable, e);
        }
      }
    }

    // Only a close failure is thrown here; one that the helper does not throw is checked and gets
    // wrapped in AssertionError.
    if (this.thrown == null && throwable != null) {
      SessionMessage.throwIfUnchecked(throwable);
      throw new AssertionError(throwable);
    }
  }

  static {
    // Looks up a one-argument Throwable method by reflection; if the lookup fails for any reason,
    // the logging suppressor becomes the default.
    Suppressor suppressor = null;

    try {
      int seed = DVCSConstructionException$1.toString_2();
      Method addSuppressed = Throwable.class.getMethod(DVCSConstructionException$1.toString(3, seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(9, 50, "") : ""), Throwable.class);
      suppressor = new Closer.ReflectiveSuppressor(addSuppressed);
    } catch (Throwable e) {
      // No reflective suppression available; the logging suppressor is used instead.
    }

    DEFAULT_SUPPRESSOR = (Suppressor)(suppressor == null ? Closer.LoggingSuppressor.INSTANCE : suppressor);
  }

  public interface Suppressor {
    void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
  }

  public static final class ReflectiveSuppressor implements Suppressor {
    public final Method addSuppressed;

    public ReflectiveSuppressor(Method addSuppressed) {
      this.addSuppressed = addSuppressed;
    }

    @Override
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
      // An error is never attached to itself; with the same object nothing is recorded.
      if (thrown != suppressed) {
        try {
          this.addSuppressed.invoke(thrown, suppressed);
        } catch (Throwable e) {
          // If the reflective call fails, the suppressed error is logged at WARNING with the
          // closeable appended to the message.
          int seed = DVCSConstructionException$1.toString_2();
          LoggerHolder.logger.log(Level.WARNING, DVCSConstructionException$1.toString(5, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 60)) + closeable, suppressed);
        }

      }
    }
  }

  public static final class LoggingSuppressor implements Suppressor {
    public static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

    @Override
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
      int seed = DVCSConstructionException$1.toString_2();
      LoggerHolder.logger.log(Level.WARNING, DVCSConstructionException$1.toString(5, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 60)) + closeable, suppressed);
    }
  }
}
