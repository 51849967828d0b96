/*
 * Lets each request proceed down the chain, then rebuilds the response with one header removed and
 * a header holding enabled frame options written.
 */
package app.request

import app.frames.FrameOptions
import app.frames.Interceptor
import app.frames.Response2
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import interceptors.Chain
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class RequestFactory : Interceptor {
    override fun intercept(chain: Chain): Response2 {
        val response = chain.proceed(chain.request)

        // Fresh options are built on every call, with enabled always set to true.
        val options = FrameOptions.Builder().apply { enabled = true }.build()
        val builder = Response2.Builder(response)

        // Drops any existing value of the header before writing the built options
        val key = XorStrings.valueOf()
        val headerName = XorStrings.valueOf(if (key * 5 % key == 0) ""
            else `SignerLocation$1`.lastIndexOf("", 81), 99, 3)
        builder.headers.removeAll(headerName)
        val key2 = XorStrings.valueOf()

        builder
            .put(XorStrings.valueOf(if (key2 * 3 % key2 != 0)
                `DVCSConstructionException$1`.toString(114, "") else "", 107, 5), options.toString())

        return builder.build()
    }
}
