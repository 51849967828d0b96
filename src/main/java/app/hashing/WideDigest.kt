package app.hashing

import org.spongycastle.crypto.digests.SHA512Digest

/** The 64-byte SHA-512 digest. */
class WideDigest : EngineDigest(SHA512Digest())
