package app.measurement

import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.protocol.ProviderFactory
import app.protocol.Resolver
import com.google.android.gms.internal.measurement.T5_2
import com.google.android.gms.internal.measurement.U5_2
import com.google.android.gms.internal.measurement.r5_2
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ResultMapper(val priority: Int) : ValueProvider, Resolver, ProviderFactory {
    override fun create(map: Map<String, String?>): EndpointRequest {
        val key1: Int = `BodyPartReference$1`.startsWith()
        val startsWith1 = `BodyPartReference$1`.startsWith(
            5,
            if (key1 * 2 % key1 != 0) `DVCSConstructionException$1`.toString(
                116,
                ""
            ) else ""
        )
        val key2: Int = `BodyPartReference$1`.startsWith()
        return EndpointRequest(map.get(startsWith1) as String?, `BodyPartReference$1`.startsWith(3, if (key2 * 4 % key2 != 0) `SecP192K1Field$1`.endsWith("", 18, 98) else ""))
    }

    override fun get3(): Any? {
        return if (priority != 0) {
            val items: List<*> = SettingsRegistry.registeredFlags
            r5_2.b.get().T()
        } else {
            (T5_2.b.a.a as U5_2).zza()
        }
    }

    override fun resolve(map: Map<String, String?>): LabeledEndpoint {
        val key1: Int = `SignerLocation$1`.lastIndexOf()
        val lastIndexOf1 = `SignerLocation$1`.lastIndexOf(
            if (key1 * 3 % key1 != 0) `HashSP800DRBG$1`.split(
                "",
                58
            ) else "", 5
        )
        val key2: Int = `SignerLocation$1`.lastIndexOf()
        val lastIndexOf2 = `SignerLocation$1`.lastIndexOf(
            if (key2 * 2 % key2 != 0) `SignerLocation$1`.lastIndexOf(
                "",
                75
            ) else "", 5
        )
        val key3: Int = `SignerLocation$1`.lastIndexOf()
        val lastIndexOf3 = `SignerLocation$1`.lastIndexOf(
            if (key3 * 5 % key3 != 0) `DVCSConstructionException$1`.toString(
                13,
                ""
            ) else "", 2
        )
        return LabeledEndpoint(map.get(lastIndexOf1) as String?, lastIndexOf2, map.getValue(lastIndexOf3) as String)
    }
}
