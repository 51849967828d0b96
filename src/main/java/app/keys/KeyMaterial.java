package app.keys;

import app.measurement.DigestProtoConverter;

/** The AES key of a key text, derived as AesCbcUtil derives the keys of its texts (the text's digest). */
public final class KeyMaterial {

    private KeyMaterial() {
    }

    public static byte[] derive(String keyText) {
        return DigestProtoConverter.digest(0, keyText.getBytes());
    }
}
