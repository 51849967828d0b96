/*
 * Turns one byte into text by handing it to String.format with a format pattern that is built
 * again on every call.
 */
package app.mapping

import app.security.AppConfigUtils
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class ByteFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String {
        val k = AppConfigUtils.nextRandomKey()
        val fmt = AppConfigUtils.xorShiftText(115, 1, if (k * 2 % k == 0) "" else `SecP192K1Field$1`.endsWith("", 22, 122))
        return String.format(fmt, value)
    }
}
