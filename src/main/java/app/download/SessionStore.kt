/*
 * Persists a ConditionalEvent record and a name in a ResourceStore, under keys produced by decoder
 * calls. getRecord parses the stored JSON back into a ConditionalEvent and falls back to a default
 * one on failure. setRecord serializes seven record fields into one JSON object and writes its
 * text. The name is read and written as a plain string under its own key.
 */
package app.download

import app.codec6.DecryptingIdSource
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.json.JSONObject
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class SessionStore(
  private val storage: ResourceStore
) : RecordHolder {
  /**
   * Any Exception from key decoding, the read or fromJson yields a default ConditionalEvent, so a
   * missing or corrupt record does not surface to callers.
   */
  override fun getRecord(): ConditionalEvent = try {
      val seed = ConfigurationProcessor.seed()
      ConditionalEvent.fromJson(storage.getString(
        ConfigurationProcessor.decode(3, 119,
          if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 51, 28)),
      ))
    } catch (e: Exception) {
      ConditionalEvent()
    }

  override fun setRecord(record: ConditionalEvent) {
    // Each field goes under its own decoded key; org.json put drops the key when the value is
    // null.
    val json = JSONObject()
      .put(ConfigurationProcessor.decode(1, 74, ConfigurationProcessor.seed().let {
        if (it * 5 % it != 0) `HashSP800DRBG$1`.split("", 67) else ""
      }), record.environment)
      .put(ConfigurationProcessor.decode(5, 6, ConfigurationProcessor.seed().let {
        if (it * 3 % it != 0) `SignerLocation$1`.lastIndexOf("", 81) else ""
      }), record.project)
      .put(ConfigurationProcessor.decode(4, 56, ConfigurationProcessor.seed().let {
        if (it * 2 % it != 0) `BodyPartReference$1`.startsWith(20, "") else ""
      }), record.service)
      .put(ConfigurationProcessor.decode(6, 42, ConfigurationProcessor.seed().let {
        if (it * 2 % it != 0) DecryptingIdSource.decode(126, 18, "") else ""
      }), record.dataLoss)
      .put(ConfigurationProcessor.decode(4, 97, ConfigurationProcessor.seed().let {
        if (it * 4 % it != 0) `SignerLocation$1`.lastIndexOf("", 57) else ""
      }), record.ver)
      .put(ConfigurationProcessor.decode(3, 95, ConfigurationProcessor.seed().let {
        if (it * 4 % it != 0) ConfigurationProcessor.decode(27, 57, "") else ""
      }), record.lastValue)
      .put(ConfigurationProcessor.decode(4, 97, ConfigurationProcessor.seed().let {
        if (it * 3 % it != 0) StringDecoder.decode(37, 23, "") else ""
      }), record.regPatch)
      .toString()
    // The whole object is written as one string under a key from DecryptingIdSource.
    storage.putString2(
      DecryptingIdSource.seed().let {
        DecryptingIdSource.decode(81, 5,
          if (it * 4 % it == 0) "" else `BodyPartReference$1`.startsWith(25, ""))
      },
      json
    )
  }

  /**
   * Returns the stored value as is; unlike getRecord there is no fallback if the read throws.
   */
  override fun getName(): String = storage.getString(
      `DVCSConstructionException$1`.toString(3, `DVCSConstructionException$1`.toString_2().let {
        if (it * 4 % it != 0) XorStrings.valueOf("", 85, 2) else ""
      }),
    )
  /**
   * Writes the name unchanged under a key built by the SecP192K1Field$1 helper.
   */
  override fun setName(value: String) = storage.putString2(
      `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let {
        if (it * 3 % it != 0) StringDecoder.decode(11, 115, "") else ""
      }, 5, 91),
      value,
    )
}
