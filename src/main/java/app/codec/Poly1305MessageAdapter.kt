package app.codec

import app.core.ComponentRegistry
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.error2.BytesParser
import app.measurement.SettingsRegistry
import app.measurement.StringDecoder
import app.measurement.ValueProvider
import app.messaging3.DeviceModel
import app.security.AppConfigUtils
import app.startup.ServiceBootstrap
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.DeviceProto
import java.util.Arrays

class Poly1305MessageAdapter(@JvmField val kind: Int) : ComponentFactory<Any>, ValueProvider, BytesParser<Any> {
    override fun create(container: ComponentContainer): Any {
        container.get(ComponentRegistry::class.java)
        return ServiceBootstrap()
    }

    override fun parse(bytes: ByteArray): Any = DeviceProto.parseFrom(bytes).toConfigModel()

    override fun get3(): Any {
        // the registry list is read but not used
        val registered = SettingsRegistry.registeredFlags
        return if (kind == 1) (h5_2.b.a.a as i5_2).zza() else r5_2.b.get().U().toInt()
    }

    companion object {
        @JvmStatic
        fun DeviceProto.toConfigModel(): DeviceModel = DeviceModel(name, process)

        @JvmStatic
        fun equalsNullable(left: Any?, right: Any?): Boolean = left === right || (left != null && left == right)

        @JvmStatic
        fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
            require(key.size == 32) {
                val seed = StringDecoder.seed()
                StringDecoder.decode(11, 4, if (seed * 3 % seed == 0) "" else AppConfigUtils.xorShiftText(53, 41, ""))
            }
            var r0 = readLittleEndianUnsigned(0, key) and 67108863
            var r2 = (readLittleEndianUnsigned(3, key) shr 2) and 67108611
            var r4 = (readLittleEndianUnsigned(6, key) shr 4) and 67092735
            var r6 = (readLittleEndianUnsigned(9, key) shr 6) and 66076671
            var r8 = (readLittleEndianUnsigned(12, key) shr 8) and 1048575
            val s1 = r2 * 5
            val s2 = r4 * 5
            val s3 = r6 * 5
            val s4 = r8 * 5
            val buf = ByteArray(17)
            var h0: Long = 0
            var h1: Long = 0
            var h2: Long = 0
            var h3: Long = 0
            var h4: Long = 0
            var offset = 0
            while (offset < data.size) {
                // Read partial block
                val len = minOf(16, data.size - offset)
                System.arraycopy(data, offset, buf, 0, len)
                buf[len] = 1
                if (len != 16) Arrays.fill(buf, len + 1, 17, 0.toByte())

                // Add partial block
                h0 += readLittleEndianUnsigned(0, buf) and 67108863
                h1 += (readLittleEndianUnsigned(3, buf) shr 2) and 67108863
                h2 += (readLittleEndianUnsigned(6, buf) shr 4) and 67108863
                h3 += (readLittleEndianUnsigned(9, buf) shr 6) and 67108863
                h4 += ((readLittleEndianUnsigned(12, buf) shr 8) and 67108863) or (buf[16].toInt() shl 24).toLong()

                // Multiply h and r and mod p
                val d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
                val d1 = h0 * r2 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 shr 26)
                val d2 = h0 * r4 + h1 * r2 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 shr 26)
                val d3 = h0 * r6 + h1 * r4 + h2 * r2 + h3 * r0 + h4 * s4 + (d2 shr 26)
                val d4 = h0 * r8 + h1 * r6 + h2 * r4 + h3 * r2 + h4 * r0 + (d3 shr 26)
                val carry = (d4 shr 26) * 5 + (d0 and 67108863)
                h0 = carry and 67108863
                h1 = (d1 and 67108863) + (carry shr 26)
                h2 = d2 and 67108863
                h3 = d3 and 67108863
                h4 = d4 and 67108863

                offset += 16
            }

            // Fully carry h
            var f: Long

            f = h2 + (h1 shr 26)
            h2 = f and 67108863
            f = h3 + (f shr 26)
            h3 = f and 67108863
            f = h4 + (f shr 26)
            h4 = f and 67108863
            f = h0 + ((f shr 26) * 5)
            h0 = f and 67108863
            h1 = (h1 and 67108863) + (f shr 26)
            val g0 = h0 + 5
            val g1 = h1 + (g0 shr 26)
            val g2 = h2 + (g1 shr 26)
            val g3 = h3 + (g2 shr 26)
            val g4 = h4 + (g3 shr 26) - (1 shl 26)

            // Select h if h < p or h + -p if h >= p
            var mask = (g4 shr 63).inv()
            h0 = (h0 and mask.inv()) or (g0 and 67108863 and mask)
            h1 = (h1 and mask.inv()) or (g1 and 67108863 and mask)
            h2 = (h2 and mask.inv()) or (g2 and 67108863 and mask)
            h3 = (h3 and mask.inv()) or (g3 and 67108863 and mask)
            h4 = (h4 and mask.inv()) or (g4 and mask)

            // Serialize h to number
            h0 = ((h0 shr 0) or (h1 shl 26)) and 0xffff_ffffL
            h1 = ((h1 shr 6) or (h2 shl 20)) and 0xffff_ffffL
            h2 = ((h2 shr 12) or (h3 shl 14)) and 0xffff_ffffL
            h3 = ((h3 shr 18) or (h4 shl 8)) and 0xffff_ffffL

            // Mod 2^128
            f = h0 + readLittleEndianUnsigned(16, key)
            h0 = f and 0xffff_ffffL
            f = h1 + readLittleEndianUnsigned(20, key) + (f shr 32)
            h1 = f and 0xffff_ffffL
            f = h2 + readLittleEndianUnsigned(24, key) + (f shr 32)
            h2 = f and 0xffff_ffffL
            h3 = (h3 + readLittleEndianUnsigned(28, key) + (f shr 32)) and 0xffff_ffffL

            // Construct mac
            val mac = ByteArray(16)
            writeLittleEndianInt(mac, h0, 0)
            writeLittleEndianInt(mac, h1, 4)
            writeLittleEndianInt(mac, h2, 8)
            writeLittleEndianInt(mac, h3, 12)
            return mac
        }

        @JvmStatic
        fun readLittleEndianUnsigned(offset: Int, buffer: ByteArray): Long =
            ((buffer[offset].toInt() and 255) or (buffer[offset + 1].toInt() and 255 shl 8) or (buffer[offset + 2].toInt() and 255 shl 16) or (buffer[offset + 3].toInt() and 255 shl 24)).toLong() and 0xFFFF_FFFFL

        @JvmStatic
        fun writeLittleEndianInt(buffer: ByteArray, value: Long, offset: Int) {
            var value = value
            var i = offset
            for (j in 0..3) {
                buffer[i] = (value and 255).toByte()
                value = value shr 8
                i++
            }
        }
    }
}
