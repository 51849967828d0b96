/*
 * Wraps an ErrorInfo in an exception whose message is its toString text. toString writes code,
 * name and description, each after a text piece from DVCSConstructionException$1.toString, and
 * closes with ')'. For an IoErrorInfo, it also appends info.ioException's stack trace.
 */
package app.status

import app.security.AppConfigUtils
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ErrorException(val info: ErrorInfo): Exception(){

    /**
     * Rebuilt on every read rather than passed to Exception's constructor, so it always shows
     * info's current values.
     */
    override val message: String get() = toString()

    override fun toString() = buildString {

            val seed = `DVCSConstructionException$1`.toString_2()
            append(`DVCSConstructionException$1`.toString(4,
                if (seed * 4 % seed != 0) `SignerLocation$1`.lastIndexOf("", 59) else ""))
            append(info.code)
            val seed1 = `DVCSConstructionException$1`.toString_2()
            append(`DVCSConstructionException$1`.toString(5,
                if (seed1 * 5 % seed1 == 0) "" else `HashSP800DRBG$1`.split("", 44)))
            append(info.name)
            val seed2 = `DVCSConstructionException$1`.toString_2()
            append(`DVCSConstructionException$1`.toString(5,
                if (seed2 * 4 % seed2 != 0) AppConfigUtils.decode(12, 3, "") else ""))
            append(info.description)
            append(")")
            // The smart cast makes ioException readable only for an IoErrorInfo. Every other info
            // ends right after ')'.
            if(info is IoErrorInfo){
                val seed3 = `DVCSConstructionException$1`.toString_2()
                append(`DVCSConstructionException$1`.toString(2,
                    if (seed3 * 2 % seed3 != 0) `SignerLocation$1`.lastIndexOf("", 83) else ""))
                append(info.ioException.stackTraceToString())
            }

    }

}
