package app.checksum

import app.hashing.EngineDigest
import org.spongycastle.crypto.digests.SHA256Digest

/** The 32-byte SHA-256 digest. */
class StreamDigest : EngineDigest(SHA256Digest())
