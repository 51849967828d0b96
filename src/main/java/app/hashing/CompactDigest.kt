package app.hashing

import org.spongycastle.crypto.digests.SHA1Digest

/** The 20-byte SHA-1 digest. */
class CompactDigest : EngineDigest(SHA1Digest())
