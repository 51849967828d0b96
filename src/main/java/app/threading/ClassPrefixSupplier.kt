/*
 * Builds a message from a prefix produced by BodyPartReference$1, then the current thread's name,
 * then '.', in the message-supplier shape that ExecutorHub.ThreadUtils.checkOrLog accepts.
 */
package app.threading

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

object ClassPrefixSupplier : () -> String {

    override fun invoke(): String {
        val sb = StringBuilder()
        val startsWith = `BodyPartReference$1`.startsWith()
        return sb.append(`BodyPartReference$1`.startsWith(3, if ((startsWith * 3) % startsWith != 0) XorStrings.valueOf("", 112, 57) else "")).append(ExecutorHub.ThreadUtils.currentThreadName()).append('.').toString()
    }
}
