package app.text;

import app.device2.Table;
import app.config5.ServiceLocator;
import app.measurement.DigestProtoConverter;
import app.measurement.StringDecoder;
import app.store.AbstractStringStore;

import app.codec6.DecryptingIdSource;

import crypto.AesCbcUtil;

import java.util.Iterator;
import java.util.Vector;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class SuffixedWriter extends AbstractStringStore implements Flushable2 {
    public static SuffixedWriter SINGLETON = null;
    public final Table provider;
    public String suffix;

    public SuffixedWriter(String name, StringBuilder key, StoreOptions.Alignment keyMode, String value,
            StoreOptions.Alignment valueMode) {
        super(0);
        int seed = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 51), 4);
        Vector<Integer> keys = new Vector<>();
        keys.addElement(0);
        Vector<Integer> values = new Vector<>();
        values.addElement(1);
        provider = ServiceLocator.getInstance().open(name, keys, values);

        if (keyMode == StoreOptions.Alignment.BASIC) {
            suffix = null;
        } else if (keyMode == StoreOptions.Alignment.STRONG) {
            int seed1 = HashSP800DRBG$1.split();
            suffix = DigestProtoConverter.digestHex(2, HashSP800DRBG$1.split(
                    seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(100, 103, ""), 1) + key);
        }

        String sourceKey;
        if (value != null && !value.isEmpty()) {
            if (valueMode == StoreOptions.Alignment.BASIC) {
                sourceKey = null;
            } else if (valueMode == StoreOptions.Alignment.STRONG) {
                int seed2 = HashSP800DRBG$1.split();
                sourceKey = DigestProtoConverter.digestHex(2, HashSP800DRBG$1.split(
                        seed2 * 3 % seed2 == 0 ? "" : BodyPartReference$1.startsWith(114, ""), 2) + value);
            } else {
                int seed2 = HashSP800DRBG$1.split();
                throw new RuntimeException(HashSP800DRBG$1.split(
                        seed2 * 2 % seed2 == 0 ? "" : DecryptingIdSource.decode(57, 62, ""), 2));
            }

            // Rewrites every stored value under the current key, decrypting first if it was encrypted
            Vector<Integer> indicesV = (Vector<Integer>) getValues();
            Iterator<Integer> iterator = indicesV.iterator();

            while (iterator.hasNext()) {
                int index = iterator.next();
                String txt = super.getString(index);
                if (sourceKey != null) {
                    txt = AesCbcUtil.decryptString(txt, sourceKey);
                }

                putString(index, txt);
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
        return false;
    }

    public String read(int index) {
        return getString(index);
    }

    public void write(int index, String value) {
        putString(index, value);
    }

    @Override
    public String getString(int index) {
        String str = super.getString(index);

        if (str == null)
            return null;

        if (suffix == null)
            return str;

        return AesCbcUtil.decryptString(str, suffix);
    }

    @Override
    public void putString(int index, String value) {
        super.putString(index, suffix != null ? AesCbcUtil.encryptString(value, suffix) : value);
    }
}
