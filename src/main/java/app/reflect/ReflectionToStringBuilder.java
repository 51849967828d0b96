package app.reflect;

import app.measurement.ConfigurationProcessor;

import app.session3.ResponseJsonAdapter;

import emv.util.PrimitiveTypes;
import emv.util.StringUtils;

import app.security.AppConfigUtils;

import com.dorlevan.cardnfcreader.model.AbstractData;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ReflectionToStringBuilder {
    public static volatile CacheMatch.Style defaultStyle = CacheMatch.DEFAULT_STYLE;
    public final StringBuffer buffer;
    public final AbstractData object;
    public final CacheMatch style;

    public ReflectionToStringBuilder(AbstractData abstractData) {
        int seed = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith((seed * 4) % seed == 0 ? "" : AppConfigUtils.decode(73, 109, ""), 4, 92);
        CacheMatch.Style style = defaultStyle;
        this.buffer = new StringBuffer(512);
        this.style = style;
        this.object = abstractData;
        if (style.useClassName) {
            CacheMatch.register(abstractData);
            if (style.useShortClassName) {
                // Short class name
                Class<?> cls = abstractData.getClass();
                HashMap map = PrimitiveTypes.wrapperToPrimitive;
                String name = cls.getName();
                String str;
                if (StringUtils.isEmpty(name)) {
                    str = "";
                } else {
                    StringBuilder sb = new StringBuilder();
                    if (name.startsWith("")) {
                        while (name.charAt(0) == '[') {
                            name = name.substring(1);
                            int seed2 = BodyPartReference$1.startsWith();
                            sb.append(BodyPartReference$1.startsWith(3, (seed2 * 4) % seed2 != 0 ? AppConfigUtils.decode(31, 13, "") : ""));
                        }
                        if (name.charAt(0) == 'L' && name.charAt(name.length() - 1) == ';') {
                            name = ResponseJsonAdapter.stripEnds(1, 1, name);
                        }
                        Map<String, String> map2 = PrimitiveTypes.keywordsByValue;
                        if (map2.containsKey(name)) {
                            name = map2.get(name);
                        }
                    }
                    int lastIndexOf = name.lastIndexOf(46);
                    int indexOf = name.indexOf(36, lastIndexOf != -1 ? lastIndexOf + 1 : 0);
                    String substring = name.substring(lastIndexOf + 1);
                    if (indexOf != -1) {
                        str = substring.replace('$', '.');
                    } else {
                        str = substring;
                    }
                    str = str + sb;
                }
                this.buffer.append(str);
            } else {
                this.buffer.append(abstractData.getClass().getName());
            }
        }
        if (style.useIdentityHashCode) {
            CacheMatch.register(abstractData);
            this.buffer.append('@');
            this.buffer.append(Integer.toHexString(System.identityHashCode(abstractData)));
        }
        this.buffer.append(style.contentStart);
        if (style.fieldSeparatorAtStart) {
            this.buffer.append(style.fieldSeparator);
        }
    }

    public final void appendFields(Class<?> cls) {
        AbstractData abstractData = this.object;
        StringBuffer stringBuffer = this.buffer;
        CacheMatch cacheMatch = this.style;
        if (cls.isArray()) {
            stringBuffer.append(cacheMatch.arrayStart);
            int length = Array.getLength(abstractData);
            for (int i = 0; i < length; i++) {
                Object obj = Array.get(abstractData, i);
                if (i > 0) {
                    stringBuffer.append("");
                }
                if (obj == null) {
                    stringBuffer.append(cacheMatch.nullText);
                } else {
                    cacheMatch.appendDetail(stringBuffer, null, obj, true);
                }
            }
            stringBuffer.append(cacheMatch.arrayEnd);
            return;
        }
        Field[] declaredFields = cls.getDeclaredFields();
        AccessibleObject.setAccessible(declaredFields, true);
        for (Field field : declaredFields) {
            String name = field.getName();
            if (field.getName().indexOf(36) == -1 && !Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(ToStringExclude.class)) {
                try {
                    cacheMatch.append(stringBuffer, name, field.get(abstractData));
                } catch (IllegalAccessException e) {
                    int seed = DVCSConstructionException$1.toString_2();
                    throw new InternalError(DVCSConstructionException$1.toString(5, (seed * 5) % seed == 0 ? "" : ConfigurationProcessor.decode(33, 124, "")) + e.getMessage());
                }
            }
        }
    }

    public final String buildString() {
        CacheMatch cacheMatch = this.style;
        StringBuffer stringBuffer = this.buffer;
        AbstractData abstractData = this.object;
        if (abstractData == null) {
            stringBuffer.append(cacheMatch.nullText);
        } else {
            // Drop a trailing field separator
            int length = stringBuffer.length();
            int length2 = cacheMatch.fieldSeparator.length();
            if (length > 0 && length2 > 0 && length >= length2) {
                int i = 0;
                while (true) {
                    if (i < length2) {
                        int i2 = length - 1;
                        if (stringBuffer.charAt(i2 - i) != cacheMatch.fieldSeparator.charAt((length2 - 1) - i)) {
                            break;
                        }
                        i++;
                    } else {
                        stringBuffer.setLength(length - length2);
                        break;
                    }
                }
            }
            stringBuffer.append(cacheMatch.contentEnd);
            CacheMatch.unregister(abstractData);
        }
        return stringBuffer.toString();
    }

    @Override
    public final String toString() {
        AbstractData abstractData = this.object;
        if (abstractData == null) {
            return this.style.nullText;
        }
        Class cls = abstractData.getClass();
        appendFields(cls);
        while (cls.getSuperclass() != null) {
            cls = cls.getSuperclass();
            appendFields(cls);
        }
        return buildString();
    }
}
