/*
 * Wraps a Double as an expression node. Comparison codes yield a BooleanValue, arithmetic codes
 * yield a new DoubleValue, and code 8 or any code without a case throws EvaluationException. Sums,
 * differences, products, quotients and remainders go through BigDecimal, while power uses Math.pow
 * directly. Only codes 9 and 10 accept a null right node, as unary plus and minus; every other
 * case reads toTheRight.value().
 */
package app.expression.values;

import app.expression.EvalNode;

import app.measurement.ConfigurationProcessor;

import app.expression.EvaluationException;

import app.security.AppConfigUtils;

import app.codec6.DecryptingIdSource;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class DoubleValue
extends EvalNode
{
  public final Double value;

  public DoubleValue(double value)
  {
    this.value = Double.valueOf(value);
  }

  @Override
  public final EvalNode evaluate(EvalNode toTheRight, String operator)
  {
    boolean result;
    switch (operatorId(operator))
    {
    case 3:
      // Double.compareTo orders -0.0 below 0.0 and NaN above every other value, unlike the
      // primitive operators.
      result = this.value.compareTo((Double)toTheRight.value()) >= 0 ? true : false;
      return new BooleanValue(result);
    case 2:
      result = this.value.compareTo((Double)toTheRight.value()) > 0 ? true : false;
      return new BooleanValue(result);
    case 5:
      result = this.value.compareTo((Double)toTheRight.value()) <= 0 ? true : false;
      return new BooleanValue(result);
    case 4:
      result = this.value.compareTo((Double)toTheRight.value()) < 0 ? true : false;
      return new BooleanValue(result);
    case 6:
      // Double.equals returns false instead of throwing when the right value is not a Double, and
      // it treats NaN as equal to NaN.
      result = this.value.equals(toTheRight.value());
      return new BooleanValue(result);
    case 7:
      // Inequality uses compareTo, so unlike code 6 it throws ClassCastException for a value that
      // is not a Double.
      result = this.value.compareTo((Double)toTheRight.value()) != 0 ? true : false;
      return new BooleanValue(result);
    case 11:
    {
      // BigDecimal.valueOf goes through Double.toString, so 0.1 times 3 gives exactly 0.3 rather
      // than 0.30000000000000004. A NaN or infinite operand throws NumberFormatException here.
      BigDecimal multi = BigDecimal.valueOf(this.value.doubleValue());
      multi = multi.multiply(BigDecimal.valueOf(((Double)toTheRight.value()).doubleValue()));
      multi.setScale(6, RoundingMode.HALF_UP);
      double dv = multi.doubleValue();
      return new DoubleValue(dv);
    }
    case 12: 
    {
      BigDecimal divide = BigDecimal.valueOf(this.value.doubleValue());
      // DECIMAL128 limits the quotient to 34 significant digits, so 1 divided by 3 does not throw
      // for a non-terminating result; a zero divisor still throws ArithmeticException.
      divide = divide.divide(BigDecimal.valueOf(((Double)toTheRight.value()).doubleValue()), MathContext.DECIMAL128);
      divide.setScale(6, RoundingMode.HALF_UP);
      double dv = divide.doubleValue();
      return new DoubleValue(dv);
    }
    case 13: 
    {
      BigDecimal modulo = BigDecimal.valueOf(this.value.doubleValue());
      // The remainder takes the sign of the dividend, e.g. -7 and 3 give -1.0.
      modulo = modulo.remainder(BigDecimal.valueOf(((Double)toTheRight.value()).doubleValue()));
      modulo.setScale(6, RoundingMode.HALF_UP);
      double dv = modulo.doubleValue();
      return new DoubleValue(dv);
    }
    case 9: 
    {
      // A null right node makes this unary plus, which returns the value unchanged.
      if (toTheRight == null) {
        double dm = this.value.doubleValue();
        return new DoubleValue(dm);
      }
      BigDecimal sum = BigDecimal.valueOf(this.value.doubleValue());
      sum = sum.add(BigDecimal.valueOf(((Double)toTheRight.value()).doubleValue()));
      sum.setScale(6, RoundingMode.HALF_UP);
      double dv = sum.doubleValue();
      return new DoubleValue(dv);
    }
    case 10: 
    {
      if (toTheRight == null)
      {
        // Unary minus, e.g. 5.0 becomes -5.0 and 0.0 becomes -0.0.
        double dm = this.value.doubleValue() * -1.0D;
        return new DoubleValue(dm);
      }
      BigDecimal sub = BigDecimal.valueOf(this.value.doubleValue());
      sub = sub.subtract(BigDecimal.valueOf(((Double)toTheRight.value()).doubleValue()));
      sub.setScale(6, RoundingMode.HALF_UP);
      double dv = sub.doubleValue();
      return new DoubleValue(dv);
    }
    case 14: 
    {
      // There is no BigDecimal step here, so NaN and infinite results pass through, e.g. 2 to the
      // power 0.5 gives 1.4142135623730951.
      double dv = Math.pow(this.value.doubleValue(), ((Double)toTheRight.value()).doubleValue());
      return new DoubleValue(dv);
    }
    case 8: 
      // Code 8 has its own message made of a prefix followed by the operator.
      StringBuilder sb = new StringBuilder();
      int seed = DVCSConstructionException$1.toString_2();
      sb.append(DVCSConstructionException$1.toString(2,
          seed * 5 % seed != 0 ? AppConfigUtils.xorShiftText(10, 111, "") : ""));
      sb.append(operator);
      sb.append("");
      throw new EvaluationException(sb.toString());
    }
    // Builds the error text from encoded fragments
    StringBuilder sb = new StringBuilder();
    // Codes with no case reach this point; the message holds this value, the right node and the
    // operator, in that order.
    int seed = DVCSConstructionException$1.toString_2();
    sb.append(DVCSConstructionException$1.toString(5,
        seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(122, 36, "") : ""));
    sb.append(this.value);
    int seed2 = DVCSConstructionException$1.toString_2();
    sb.append(DVCSConstructionException$1.toString(4,
        seed2 * 2 % seed2 != 0 ? DecryptingIdSource.decodeText(75, 99, "") : ""));
    sb.append(toTheRight);
    int seed3 = DVCSConstructionException$1.toString_2();
    int seed4 = android.support.v4.media.a_2.b(2,
        seed3 * 5 % seed3 == 0 ? "" : DecryptingIdSource.decodeText(115, 94, ""), operator, sb);
    String message = android.support.v4.media.b_2.b(4,
        seed4 * 4 % seed4 != 0 ? HashSP800DRBG$1.split("", 123) : "", sb);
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
    // Double nodes report 1.
    return 1;
  }

  @Override
  public final String toString()
  {
    // The text is a prefix followed by the Double value.
    StringBuilder sb = new StringBuilder();
    int seed = DecryptingIdSource.seed();
    sb.append(DecryptingIdSource.decodeText(102, 4,
        seed * 2 % seed == 0 ? "" : AppConfigUtils.xorShiftText(37, 44, "")));
    sb.append(this.value);
    sb.append("");
    return sb.toString();
  }
}
