/*
 * Serialises an Enumeration as a JSON array. Each element is written by the adapter for its
 * runtime class, with its index as the field name. The writer context points at the enumeration
 * while elements are written and is restored afterwards.
 */
package app.serialization;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Enumeration;

public final class EnumerationAdapter implements ValueAdapter {
    public static final EnumerationAdapter INSTANCE = new EnumerationAdapter();

    public EnumerationAdapter(){}

    @Override
    public final void write(AsyncScreen asyncScreen, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonOutput out = asyncScreen.out;
        if (object == null) {
            // For a null enumeration only writeNullWith with NULL_LIST is called.
            out.writeNullWith(WriteFeature.NULL_LIST);
            return;
        }
        int i = 0;
        // Element type hints are passed down only when ELEMENT_TYPE_INFO is on and the declared
        // type is parameterised. Example: Enumeration<String> yields String, and a raw Enumeration
        // yields null.
        if ((out.isEnabled(WriteFeature.ELEMENT_TYPE_INFO)) && ((fieldType instanceof ParameterizedType))) {
            fieldType = ((ParameterizedType)fieldType).getActualTypeArguments()[0];
        } else {
            fieldType = null;
        }
        Enumeration elements = (Enumeration)object;
        WriteContext parentContext = asyncScreen.context;
        asyncScreen.setContext(parentContext, object, fieldName, 0);
        try {
            // 91, 44 and 93 are the ASCII codes for '[', ',' and ']'. Example: elements "a", null,
            // "b" give [a,null,b], and indices 0 and 2 are passed for the non-null elements.
            out.write(91);
            while (elements.hasMoreElements()) {
                object = elements.nextElement();
                int j = i + 1;
                if (i != 0) {
                    out.write(44);
                }
                if (object != null) {
                    asyncScreen.adapters.forClass(object.getClass()).write(asyncScreen, object, Integer.valueOf(i), fieldType,0);
                } else {
                    out.writeNull();
                }
                i = j;
            }
            out.write(93);
            return;
        } finally {
            // The finally block restores the parent context even if an element's adapter throws.
            asyncScreen.context = parentContext;
        }
    }
}
