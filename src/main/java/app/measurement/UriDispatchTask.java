/*
 * Processes one incoming URI together with an optional name string as a runnable, turning each
 * into a bundle of campaign parameters. The name is parsed, as a query appended to a fixed prefix,
 * only when it contains one of a set of markers. The URI is parsed only when the primary flag is
 * set. The URI bundle is always logged as an event and recorded with the referrer helper once
 * parsed. The name bundle is logged only when a setting evaluates true; otherwise the name may end
 * up as a user property. A runtime exception anywhere is logged instead of leaving run.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import codec.TextCodec;
import com.dorlevan.configuration.infrastructure.messaging.proto.StringIndexer;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.codec6.TextDecoder;

public final class UriDispatchTask implements Runnable {
  /**
   * Supplies the event sink whose scheduler, context and logging methods run uses.
   */
  public final ActivityLifecycleListener holder;

  /**
   * Selects whether the uri itself is parsed and logged; when false, only the name is processed.
   */
  public final boolean isPrimary;

  public final Uri uri;

  /**
   * Passed unchanged as the origin of every logged event, user property source and referrer
   * record.
   */
  public final String origin;

  /**
   * May be null or empty. TextUtils.isEmpty treats both alike, so in either case every name-based
   * step is skipped.
   */
  public final String name;

  public UriDispatchTask(ActivityLifecycleListener holder, boolean isPrimary, Uri uri,
      String origin, String name) {
    this.isPrimary = isPrimary;
    this.uri = uri;
    this.origin = origin;
    this.name = name;
    this.holder = holder;
  }

  @Override
  public final void run() {
    EventSink delegate = holder.delegate;
    ReferrerHelper referrerHelper = delegate.scheduler;
    AppMeasurement app = (AppMeasurement) delegate.context;

    delegate.checkNotStarted();

    String name = this.name;
    boolean isPrimary = this.isPrimary;
    Uri uri = this.uri;
    // Stays null unless the name holds a marker and parses to a bundle. The settings branch below
    // relies on that null to choose between logging an event and logging a debug message.
    Bundle uriParams = null;
    try {
      MeasurementBundleHelper configStore = app.configStore;
      AppLogger logger = app.logger;
      AppMeasurement.requireInitialized(configStore);

      if (!TextUtils.isEmpty(name)) {
        // The name is parsed as URI parameters only when it contains one of the known markers.
        parse: {
          // Each of the nine nested checks tests one marker. Control reaches the debug log and
          // break only when the name contains none of them, so any single match drops out of the
          // nest to the parsing below.
          int id1 = ConfigurationProcessor.randomId();
          if (!name.contains(ConfigurationProcessor.xorChars(2, 18, id1 * 4 % id1 == 0 ? "" : BodyPartReference$1.startsWith(95, "")))) {
            int id2 = ConfigurationProcessor.randomId();
            if (!name.contains(ConfigurationProcessor.xorChars(6, 28, id2 * 3 % id2 == 0 ? "" : BodyPartReference$1.startsWith(48, "")))) {
              int id3 = ConfigurationProcessor.randomId();
              if (!name.contains(ConfigurationProcessor.xorChars(1, 88, id3 * 4 % id3 == 0 ? "" : DVCSConstructionException$1.toString(8, "")))) {
                int id4 = ConfigurationProcessor.randomId();
                if (!name.contains(ConfigurationProcessor.xorChars(2, 121, id4 * 4 % id4 == 0 ? "" : SignerLocation$1.lastIndexOf("", 15)))) {
                  int id5 = ConfigurationProcessor.randomId();
                  if (!name.contains(ConfigurationProcessor.xorChars(3, 42, id5 * 5 % id5 == 0 ? "" : StringIndexer.valueOf("", 116, 68)))) {
                    int id6 = ConfigurationProcessor.randomId();
                    if (!name.contains(ConfigurationProcessor.xorChars(3, 17, id6 * 5 % id6 == 0 ? "" : SecP192K1Field$1.endsWith("", 55, 9)))) {
                      int id7 = ConfigurationProcessor.randomId();
                      if (!name.contains(ConfigurationProcessor.xorChars(4, 50, id7 * 4 % id7 != 0 ? HashSP800DRBG$1.split("", 60) : ""))) {
                        int id8 = ConfigurationProcessor.randomId();
                        if (!name.contains(ConfigurationProcessor.xorChars(1, 76, id8 * 2 % id8 == 0 ? "" : StringIndexer.valueOf("", 103, 40)))) {
                          int id9 = ConfigurationProcessor.randomId();
                          if (!name.contains(ConfigurationProcessor.xorChars(5, 65, id9 * 2 % id9 != 0 ? TextCodec.decode(68, 121, "") : ""))) {
                            // No marker was found: a debug message is logged and parsing is
                            // skipped, which leaves uriParams null.
                            AppLogger logger2 = ((AppMeasurement) configStore.context).logger;
                            AppMeasurement.requireInitialized(logger2);
                            int idLog = ConfigurationProcessor.randomId();
                            logger2.debugLogger.log(ConfigurationProcessor.xorChars(4, 44, idLog * 3 % idLog == 0 ? "" : StringIndexer.valueOf("", 94, 93)));
                            break parse;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          int idUri = ConfigurationProcessor.randomId();
          // The name is appended to a fixed prefix and parsed as a URI, so parseCampaign reads it
          // like a link. A null result means no parameters were found.
          uriParams = configStore.parseCampaign(Uri.parse(ConfigurationProcessor.xorChars(3, 39, idUri * 2 % idUri == 0 ? "" : TextCodec.decode(35, 3, "")).concat(name)));
          if (uriParams != null) {
            int idKey = ConfigurationProcessor.randomId();
            // Tags the name-derived bundle with a fixed key and value before it is used.
            String key = ConfigurationProcessor.xorChars(2, 74, idKey * 3 % idKey == 0 ? "" : DVCSConstructionException$1.toString(32, ""));
            int idValue = ConfigurationProcessor.randomId();
            uriParams.putString(key, ConfigurationProcessor.xorChars(1, 19, idValue * 5 % idValue != 0 ? DVCSConstructionException$1.toString(45, "") : ""));
          }
        }
      }

      // This URI branch runs before the name branch, so its event is always logged first.
      if (isPrimary) {
        MeasurementBundleHelper configStore2 = app.configStore;
        AppMeasurement.requireInitialized(configStore2);
        Bundle primaryParams = configStore2.parseCampaign(uri);
        if (primaryParams != null) {
          int idKey = ConfigurationProcessor.randomId();
          // Tags the URI-derived bundle with its own fixed key and value.
          String key = ConfigurationProcessor.xorChars(2, 101, idKey * 3 % idKey == 0 ? "" : TextDecoder.unmask(74, 78, ""));
          int idValue = ConfigurationProcessor.randomId();
          primaryParams.putString(key, ConfigurationProcessor.xorChars(3, 86, idValue * 4 % idValue != 0 ? TextDecoder.unmask(58, 16, "") : ""));
          int idCheck = ConfigurationProcessor.randomId();
          // Fills a gap in the URI bundle from the name bundle. This happens only when the URI
          // bundle lacks one key, a name bundle exists, and it contains another key.
          if (!primaryParams.containsKey(ConfigurationProcessor.xorChars(1, 97, idCheck * 4 % idCheck != 0 ? TextCodec.decode(35, 40, "") : "")) && uriParams != null) {
            int idSource = ConfigurationProcessor.randomId();
            if (uriParams.containsKey(ConfigurationProcessor.xorChars(1, 107, idSource * 5 % idSource != 0 ? ConfigurationProcessor.xorChars(56, 17, "") : ""))) {
              int idTarget = ConfigurationProcessor.randomId();
              String targetKey = ConfigurationProcessor.xorChars(3, 74, idTarget * 3 % idTarget == 0 ? "" : TextDecoder.unmask(94, 63, ""));
              int idFormat = ConfigurationProcessor.randomId();
              String format = ConfigurationProcessor.xorChars(3, 80, idFormat * 5 % idFormat == 0 ? "" : SecP192K1Field$1.endsWith("", 76, 68));
              int idSourceKey = ConfigurationProcessor.randomId();
              // Reads a value from the name bundle, runs it through String.format with a fixed
              // format string, and stores it under the target key.
              primaryParams.putString(targetKey, String.format(format, uriParams.getString(ConfigurationProcessor.xorChars(2, 20, idSourceKey * 2 % idSourceKey == 0 ? "" : DVCSConstructionException$1.toString(38, "")))));
            }
          }
          int idEvent = ConfigurationProcessor.randomId();
          // Logs the URI bundle as an event at once, then records the same bundle with the
          // referrer helper under the same origin.
          delegate.logEventNow(origin, ConfigurationProcessor.xorChars(1, 24, idEvent * 5 % idEvent != 0 ? SecP192K1Field$1.endsWith("", 48, 66) : ""), primaryParams);
          referrerHelper.recordReferrer(primaryParams, origin);
        }
      }

      if (!TextUtils.isEmpty(name)) {
        AppMeasurement.requireInitialized(logger);
        int idName = ConfigurationProcessor.randomId();
        // Logs the raw name at debug level before deciding how to use it.
        logger.debugLogger.logWithArg(name, ConfigurationProcessor.xorChars(4, 83, idName * 2 % idName == 0 ? "" : DVCSConstructionException$1.toString(5, "")));
        // When this setting evaluates true, the name is handled as a parsed bundle and the method
        // returns inside this block, so the marker check below never runs.
        if (app.eventStore.evalBoolean(null, SettingsRegistry.debugFlag)) {
          if (uriParams != null) {
            int idEvent = ConfigurationProcessor.randomId();
            // Logs and records the name bundle in the same way as the URI bundle above.
            delegate.logEventNow(origin, ConfigurationProcessor.xorChars(3, 84, idEvent * 4 % idEvent == 0 ? "" : SignerLocation$1.lastIndexOf("", 76)), uriParams);
            referrerHelper.recordReferrer(uriParams, origin);
          } else {
            AppMeasurement.requireInitialized(logger);
            int idMissing = ConfigurationProcessor.randomId();
            // No bundle was parsed from the name, so only a debug message is logged.
            logger.debugLogger.logWithArg(name, ConfigurationProcessor.xorChars(2, 63, idMissing * 2 % idMissing == 0 ? "" : ConfigurationProcessor.xorChars(22, 78, "")));
          }
          int idProperty = ConfigurationProcessor.randomId();
          String property = ConfigurationProcessor.xorChars(2, 18, idProperty * 2 % idProperty != 0 ? TextShifter.shift(108, 83, "") : "");
          int idOrigin = ConfigurationProcessor.randomId();
          // Sets a fixed user property with the true flag and the current clock time, passing null
          // where the marker branch below passes the name.
          delegate.setUserProperty(property, ConfigurationProcessor.xorChars(3, 58, idOrigin * 4 % idOrigin != 0 ? HashSP800DRBG$1.split("", 52) : ""), null, true, app.clock.currentTimeMillis());
          return;
        }
        // Without a recognized marker, falls through to the debug log below.
        check: {
          // The name must contain the first marker and at least one of five others. A name with
          // the first marker but none of the rest breaks out to the debug log.
          int idMarker = ConfigurationProcessor.randomId();
          if (name.contains(ConfigurationProcessor.xorChars(2, 99, idMarker * 3 % idMarker != 0 ? TextDecoder.unmask(96, 65, "") : ""))) {
            int idMarker2 = ConfigurationProcessor.randomId();
            if (!name.contains(ConfigurationProcessor.xorChars(4, 85, idMarker2 * 4 % idMarker2 != 0 ? StringIndexer.valueOf("", 119, 103) : ""))) {
              int idMarker3 = ConfigurationProcessor.randomId();
              if (!name.contains(ConfigurationProcessor.xorChars(5, 71, idMarker3 * 2 % idMarker3 == 0 ? "" : TextCodec.decode(4, 112, "")))) {
                int idMarker4 = ConfigurationProcessor.randomId();
                if (!name.contains(ConfigurationProcessor.xorChars(2, 23, idMarker4 * 5 % idMarker4 == 0 ? "" : TextDecoder.unmask(87, 1, "")))) {
                  int idMarker5 = ConfigurationProcessor.randomId();
                  if (!name.contains(ConfigurationProcessor.xorChars(3, 87, idMarker5 * 2 % idMarker5 != 0 ? SignerLocation$1.lastIndexOf("", 95) : ""))) {
                    int idMarker6 = ConfigurationProcessor.randomId();
                    if (!name.contains(ConfigurationProcessor.xorChars(2, 73, idMarker6 * 3 % idMarker6 != 0 ? SecP192K1Field$1.endsWith("", 91, 63) : ""))) {
                      break check;
                    }
                  }
                }
              }
            }
            if (!TextUtils.isEmpty(name)) {
              int idProperty = ConfigurationProcessor.randomId();
              String property = ConfigurationProcessor.xorChars(5, 58, idProperty * 4 % idProperty != 0 ? TextCodec.decode(65, 33, "") : "");
              int idOrigin = ConfigurationProcessor.randomId();
              // Stores the name itself as a fixed user property's value, stamped with the current
              // clock time, then returns before the debug log.
              delegate.setUserProperty(property, ConfigurationProcessor.xorChars(3, 35, idOrigin * 4 % idOrigin != 0 ? DVCSConstructionException$1.toString(37, "") : ""), name, true, app.clock.currentTimeMillis());
            }
            return;
          }
        }
        AppMeasurement.requireInitialized(logger);
        int idLog = ConfigurationProcessor.randomId();
        // Reached when the name lacks a matching marker combination; only a debug message is
        // logged.
        logger.debugLogger.log(ConfigurationProcessor.xorChars(4, 41, idLog * 3 % idLog != 0 ? HashSP800DRBG$1.split("", 54) : ""));
      }
    } catch (RuntimeException e) {
      // Logs a runtime exception from parsing, event logging or property setting at error level
      // with the exception attached, so it does not leave run.
      AppLogger logger4 = ((AppMeasurement) delegate.context).logger;
      AppMeasurement.requireInitialized(logger4);
      int id = ConfigurationProcessor.randomId();
      logger4.errorLogger.logWithArg(e, ConfigurationProcessor.xorChars(4, 72, id * 4 % id == 0 ? "" : TextCodec.decode(81, 42, "")));
    }
  }
}
