/*
 * A Function1 whose behavior is picked by kind: 0 unboxes an Integer and returns Unit, and any
 * other kind converts a digit Character to its int value.
 */
package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversionFunction
    implements Function1
{
    public final int kind;


    public ConversionFunction(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch(kind)
        {
        case 0:
            ((Integer)obj).intValue();
            return Unit.INSTANCE;

        default:
            // digitToInt('7') gives 7; a non-digit character throws IllegalArgumentException.
            return kotlin.text.CharsKt.digitToInt((Character)obj);
        }
    }
}
