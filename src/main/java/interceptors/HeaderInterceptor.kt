/*
 * Fills in request headers the caller left unset, sends the rebuilt request down the chain once,
 * and may adjust the response. intercept reads the caller's request, copies it into
 * requestBuilder, and adds headers derived from the body plus several defaults. It then calls
 * chain.proceed and passes the response headers to HeaderSupport.receiveHeaders along with the
 * cookieStore. The headerAdded flag connects the two halves. The response body is swapped for a
 * wrapped stream, with two headers removed, only when this interceptor supplied that header itself
 * and the response carries the expected value.
 */
package interceptors

import app.codec6.DecryptingIdSource
import app.frames.Defaults
import app.frames.Interceptor
import app.frames.MediaType
import app.frames.RealResponseBody
import app.frames.Request2
import app.frames.Response2
import app.fs.BufferedSource
import app.fs.FileSink
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.persistence.KeyValue
import app.security.AppConfigUtils
import app.threads.ThreadHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Adds default headers to the outgoing request, passes it down the [Chain], hands the response
 * headers to the [Defaults] store and, when this interceptor set its own header, may replace the
 * response body with a wrapped source.
 */
class HeaderInterceptor(val cookieStore: Defaults) : Interceptor {

    /**
     * Presence checks read userRequest, not the builder, so the conditional defaults below never
     * replace a header the caller set; all changes go into requestBuilder.
     */
    override fun intercept(chain: Chain): Response2 {
        val userRequest = chain.request
        val requestBuilder = Request2.Builder(userRequest)

        val body = userRequest.body
        if (body != null) {
            // A content type on the body is copied into a header whose name comes from the split
            // call, regardless of what the caller set.
            body.contentType?.let {
                requestBuilder.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 17, 28), 4) }, it.value)
            }

            body.contentLength.let {
                // A length of -1 means unknown. With a known length, for example 512, one header
                // gets "512" through toString and another header is removed. Otherwise a fixed
                // computed value is set and a different header is removed.
                if (it != -1L) {
                    requestBuilder.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed != 0) XorStrings.valueOf("", 102, 62) else "", 1) }, it.toString())
                    requestBuilder.removeHeader(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 38) else "", 1) })
                } else {
                    requestBuilder.header(
                        `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed != 0) `BodyPartReference$1`.startsWith(55, "") else "", 1) },
                        `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 108, 25), 4) }
                    )
                    requestBuilder.removeHeader(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed != 0) DecryptingIdSource.decryptString(1, 59, "") else "", 4) })
                }
            }
        }

        // The value is built from the request URL by ThreadHelper.toHostHeader with false as its
        // second argument, and it is added only when the caller supplied no such header.
        if (userRequest.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed == 0) "" else AppConfigUtils.xorShiftText(93, 91, ""), 4) }) == null) {
            requestBuilder.header(
                `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(119, "") else "", 4) },
                ThreadHelper.toHostHeader(userRequest.url, false)
            )
        }

        // Adds a fixed computed default only when the caller's request lacks the header.
        if (userRequest.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed != 0) XorStrings.valueOf("", 71, 85) else "", 5) }) == null) {
            requestBuilder.header(
                `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 5 % seed == 0) "" else StringDecoder.decode(29, 12, ""), 2) },
                `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 74) else "", 4) }
            )
        }

        // Records whether this interceptor, rather than the caller, supplied the header added
        // below; the response rewrite happens only when this flag is true.
        var headerAdded = false
        // Both headers must be absent. If the caller set either one, nothing is added and
        // headerAdded stays false, so the response body is passed through untouched.
        if (userRequest.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 2 % seed != 0) XorStrings.valueOf("", 49, 66) else "", 1) }) == null &&
            userRequest.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed != 0) AppConfigUtils.xorShiftText(116, 57, "") else "", 3) }) == null
        ) {
            headerAdded = true
            requestBuilder.header(
                `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(49, ""), 4) },
                `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 101, 71) else "", 5) }
            )
        }

        val cookies = emptyList<KeyValue>()

        if (!cookies.isEmpty()) {
            val name = `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 2 % seed == 0) "" else XorStrings.valueOf("", 64, 42), 1) }
            val builder = StringBuilder()
            cookies.forEachIndexed { index, cookie ->
                if (index > 0) {
                    builder.append(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed != 0) DecryptingIdSource.decryptString(80, 112, "") else "", 4) })
                }
                builder.append(cookie.key)
                builder.append('=')
                builder.append(cookie.value)
            }
            requestBuilder.header(name, builder.toString())
        }

        // Adds one more fixed default, only if the caller left the header unset.
        if (userRequest.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 5 % seed != 0) StringDecoder.decode(60, 123, "") else "", 2) }) == null) {
            requestBuilder.header(
                `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed != 0) XorStrings.valueOf("", 56, 9) else "", 3) },
                `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 2 % seed != 0) ConfigurationProcessor.decode(14, 81, "") else "", 3) }
            )
        }

        // The rebuilt request is sent exactly once, and everything after this works from its
        // response.
        val networkResponse = chain.proceed(requestBuilder.build())
        val headers = networkResponse.headers

        // Response headers reach the cookieStore keyed by the caller's original URL, before any
        // headers are stripped below, so the store sees them as received.
        HeaderSupport.receiveHeaders(cookieStore, userRequest.url, headers)

        val responseBuilder = Response2.Builder(networkResponse)
        // The returned response points at the caller's request object rather than the rebuilt one
        // that was actually sent.
        responseBuilder.request(userRequest)

        if (headerAdded) {
            val expected = `HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 4 % seed != 0) `SignerLocation$1`.lastIndexOf("", 24) else "", 3) }
            // The comparison ignores case, so a value that differs only in letter case still
            // matches. A missing header yields null, which makes equals return false.
            // HeaderSupport.hasBody must also agree before the body is touched.
            if (expected.equals(
                    networkResponse.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 5 % seed == 0) "" else StringDecoder.decode(12, 124, ""), 1) }),
                    ignoreCase = true
                ) &&
                HeaderSupport.hasBody(networkResponse)
            ) {
                val responseBody = networkResponse.body
                if (responseBody != null) {
                    // The raw body source is wrapped in a FileSink, and then in a BufferedSource
                    // below, so reads of the new body go through the wrapper instead of the
                    // network stream directly.
                    val source = FileSink(responseBody.source())
                    // Two headers are removed, and the builder's headers are replaced with the
                    // result, so the returned response lacks both.
                    val strippedHeaders = headers.newBuilder()
                        .removeAll(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed == 0) "" else StringDecoder.decode(96, 58, ""), 5) })
                        .removeAll(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(110, "") else "", 3) })
                        .build()
                    responseBuilder.headers = strippedHeaders.newBuilder()
                    val headerValue = networkResponse.header(`HashSP800DRBG$1`.split().let { seed -> `HashSP800DRBG$1`.split(if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.split("", 20), 2) })
                    // The media type is parsed from a response header value, which is null if that
                    // header is absent. A length of -1 matches the unknown-length value tested for
                    // request bodies above.
                    responseBuilder.body = RealResponseBody(MediaType.parse(headerValue), -1L, BufferedSource(source))
                }
            }
        }

        return responseBuilder.build()
    }
}
