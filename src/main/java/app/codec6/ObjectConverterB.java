/*
 * Singleton Codec. When the class loads, it builds maps from TagAnnotation to TagValue for tags 1
 * to 5 with DEFAULT encoding. Tags 1 to 4 are hashed through MigrationHelper, with
 * AppConfigUtils.decode calls in between, and the tag 5 map goes to ErrorFactory.retain.
 */
package app.codec6;

import app.attributes.Codec;
import app.async.ErrorFactory;
import app.database.migration.MigrationHelper;
import app.security.AppConfigUtils;
import app.session3.ResponseJsonAdapter;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ObjectConverterB implements Codec {
  /**
   * Created before the static block runs, because static initializers execute in textual order.
   */
  public static final ObjectConverterB INSTANCE = new ObjectConverterB();

  static {
    int seed = AppConfigUtils.nextSeed();
    AppConfigUtils.decode(119, 5, seed * 3 % seed == 0 ? "" : AppConfigUtils.decode(52, 77, ""));
    int hash1 = MigrationHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(1, TagEncoding.DEFAULT)));
    AppConfigUtils.decode(76, 2, hash1 * 5 % hash1 == 0 ? "" : DecryptingIdSource.decode(35, 2, ""));
    int hash2 = MigrationHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(2, TagEncoding.DEFAULT)));
    AppConfigUtils.decode(41, 2,
            hash2 * 2 % hash2 != 0 ? SignerLocation$1.lastIndexOf("", 68) : "");
    int hash3 = MigrationHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(3, TagEncoding.DEFAULT)));
    AppConfigUtils.decode(104, 2,
            hash3 * 3 % hash3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 88));
    int hash4 = MigrationHelper.hashOf(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(4, TagEncoding.DEFAULT)));
    AppConfigUtils.decode(36, 3,
            hash4 * 2 % hash4 != 0 ? DecryptingIdSource.decode(118, 84, "") : "");
    ErrorFactory.retain(
            ResponseJsonAdapter.mapOf(TagAnnotation.class, new TagValue(5, TagEncoding.DEFAULT)));
  }

  public ObjectConverterB() {
  }

  @Override
  public final void encode(Object value, Object input) {
    // The cast throws ClassCastException unless value is a RecordEntry. The input argument is
    // never read.
    RecordEntry recordEntry = (RecordEntry) value;
    throw null;
  }
}
