/*
 * Provider holding a TransportFactory; each get builds a transport name and an encoding name with
 * Strings2.StringForm and requests a byte[] transport with ByteArrayMapper as transformer, with
 * nothing cached between calls.
 */
package app.codec6;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import app.measurement.StringDecoder;
import app.measurement.Strings2;
import app.security.DecoderSet;

public final class LazyByteProvider implements Provider {
    public final TransportFactory fetcher;

    public LazyByteProvider(TransportFactory encodingFetcher) {
        this.fetcher = encodingFetcher;
    }

    @Override
    public final Object get() {
        int seed = Strings2.seed();
        // A zero remainder picks the literal argument, as for seed 6: 12 % 6 = 0; a seed of 0
        // makes % throw ArithmeticException.
        String split = Strings2.StringForm(2, 113,
                seed * 2 % seed != 0 ? StringDecoder.decode(43, 91, "")
                : "");
        int seed2 = Strings2.seed();
        String split2 = Strings2.StringForm(4, 49, seed2 * 3 % seed2 != 0 ? DecoderSet.xorShiftText(120, 31, "") : "");
        Encoding textSource = Encoding.of(split2);
        ByteArrayMapper mapper = ByteArrayMapper.INSTANCE;
        return this.fetcher.getTransport(split, byte[].class, textSource, mapper);
    }
}
