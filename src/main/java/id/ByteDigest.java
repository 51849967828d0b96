package id;

/** A message digest fed with the first bytes of arrays: the length comes first, then the bytes. */
public interface ByteDigest {

    void update(int length, byte[] bytes);

    /** Writes the digest into the start of out. */
    void doFinal(byte[] out);

    int getDigestSize();
}
