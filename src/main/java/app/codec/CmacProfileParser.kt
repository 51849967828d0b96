package app.codec

import app.core.ReferenceConfig
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.logging.LogMessages
import app.measurement.SettingsRegistry
import app.measurement.ValueProvider
import app.messaging3.Settings2
import app.error2.BytesParser
import app.security.AppConfigUtils
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigMessage
import java.util.Arrays
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Parses configuration profiles and holds the block helpers of CMAC
 * (Cipher-based Message Authentication Code).
 */
class CmacProfileParser : ComponentFactory<Any>, ValueProvider, BytesParser<Settings2> {

    constructor()

    constructor(@Suppress("UNUSED_PARAMETER") type: Int)

    override fun parse(bytes: ByteArray): Settings2 {
        val proto = ConfigMessage.parseFrom(bytes)
        val id: String = proto.id
        val name: String = proto.name
        val isDefault: Boolean = proto.isDefault
        val attributesMap: Map<String, String> = proto.getAttributesMap()
        return Settings2(id, name, isDefault, attributesMap)
    }

    override fun get3(): Any? {
            val flags = SettingsRegistry.registeredFlags
            return r5_2.b.get().r0()
        }

    override fun create(container: ComponentContainer): Any {
        val config = container.get(ReferenceConfig::class.java)
        return LogMessages()
    }

    companion object {
        /** Pads [rawBlock] to a full 16-byte block, marking the end of the data with 0x80. */
        @JvmStatic
        fun padBlock(rawBlock: ByteArray): ByteArray {
            val LOCAL_BLOCK_SIZE = 16
            if (rawBlock.size >= LOCAL_BLOCK_SIZE) {
                val seed = AppConfigUtils.seed()
                throw IllegalArgumentException(AppConfigUtils
                    .xorShiftText(2, 2, if (seed * 5 % seed != 0)
                        `HashSP800DRBG$1`.split("", 46) else ""))
            }

            // Pad the block with a leading 1 bit if it is not a full block of bytes.
            val paddedBlock =
                Arrays.copyOf(rawBlock,
                    LOCAL_BLOCK_SIZE
                )
            paddedBlock[rawBlock.size] = 0x80.toByte()
            return paddedBlock
        }

        /** Derive subkey from the current key for use with this mode. */
        @JvmStatic
        fun generateSubkey(taintedKey: ByteArray): ByteArray {
            if (taintedKey.size != 16) {
                val seed = `DVCSConstructionException$1`.toString_2()
                throw IllegalArgumentException(`DVCSConstructionException$1`
                    .toString(4, if (seed * 4 % seed == 0) ""
                        else `SignerLocation$1`.lastIndexOf("", 21)))
            }

            val subkey = ByteArray(16)

            // Compute the subkey by left shifting the main key by one bit (carrying the most
            // significant bit of each next byte into the least significant bit of the current one),
            // and then if the most significant bit of the key is set, XOR the last byte with 0x87.
            for (i in subkey.indices) {
                subkey[i] = taintedKey[i].toInt().shl(1).and(0xFF).toByte()
                if (i + 1 < subkey.size) {
                    subkey[i] =
                        (subkey[i].toInt() or taintedKey[i + 1].toInt().shr(
                            Byte.SIZE_BITS - 1
                        ).and(0x01)
                            .toByte().toInt()).toByte()
                }
            }

            if (taintedKey[0].toInt().shr(Byte.SIZE_BITS - 1).and(0x01) != 0) {
                subkey[subkey.size - 1] = (subkey[subkey.size - 1].toInt()
                        xor 0x87)
                    .toByte()
            }
            return subkey
        }
    }
}
