/*
 * Wraps a boolean as an expression node that combines with a right-hand node through the codes
 * returned by operatorId, always yielding a new BooleanValue. A missing right operand counts as
 * false, which lets code 20 (negation) run with a null right node. Codes 6, 7, 18, 19 and 20 are
 * handled, and any other code builds a message and throws EvaluationException.
 */
package app.expression.values;

import app.expression.EvalNode;

import app.exception.ErrorMessageBuilder;

import app.exception.handler.ExceptionReporter;

import app.measurement.StringDecoder;

import app.codec6.DecryptingIdSource;

import app.expression.EvaluationException;

import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class BooleanValue
extends EvalNode
{
  public final boolean value;

  public BooleanValue(boolean value)
  {
    this.value = value;
  }

  @Override
  public final EvalNode evaluate(EvalNode toTheRight, String operator)
  {
    // Defaults to false so negation works without a right node; the binary codes then compare
    // against false instead of failing on null.
    Boolean other = Boolean.valueOf(false);
    if (toTheRight != null) {
      // Throws ClassCastException if the right node's value is not a Boolean.
      other = (Boolean)toTheRight.value();
    }
    boolean result = false;
    switch (operatorId(operator))
    {
    case 6: 
      // Equality of two booleans, e.g. true and false gives false.
      result = this.value == other.booleanValue() ? true : false;
      return new BooleanValue(result);
    case 7: 
      result = this.value != other.booleanValue() ? true : false;
      return new BooleanValue(result);
    case 18: 
      result = (this.value) && (other.booleanValue()) ? true : false;
      return new BooleanValue(result);
    case 19: 
      // Both operands are already values here, so nothing is skipped the way Java's own && and ||
      // can skip their right side.
      result = (this.value) || (other.booleanValue()) ? true : false;
      return new BooleanValue(result);
    case 20: 
      result = !this.value;
      return new BooleanValue(result);
    }
    // Builds the error text from encoded fragments
    StringBuilder sb = new StringBuilder();
    int seed = DecryptingIdSource.seed();
    sb.append(DecryptingIdSource.decodeText(86, 1,
        seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 105) : ""));
    // The message is built in order: this value, then the right node, then the operator.
    sb.append(this.value);
    int seed2 = DecryptingIdSource.seed();
    sb.append(DecryptingIdSource.decodeText(14, 3,
        seed2 * 2 % seed2 == 0 ? "" : BodyPartReference$1.startsWith(95, "")));
    sb.append(toTheRight);
    int seed3 = DecryptingIdSource.seed();
    int seed4 = ErrorMessageBuilder.appendDecoded(117, 4,
        seed3 * 5 % seed3 == 0 ? "" : BodyPartReference$1.startsWith(54, ""), operator, sb);
    String message = ExceptionReporter.finishMessage(sb, 76, 3,
        seed4 * 2 % seed4 == 0 ? "" : StringDecoder.decode(63, 98, ""));
    throw new EvaluationException(message);
  }

  @Override
  public final Object value()
  {
    return Boolean.valueOf(this.value);
  }

  @Override
  public final int typeId()
  {
    // Boolean nodes report 2, while DoubleValue reports 1 and StringValue reports 3.
    return 2;
  }

  @Override
  public final String toString()
  {
    // The text is a fixed prefix followed by the boolean value.
    StringBuilder sb = new StringBuilder();
    int seed = AppConfigUtils.seed();
    sb.append(AppConfigUtils.xorShiftText(9, 2,
        seed * 3 % seed != 0 ? XorStrings.valueOf("", 58, 55) : ""));
    sb.append(this.value);
    sb.append("");
    return sb.toString();
  }
}
