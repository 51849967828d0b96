package app.text;

import app.config5.ServiceLocator;
import app.device2.Table;
import app.measurement.ConstantTable;
import app.measurement.DigestProtoConverter;
import app.store.AbstractStringStore;

import crypto.AesCbcUtil;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.security.AppConfigUtils;

import java.util.Iterator;
import java.util.Vector;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class LocalizedValue extends AbstractStringStore implements Flushable2 {
    public static LocalizedValue SINGLETON = null;
    public final Table provider;
    public final String key;
    public final StoreOptions.Alignment mode;
    public String translation;

    public LocalizedValue(String name, StringBuilder keyText, StoreOptions.Alignment keyMode, String suffix,
            StoreOptions.Alignment suffixMode) {
        super(0);
        int seed = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? ConstantTable.decode(22, 26, "") : "", 1);
        Vector<Integer> keys = new Vector<>();
        keys.addElement(0);
        Vector<Integer> values = new Vector<>();
        values.addElement(1);
        provider = ServiceLocator.getInstance().open(name, keys, values);
        key = keyText.toString();
        mode = keyMode;
        if (mode == StoreOptions.Alignment.BASIC) {
            int seed1 = SignerLocation$1.lastIndexOf();
            translation = DigestProtoConverter.digestHex(0, SignerLocation$1.lastIndexOf(
                    seed1 * 2 % seed1 != 0 ? AppConfigUtils.decode(124, 18, "") : "", 4) + keyText);
        } else if (mode == StoreOptions.Alignment.STRONG) {
            int seed1 = SignerLocation$1.lastIndexOf();
            translation = DigestProtoConverter.digestHex(2, SignerLocation$1.lastIndexOf(
                    seed1 * 5 % seed1 != 0 ? XorStrings.valueOf("", 124, 122) : "", 5) + keyText);
        }

        String iv;
        if (suffix != null && !suffix.isEmpty()) {
            if (suffixMode == StoreOptions.Alignment.BASIC) {
                int seed2 = SignerLocation$1.lastIndexOf();
                iv = DigestProtoConverter.digestHex(0, SignerLocation$1.lastIndexOf(
                        seed2 * 3 % seed2 != 0 ? BodyPartReference$1.startsWith(95, "") : "", 5) + suffix);
            } else {
                if (suffixMode != StoreOptions.Alignment.STRONG) {
                    int seed2 = SignerLocation$1.lastIndexOf();
                    throw new RuntimeException(SignerLocation$1.lastIndexOf(
                            seed2 * 3 % seed2 != 0 ? AppConfigUtils.decode(98, 49, "") : "", 5));
                }
                int seed2 = SignerLocation$1.lastIndexOf();
                iv = DigestProtoConverter.digestHex(2, SignerLocation$1.lastIndexOf(
                        seed2 * 4 % seed2 != 0 ? BodyPartReference$1.startsWith(76, "") : "", 4) + suffix);
            }

            // Re-encrypts every stored value from the suffix key to the current key
            Vector<Integer> indicesV = (Vector<Integer>) getValues();
            Iterator<Integer> iterator = indicesV.iterator();

            while (iterator.hasNext()) {
                int index = iterator.next();
                String cipher = super.getString(index);
                String plain = AesCbcUtil.decryptString(cipher, iv);
                super.putString(index, AesCbcUtil.encryptString(plain, translation));
            }
        }
    }

    @Override
    public Table getStore() {
        return provider;
    }

    @Override
    public void flush() {
        provider.flush();
    }

    @Override
    public boolean isDeferred() {
        return true;
    }

    @Override
    public String getString(int index) {
        String value = super.getString(index);

        if (value == null)
            return null;

        return AesCbcUtil.decryptString(value, translation);
    }

    @Override
    public void putString(int index, String value) {
        super.putString(index, AesCbcUtil.encryptString(value, translation));
    }

    public String translate() {
        if (mode == StoreOptions.Alignment.BASIC)
            return DigestProtoConverter.digestHex(0, key);
        else if (mode == StoreOptions.Alignment.STRONG)
            return DigestProtoConverter.digestHex(2, key);

        return "";
    }

}
