/*
 * Holds one table cell's edge coordinates, margins, row and column position and spans as public
 * mutable fields, with value equality, a matching hash and a labelled text form. The no-argument
 * constructor delegates to the int one, so the field initializers set the defaults either way.
 * equals, hashCode and toString all walk the twelve fields in the same declaration order.
 */
package app.layout6;

import app.security.AppConfigUtils;
import codec.TableDecoder;
import strings.KeyedDecoder;
import strings.StringDecoder;
import app.format.ValueFormatter;

import app.hashing.HashCombiner;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CellBounds {
   /**
    * Edges start at -1 while margins, indices and spans start at 0, so any two freshly built
    * instances compare equal.
    */
   public float left = -1, top = -1, right = -1, bottom = -1;
   public float marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
   public int rowIndex = 0, columnIndex = 0;
   public int rowSpan = 0, columnSpan = 0;

   public CellBounds() {
      this(0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CellBounds)) return false;
      CellBounds that = (CellBounds) other;
      // Float.compare is used instead of == so NaN equals NaN and 0.0f differs from -0.0f, in step
      // with Float.hashCode; for example left of 0.0f against -0.0f makes two otherwise identical
      // cells unequal.
      if (Float.compare(left,that.left) != 0) return false;
      if (Float.compare(top,that.top) != 0) return false;
      if (Float.compare(right,that.right) != 0) return false;
      if (Float.compare(bottom,that.bottom) != 0) return false;
      if (Float.compare(marginLeft,that.marginLeft) != 0) return false;
      if (Float.compare(marginTop,that.marginTop) != 0) return false;
      if (Float.compare(marginRight,that.marginRight) != 0) return false;
      if (Float.compare(marginBottom,that.marginBottom) != 0) return false;
      if (rowIndex != that.rowIndex) return false;
      if (columnIndex != that.columnIndex) return false;
      if (rowSpan != that.rowSpan) return false;
      if (columnSpan != that.columnSpan) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // The seed is left's hash times 31, each later field is folded in through HashCombiner in
      // the order equals checks them, and columnSpan's hash is added last. Because the fields are
      // public and mutable, changing one after the object is used as a hash key changes its hash.
      int result = Float.hashCode(left) * 31;
      result = HashCombiner.combineFloat(result, 31, top);
      result = HashCombiner.combineFloat(result, 31, right);
      result = HashCombiner.combineFloat(result, 31, bottom);
      result = HashCombiner.combineFloat(result, 31, marginLeft);
      result = HashCombiner.combineFloat(result, 31, marginTop);
      result = HashCombiner.combineFloat(result, 31, marginRight);
      result = HashCombiner.combineFloat(result, 31, marginBottom);
      result = HashCombiner.combine(rowIndex, result, 31);
      result = HashCombiner.combine(columnIndex, result, 31);
      result = HashCombiner.combine(rowSpan, result, 31);
      return Integer.hashCode(columnSpan) + result;
   }

   @Override
   public final String toString() {
      // Field labels are decoded at runtime.
      final StringBuilder builder = new StringBuilder();
      // Each label comes from xorShiftText with fixed numbers and a third argument chosen by
      // whether guard times a small factor divides evenly by guard; with a guard of 7, 7*2%7 is 0,
      // so the empty string is passed here. The label is appended before its field value.
      int guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(72, 4,
            guard * 2 % guard == 0 ? "" : DVCSConstructionException$1.toString(38, "")))
      .append(left);
      guard = AppConfigUtils.guardValue();
      // The test here is written the other way round (!= 0 selects the decoder call), so the same
      // divisible result again passes the empty string.
      builder.append(AppConfigUtils.xorShiftText(50, 1,
            guard * 4 % guard != 0 ? KeyedDecoder.decode(94, 53, "") : ""))
      .append(top);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(16, 5,
            guard * 3 % guard == 0 ? "" : KeyedDecoder.decode(126, 17, "")))
      .append(right);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(114, 1,
            guard * 3 % guard != 0 ? BodyPartReference$1.startsWith(42, "") : ""))
      .append(bottom);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(112, 5,
            guard * 3 % guard == 0 ? "" : TableDecoder.decode(14, 60, "")))
      .append(marginLeft);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(6,1,
            guard * 5 % guard != 0 ? StringDecoder.decode(14, 112, "") : ""))
      .append(marginTop);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(7, 5,
            guard * 2 % guard != 0 ? TableDecoder.decode(84, 1, "") : ""))
      .append(marginRight);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(107, 3,
            guard * 2 % guard != 0 ? StringDecoder.decode(51, 96, "") : ""))
      .append(marginBottom);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(22, 4,
            guard * 4 % guard == 0 ? "" : BodyPartReference$1.startsWith(76, "")))
      .append(rowIndex);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(57, 2,
            guard * 5 % guard != 0 ? XorStrings.valueOf("", 86, 34) : ""))
      .append(columnIndex);
      guard = AppConfigUtils.guardValue();
      builder.append(AppConfigUtils.xorShiftText(6, 4,
            guard * 2 % guard != 0 ? SignerLocation$1.lastIndexOf("", 90) : ""))
      .append(rowSpan);
      guard = AppConfigUtils.guardValue();
      // The last label and columnSpan go to ValueFormatter.appendClosing together with ')', and
      // its result is returned in place of a direct builder.toString call.
      return ValueFormatter.appendClosing(builder.append(AppConfigUtils.xorShiftText(49, 1,
            guard * 2 % guard == 0 ? "" : KeyedDecoder.decode(109, 95, ""))), columnSpan, ')');
   }

   // The parameter is ignored.
   public CellBounds(int ignored) {}
}
