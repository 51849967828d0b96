/*
 * Wraps a String as an expression node whose operations all return a BooleanValue. Code 15 is a
 * case-insensitive substring test, and codes 2 to 7 compare with String.compareTo. The right
 * node's value is read and cast to String before any case is chosen, so a null right node or a
 * value that is not a string fails for every operator. Codes that are not handled throw
 * EvaluationException.
 */
package app.expression.values;

import app.expression.EvalNode;

import app.measurement.ConfigurationProcessor;

import app.expression.EvaluationException;

import app.security.AppConfigUtils;

import app.codec6.DecryptingIdSource;

import app.httpcall.ClientOptions;

import app.util.StringBuilderHelper;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class StringValue
extends EvalNode
{
  public final String value;

  public StringValue(String value)
  {
    this.value = value;
  }

 @Override
 public final EvalNode evaluate(EvalNode toTheRight, String operator) {
  int pos;
  int eq;
  String something;
  pos = -1;
       eq = operatorId(operator);
       something = (String)toTheRight.value();
       // case-insensitive "contains" check
       if (eq == 15)
       {
           // A null on either side makes the result false instead of throwing. For example, "Hello
           // World" against "WORLD" finds index 6 and gives true, and an empty right string always
           // matches at index 0.
           if ((value != null) && (something != null))
               pos = value.toLowerCase().indexOf(something.toLowerCase());
           return new BooleanValue(pos != -1 ? true : false);
       }
       // The comparison is case-sensitive and uses UTF-16 code units, so "B" sorts before "a"
       // because 66 is less than 97. It throws NullPointerException if either string is null.
       pos = value.compareTo(something);
       switch (eq)
       {
       case 3:
           return new BooleanValue(pos >= 0);

       case 2:
           return new BooleanValue(pos > 0);

       case 5:
           return new BooleanValue(pos <= 0);

       case 4:
           return new BooleanValue(pos < 0);

       case 6:
           return new BooleanValue(pos == 0);

       case 7:
           return new BooleanValue(pos != 0);
       }
  // Builds the error text from encoded fragments
  StringBuilder sb = new StringBuilder();
  // The message holds this value, the right node and the operator, in that order.
  int seed = ConfigurationProcessor.seed();
  int seed2 = StringBuilderHelper.appendDecoded(2, 53,
      seed * 3 % seed == 0 ? "" : AppConfigUtils.xorShiftText(48, 112, ""), value, sb);
    sb.append(ConfigurationProcessor.decodeText(2, 64,
        seed2 * 5 % seed2 == 0 ? "" : BodyPartReference$1.startsWith(71, "")));
    sb.append(toTheRight);
    int seed3 = ConfigurationProcessor.seed();
    int seed4 = StringBuilderHelper.appendDecoded(2, 55,
        seed3 * 3 % seed3 != 0 ? AppConfigUtils.xorShiftText(64, 104, "") : "", operator, sb);
    String message = StringBuilderHelper.finishMessage(sb, 4, 119,
        seed4 * 2 % seed4 != 0 ? DVCSConstructionException$1.toString(70, "") : "");
    throw new EvaluationException(message);
    }

  @Override
  public final Object value()
  {
    return this.value;
  }

  @Override
  public final int typeId()
  {
    // String nodes report 3.
    return 3;
  }

  @Override
  public final String toString()
  {
    // The text is a prefix followed by the string value.
    StringBuilder sb = new StringBuilder();
    int seed = BodyPartReference$1.startsWith();
    return ClientOptions.appendAll(sb.append(BodyPartReference$1.startsWith(4,
        seed * 2 % seed != 0 ? DecryptingIdSource.decodeText(37, 101, "") : "")), this.value, "");
  }
}
