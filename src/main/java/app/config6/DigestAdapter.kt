package app.config6

import com.dorlevan.configuration.infrastructure.messaging.proto.FocusableComponent
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import common.AttributeMapper
import app.measurement.ConfigurationProcessor
import common.StringDecoder
import id.ByteDigest
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import app.messaging3.ItemGroup
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.error2.BytesParser
import app.codec6.TextCodecs

class DigestAdapter : BytesParser<Any>, ByteDigest {

    @JvmField
    var digest: Any? = null

    override fun update(i: Int, bs: ByteArray?) {
        val check = this.digest as MessageDigest? ?: run {
            val o = ConfigurationProcessor.randomId()
            throw IllegalArgumentException(ConfigurationProcessor.xorChars(6, 5, if (o * 2 % o != 0) StringDecoder.decode(119, 66, "") else ""))
        }
        check.update(bs, 0, i)
    }

    fun toModel(component: FocusableComponent): ItemGroup {
        val mapper = this.digest as AttributeMapper?
        return ItemGroup(component.name, component.attributesList.map { mapper!!.map(it) })
    }

    // Classes and methods are resolved reflectively; lookup failures are ignored.
    override fun doFinal(bs: ByteArray?) {
        try {
            val lastIndexOf = `SignerLocation$1`.lastIndexOf()
            val digestClass = Class.forName(`SignerLocation$1`.lastIndexOf(if (lastIndexOf * 4 % lastIndexOf != 0) XorStrings.valueOf("", 117, 99) else "", 3))
            val lastIndexOf1 = `SignerLocation$1`.lastIndexOf()
            val digestMethod = digestClass.getDeclaredMethod(`SignerLocation$1`.lastIndexOf(if (lastIndexOf1 * 4 % lastIndexOf1 == 0) "" else ConfigurationProcessor.xorChars(46, 78, ""), 5))
            val digestBytes = digestMethod.invoke(this.digest as MessageDigest?) as ByteArray?
            val length = digestBytes?.size ?: 0
            val lastIndexOf2 = `SignerLocation$1`.lastIndexOf()
            val copyClass = Class.forName(`SignerLocation$1`.lastIndexOf(if (lastIndexOf2 * 3 % lastIndexOf2 == 0) "" else TextCodecs.decode(112, 23, ""), 2))
            val lastIndexOf3 = `SignerLocation$1`.lastIndexOf()
            val methodName = `SignerLocation$1`.lastIndexOf(if (lastIndexOf3 * 2 % lastIndexOf3 == 0) "" else StringDecoder.decode(75, 31, ""), 5)
            val copyMethod = copyClass.getDeclaredMethod(methodName, *arrayOf(Any::class.java, Int::class.java, Any::class.java, Int::class.java, Int::class.java))
            val objectArray = arrayOf(digestBytes, 0, bs, 0, length)
            copyMethod.invoke(null, *objectArray)
        } catch (e: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: ClassNotFoundException) {
        }
    }

    override fun parse(bs: ByteArray): Any {
        return toModel(FocusableComponent.parseFrom(bs))
    }

    override fun getDigestSize(): Int {
        val check = this.digest as MessageDigest? ?: run {
            val seed = `DVCSConstructionException$1`.toString_2()
            throw IllegalArgumentException(`DVCSConstructionException$1`.toString(1, if (seed * 2 % seed == 0) "" else XorStrings.valueOf("", 91, 1)))
        }
        return check.digestLength
    }
}
