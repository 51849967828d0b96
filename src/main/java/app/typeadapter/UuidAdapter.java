package app.typeadapter;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.UUID;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class UuidAdapter extends TypeAdapter<UUID> {
  // Decodes a string when the class loads; the result is not kept.
  static
  {
    int seed = HashSP800DRBG$1.split();
    HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 122, 52), 3).toCharArray();
  }
}
