package app.codec

import android.os.Build
import app.core.ConfigKey
import app.core.EmptyHolder
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.error2.BytesParser
import app.measurement.ConfigurationProcessor
import app.measurement.SettingsRegistry
import app.measurement.StringDecoder
import app.measurement.ValueProvider
import app.messaging3.ConfigMessage
import app.migrations.ExpressionUtils
import app.security.AppConfigUtils
import com.google.android.gms.internal.measurement.A6_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigProto
import java.util.Locale
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class DeviceConfigAdapter(@JvmField val kind: Int) : ComponentFactory<Any>, ValueProvider, BytesParser<Any> {
    override fun create(container: ComponentContainer): Any {
        container.get(ConfigKey::class.java)
        return EmptyHolder()
    }

    override fun parse(bytes: ByteArray): Any {
        val proto = ConfigProto.parseFrom(bytes)
        return ConfigMessage(proto.id, proto.type, proto.value)
    }

    override fun get3(): Any {
        // the registry list is read but not used
        val registered = SettingsRegistry.registeredFlags
        return if (kind == 1) A6_2.b.get().zza() else r5_2.b.get().a().toInt()
    }

    companion object {
        private const val min: Int = Int.MAX_VALUE / 2

        @JvmStatic
        fun clamp(i: Int, i2: Int): Int {
            val length = if (i2 <= min) 1 else 0
            val seed = AppConfigUtils.nextRandomKey()
            val message = AppConfigUtils.xorShiftText(17, 1, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 86))
            require(length != 0) { ExpressionUtils.format(message, Integer.valueOf(i2), min) }
            return minOf(maxOf(i, i2), min)
        }

        @JvmStatic
        fun hexToBytes(str: String): ByteArray {
            require(str.length % 2 == 0) {
                val seed = ConfigurationProcessor.seed()
                ConfigurationProcessor.decode(3, 86, if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(77, "") else "")
            }
            val bArr = ByteArray(str.length / 2)
            for (i in bArr.indices) {
                val i2 = i * 2
                val digit = Character.digit(str[i2], 16)
                val digit2 = Character.digit(str[i2 + 1], 16)
                require(!(digit == -1 || digit2 == -1)) {
                    val seed = ConfigurationProcessor.seed()
                    ConfigurationProcessor.decode(5, 111, if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(35, ""))
                }
                bArr[i] = ((digit * 16) + digit2).toByte()
            }
            return bArr
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val seed = `DVCSConstructionException$1`.toString_2()
            val array = `DVCSConstructionException$1`.toString(1, if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 55, 64) else "").toCharArray()
            StringBuilder(bytes.size * 2).run {
                for (b in bytes) {
                    val i = b.toInt() and 255
                    append(array[i / 16])
                    append(array[i % 16])
                }
                return toString()
            }
        }

        @JvmStatic
        fun matchesManufacturer(): Boolean {
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
            val seed = `HashSP800DRBG$1`.split()
            return manufacturer == `HashSP800DRBG$1`.split(if (seed * 2 % seed == 0) "" else StringDecoder.decode(126, 16, ""), 2)
        }
    }
}
