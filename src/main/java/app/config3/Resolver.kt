/*
 * Turns a requested type string into a lambda provider, using the navigation host, configuration
 * sources, id and listener held by the Resolver. The runner branch wraps the fallback source and
 * the provider in a LambdaRunner with a new CallbackHandler on the shared EventBus. The session
 * branch builds a LambdaSession from the id, fallback and default listener. Neither branch passes
 * a null dependency on; it throws ResolveException, whose message is built from a role text and an
 * action text. Types that match no branch yield null.
 */
package app.config3

import app.bridge3.ResultListener
import app.codec6.DecryptingIdSource
import app.dispatch2.LambdaRunner
import app.dispatch2.LambdaSession
import app.dispatch2.CallbackHandler
import app.persistence.ConfigSource
import app.session3.NavigationHandler
import bus.EventBus

import app.json.Checker

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class Resolver(
    @JvmField val host: NavigationHandler,
    @JvmField val provider: ConfigSource?,
    @JvmField val fallback: app.config9.ConfigSource,
    @JvmField val id: String,
    @JvmField val defaultListener: ResultListener?,
    @JvmField val useCache: Boolean
) {

    /**
     * This is unchecked, so a missing dependency reaches the caller of resolve as a runtime
     * failure rather than a null result.
     */
    class ResolveException(role: String, action: String) : RuntimeException(
        run {
            /**
             * The role text is appended first and the action text second, into one builder. The
             * value returned by the final helper becomes the exception message.
             */
            val builder = StringBuilder()
            val key = `DVCSConstructionException$1`.toString_2()
            val nextKey = android.support.v4.media.a_2.b(
                5,
                if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(110, "") else "",
                role,
                builder
            )
            Checker.appendDecoded(
                3,
                if (nextKey * 3 % nextKey == 0) "" else XorStrings.valueOf("", 90, 90),
                action,
                builder
            )
        }
    )

    fun resolve(type: String): LambdaProvider? {
        return when (type) {
            "" -> {
                // Each call creates a new handler over the EventBus singleton, so separate runners
                // never share one.
                val listener = CallbackHandler(EventBus.getInstance())

                LambdaRunner(
                    fallback,
                    provider ?: run {
                        val roleKey = `SecP192K1Field$1`.endsWith()
                        val role = `SecP192K1Field$1`.endsWith(
                            if (roleKey * 5 % roleKey == 0) "" else DecryptingIdSource.decode(124, 97, ""),
                            5, 65
                        )
                        val actionKey = `SecP192K1Field$1`.endsWith()
                        val action = `SecP192K1Field$1`.endsWith(
                            if (actionKey * 2 % actionKey == 0) "" else `HashSP800DRBG$1`.split("", 12),
                            5, 47
                        )
                        throw ResolveException(role, action)
                    },
                    id, host,
                    listener,
                    useCache
                )
            }
            "" -> {
                LambdaSession(
                    id,
                    fallback,
                    defaultListener ?: run {
                        val roleKey = `SignerLocation$1`.lastIndexOf()
                        val role = `SignerLocation$1`.lastIndexOf(
                            if (roleKey * 4 % roleKey != 0) `HashSP800DRBG$1`.split("", 21) else "",
                            2
                        )
                        val actionKey = `SignerLocation$1`.lastIndexOf()
                        val action = `SignerLocation$1`.lastIndexOf(
                            if (actionKey * 3 % actionKey != 0) `DVCSConstructionException$1`.toString(95, "") else "",
                            6
                        )
                        throw ResolveException(role, action)
                    }
                )
            }
            else -> null
        }
    }
}
