package app.codec6;

import java.util.HashMap;

import app.attributes.AttributeKey;
import app.attributes.AttributeWriter;
import app.attributes.Codec;
import app.database.migration.IndexedKeys;
import app.encoding.StringHelper;
import app.maps.MapFactory;
import app.measurement.MeasurementLabels;
import app.measurement.MeasurementText;
import app.views.ReadOnlyMaps;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RecordEncoder implements Codec {

  /**
   * Singleton instance.
   */
  public static final RecordEncoder INSTANCE = new RecordEncoder();

  public static final AttributeKey fieldDescriptor1;
  public static final AttributeKey fieldDescriptor2;
  public static final AttributeKey fieldDescriptor3;
  public static final AttributeKey fieldDescriptor4;
  public static final AttributeKey fieldDescriptor5;
  public static final AttributeKey fieldDescriptor6;
  public static final AttributeKey fieldDescriptor7;
  public static final AttributeKey fieldDescriptor8;
  public static final AttributeKey fieldDescriptor9;
  public static final AttributeKey fieldDescriptor10;
  public static final AttributeKey fieldDescriptor11;
  public static final AttributeKey fieldDescriptor12;
  public static final AttributeKey fieldDescriptor13;
  public static final AttributeKey fieldDescriptor14;
  public static final AttributeKey fieldDescriptor15;
  public static final AttributeKey fieldDescriptor16;
  public static final AttributeKey fieldDescriptor17;
  public static final AttributeKey fieldDescriptor18;
  public static final AttributeKey fieldDescriptor19;
  public static final AttributeKey fieldDescriptor20;
  public static final AttributeKey fieldDescriptor21;
  public static final AttributeKey fieldDescriptor22;
  public static final AttributeKey fieldDescriptor23;
  public static final AttributeKey fieldDescriptor24;
  public static final AttributeKey fieldDescriptor25;
  public static final AttributeKey fieldDescriptor26;
  public static final AttributeKey fieldDescriptor27;
  public static final AttributeKey fieldDescriptor28;
  public static final AttributeKey fieldDescriptor29;
  public static final AttributeKey fieldDescriptor30;
  public static final AttributeKey fieldDescriptor31;
  public static final AttributeKey fieldDescriptor32;
  public static final AttributeKey fieldDescriptor33;
  public static final AttributeKey fieldDescriptor34;
  public static final AttributeKey fieldDescriptor35;
  public static final AttributeKey fieldDescriptor36;
  public static final AttributeKey fieldDescriptor37;
  public static final AttributeKey fieldDescriptor38;
  public static final AttributeKey fieldDescriptor39;
  public static final AttributeKey fieldDescriptor40;
  public static final AttributeKey fieldDescriptor41;
  public static final AttributeKey fieldDescriptor42;
  public static final AttributeKey fieldDescriptor43;
  public static final AttributeKey fieldDescriptor44;
  public static final AttributeKey fieldDescriptor45;
  public static final AttributeKey fieldDescriptor46;
  public static final AttributeKey fieldDescriptor47;
  public static final AttributeKey fieldDescriptor48;
  public static final AttributeKey fieldDescriptor49;
  public static final AttributeKey fieldDescriptor50;
  public static final AttributeKey fieldDescriptor51;
  public static final AttributeKey fieldDescriptor52;
  public static final AttributeKey fieldDescriptor53;
  public static final AttributeKey fieldDescriptor54;
  public static final AttributeKey fieldDescriptor55;
  public static final AttributeKey fieldDescriptor56;
  public static final AttributeKey fieldDescriptor57;
  public static final AttributeKey fieldDescriptor58;
  public static final AttributeKey fieldDescriptor59;
  public static final AttributeKey fieldDescriptor60;
  public static final AttributeKey fieldDescriptor61;
  public static final AttributeKey fieldDescriptor62;
  public static final AttributeKey fieldDescriptor63;
  public static final AttributeKey fieldDescriptor64;
  public static final AttributeKey fieldDescriptor65;
  public static final AttributeKey fieldDescriptor66;
  public static final AttributeKey fieldDescriptor67;
  public static final AttributeKey fieldDescriptor68;
  public static final AttributeKey fieldDescriptor69;
  public static final AttributeKey fieldDescriptor70;
  public static final AttributeKey fieldDescriptor71;
  public static final AttributeKey fieldDescriptor72;
  public static final AttributeKey fieldDescriptor73;
  public static final AttributeKey fieldDescriptor74;
  public static final AttributeKey fieldDescriptor75;
  public static final AttributeKey fieldDescriptor76;

  static {
    // Each key name is picked by a seed-dependent arithmetic branch.
    int seed = BodyPartReference$1.startsWith();
    String name = BodyPartReference$1.startsWith(4,
        seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(85, ""));
    Class<KeyAnnotation> annotationType = KeyAnnotation.class;
    KeyKind kind = KeyKind.DEFAULT;
    HashMap properties = MapFactory.of(annotationType, new IndexedKey(1, kind));
    fieldDescriptor1 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 4 % seed != 0 ? CodecStrings.derive(124, 32, "") : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(2, kind));
    fieldDescriptor2 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(1,
        seed * 5 % seed != 0 ? XorStrings.valueOf("", 85, 11) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(37, kind));
    fieldDescriptor3 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 21));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(61, kind));
    fieldDescriptor4 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(5,
        seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 56) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(3, kind));
    fieldDescriptor5 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 3 % seed != 0 ? StringHelper.derive(96, 28, "") : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(20, kind));
    fieldDescriptor6 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(3,
        seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 67, 123) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(4, kind));
    fieldDescriptor7 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(5,
        seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 72));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(29, kind));
    fieldDescriptor8 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(3,
        seed * 5 % seed == 0 ? "" : MeasurementLabels.derive(69, 16, ""));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(5, kind));
    fieldDescriptor9 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(79, "") : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(59, kind));
    fieldDescriptor10 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 2 % seed != 0 ? CodecStrings.derive(85, 15, "") : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(6, kind));
    fieldDescriptor11 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(2,
        seed * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 126, 95));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(79, kind));
    fieldDescriptor12 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 108) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(7, kind));
    fieldDescriptor13 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(3,
        seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 106));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(58, kind));
    fieldDescriptor14 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 71, 103) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(48, kind));
    fieldDescriptor15 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(5,
        seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(71, ""));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(49, kind));
    fieldDescriptor16 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 2 % seed == 0 ? "" : MeasurementLabels.derive(20, 60, ""));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(18, kind));
    fieldDescriptor17 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(4,
        seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 117) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(26, kind));
    fieldDescriptor18 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(3,
        seed * 4 % seed != 0 ? StringHelper.derive(3, 36, "") : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(27, kind));
    fieldDescriptor19 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(5,
        seed * 5 % seed == 0 ? "" : CodecStrings.derive(103, 10, ""));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(28, kind));
    fieldDescriptor20 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(5,
        seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 64, 83) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(44, kind));
    fieldDescriptor21 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(5,
        seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 92) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(45, kind));
    fieldDescriptor22 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(3,
        seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 21, 110));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(19, kind));
    fieldDescriptor23 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(2,
        seed * 4 % seed != 0 ? XorStrings.valueOf("", 45, 122) : "");
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(21, kind));
    fieldDescriptor24 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(1,
        seed * 3 % seed == 0 ? "" : MeasurementText.derive(51, 12, ""));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(22, kind));
    fieldDescriptor25 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(3,
        seed * 2 % seed == 0 ? "" : MeasurementText.derive(16, 8, ""));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(8, kind));
    fieldDescriptor26 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    name = BodyPartReference$1.startsWith(6,
        seed * 5 % seed == 0 ? "" : MeasurementLabels.derive(86, 54, ""));
    properties = MapFactory.of(KeyAnnotation.class, new IndexedKey(9, kind));
    fieldDescriptor27 = new AttributeKey(name, ReadOnlyMaps.wrap(properties));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor28 = IndexedKeys.build(10, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(6,
            seed * 2 % seed != 0 ? CodecStrings.derive(7, 33, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor29 = IndexedKeys.build(11, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 2 % seed != 0 ? CodecStrings.derive(56, 33, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor30 = IndexedKeys.build(12, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 110) : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor31 = IndexedKeys.build(13, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 4 % seed == 0 ? "" : CodecStrings.derive(97, 55, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor32 = IndexedKeys.build(14, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(71, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor33 = IndexedKeys.build(15, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 32, 97))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor34 = IndexedKeys.build(16, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(122, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor35 = IndexedKeys.build(17, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(72, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor36 = IndexedKeys.build(23, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(35, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor37 = IndexedKeys.build(24, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 2 % seed == 0 ? "" : MeasurementLabels.derive(19, 72, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor38 = IndexedKeys.build(25, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(53, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor39 = IndexedKeys.build(39, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 77))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor40 = IndexedKeys.build(40, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 4 % seed == 0 ? "" : CodecStrings.derive(90, 44, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor41 = IndexedKeys.build(30, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 3 % seed == 0 ? "" : MeasurementText.derive(30, 29, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor42 = IndexedKeys.build(31, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 56, 116))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor43 = IndexedKeys.build(32, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 74, 8) : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor44 = IndexedKeys.build(33, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 55))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor45 = IndexedKeys.build(34, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(1,
            seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(22, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor46 = IndexedKeys.build(35, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 3 % seed != 0 ? CodecStrings.derive(106, 69, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor47 = IndexedKeys.build(36, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 4 % seed == 0 ? "" : StringHelper.derive(62, 63, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor48 = IndexedKeys.build(46, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 3 % seed == 0 ? "" : StringHelper.derive(10, 83, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor49 = IndexedKeys.build(47, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 4 % seed == 0 ? "" : StringHelper.derive(90, 36, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor50 = IndexedKeys.build(69, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(71, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor51 = IndexedKeys.build(42, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 4 % seed == 0 ? "" : CodecStrings.derive(14, 26, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor52 = IndexedKeys.build(50, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 99))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor53 = IndexedKeys.build(51, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 126))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor54 = IndexedKeys.build(52, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 3 % seed != 0 ? MeasurementText.derive(22, 37, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor55 = IndexedKeys.build(53, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 97))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor56 = IndexedKeys.build(54, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 73) : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor57 = IndexedKeys.build(60, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 76) : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor58 = IndexedKeys.build(55, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(39, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor59 = IndexedKeys.build(56, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 38))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor60 = IndexedKeys.build(57, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 2 % seed != 0 ? MeasurementText.derive(56, 99, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor61 = IndexedKeys.build(62, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(68, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor62 = IndexedKeys.build(63, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(1,
            seed * 4 % seed != 0 ? MeasurementLabels.derive(85, 56, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor63 = IndexedKeys.build(64, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 5 % seed != 0 ? CodecStrings.derive(89, 56, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor64 = IndexedKeys.build(65, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 26, 75))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor65 = IndexedKeys.build(66, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 2 % seed != 0 ? StringHelper.derive(28, 104, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor66 = IndexedKeys.build(67, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(7, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor67 = IndexedKeys.build(68, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(4,
            seed * 4 % seed != 0 ? XorStrings.valueOf("", 111, 25) : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor68 = IndexedKeys.build(70, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 97))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor69 = IndexedKeys.build(71, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 20) : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor70 = IndexedKeys.build(72, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 3 % seed != 0 ? MeasurementText.derive(78, 52, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor71 = IndexedKeys.build(73, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(124, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor72 = IndexedKeys.build(74, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(5,
            seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 77) : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor73 = IndexedKeys.build(75, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 3, 1))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor74 = IndexedKeys.build(76, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(3,
            seed * 4 % seed != 0 ? CodecStrings.derive(76, 23, "") : "")));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor75 = IndexedKeys.build(77, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(2,
            seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(25, ""))));

    seed = BodyPartReference$1.startsWith();
    fieldDescriptor76 = IndexedKeys.build(78, kind,
        AttributeKey.builder(BodyPartReference$1.startsWith(6,
            seed * 3 % seed == 0 ? "" : MeasurementText.derive(80, 52, ""))));
  }

  @Override
  public final void encode(Object input, Object output) {
    SessionBundle object = (SessionBundle) input;
    AttributeWriter writer = (AttributeWriter) output;
    writer.putObject(fieldDescriptor1, object.settings);
    writer.putObject(fieldDescriptor2, object.credentials);
    writer.putObject(fieldDescriptor3, null);
    writer.putObject(fieldDescriptor4, null);
    writer.putObject(fieldDescriptor5, null);
    writer.putObject(fieldDescriptor6, null);
    writer.putObject(fieldDescriptor7, null);
    writer.putObject(fieldDescriptor8, null);
    writer.putObject(fieldDescriptor9, null);
    writer.putObject(fieldDescriptor10, null);
    writer.putObject(fieldDescriptor11, null);
    writer.putObject(fieldDescriptor12, null);
    writer.putObject(fieldDescriptor13, null);
    writer.putObject(fieldDescriptor14, null);
    writer.putObject(fieldDescriptor15, null);
    writer.putObject(fieldDescriptor16, null);
    writer.putObject(fieldDescriptor17, null);
    writer.putObject(fieldDescriptor18, null);
    writer.putObject(fieldDescriptor19, null);
    writer.putObject(fieldDescriptor20, null);
    writer.putObject(fieldDescriptor21, null);
    writer.putObject(fieldDescriptor22, null);
    writer.putObject(fieldDescriptor23, null);
    writer.putObject(fieldDescriptor24, null);
    writer.putObject(fieldDescriptor25, null);
    writer.putObject(fieldDescriptor26, null);
    writer.putObject(fieldDescriptor27, null);
    writer.putObject(fieldDescriptor28, null);
    writer.putObject(fieldDescriptor29, null);
    writer.putObject(fieldDescriptor30, null);
    writer.putObject(fieldDescriptor31, null);
    writer.putObject(fieldDescriptor32, null);
    writer.putObject(fieldDescriptor33, null);
    writer.putObject(fieldDescriptor34, null);
    writer.putObject(fieldDescriptor35, null);
    writer.putObject(fieldDescriptor36, null);
    writer.putObject(fieldDescriptor37, null);
    writer.putObject(fieldDescriptor38, null);
    writer.putObject(fieldDescriptor39, null);
    writer.putObject(fieldDescriptor40, null);
    writer.putObject(fieldDescriptor41, null);
    writer.putObject(fieldDescriptor42, null);
    writer.putObject(fieldDescriptor43, null);
    writer.putObject(fieldDescriptor44, null);
    writer.putObject(fieldDescriptor45, null);
    writer.putObject(fieldDescriptor46, null);
    writer.putObject(fieldDescriptor47, null);
    writer.putObject(fieldDescriptor48, null);
    writer.putObject(fieldDescriptor49, null);
    writer.putObject(fieldDescriptor50, null);
    writer.putObject(fieldDescriptor51, null);
    writer.putObject(fieldDescriptor52, object.session);
    writer.putObject(fieldDescriptor53, null);
    writer.putObject(fieldDescriptor54, null);
    writer.putObject(fieldDescriptor55, null);
    writer.putObject(fieldDescriptor56, null);
    writer.putObject(fieldDescriptor57, null);
    writer.putObject(fieldDescriptor58, null);
    writer.putObject(fieldDescriptor59, null);
    writer.putObject(fieldDescriptor60, null);
    writer.putObject(fieldDescriptor61, null);
    writer.putObject(fieldDescriptor62, null);
    writer.putObject(fieldDescriptor63, null);
    writer.putObject(fieldDescriptor64, null);
    writer.putObject(fieldDescriptor65, null);
    writer.putObject(fieldDescriptor66, null);
    writer.putObject(fieldDescriptor67, null);
    writer.putObject(fieldDescriptor68, null);
    writer.putObject(fieldDescriptor69, null);
    writer.putObject(fieldDescriptor70, null);
    writer.putObject(fieldDescriptor71, null);
    writer.putObject(fieldDescriptor72, null);
    writer.putObject(fieldDescriptor73, null);
    writer.putObject(fieldDescriptor74, null);
    writer.putObject(fieldDescriptor75, null);
    writer.putObject(fieldDescriptor76, null);
  }
}
