package app.io4

import app.fs.ByteSource
import app.fs.OutputStreamSink
import app.measurement.ConstantTable
import app.measurement.StreamFactory
import app.measurement.StringDecoder
import app.security.AppConfigUtils

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Thin wrappers around direct Java File calls. Error messages are decoded at runtime.
 */
object FileUtils {
    fun deleteFile(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException(
                StringDecoder.decode(43, 1, StringDecoder.key().let {
                    if (it * 4 % it != 0) `BodyPartReference$1`.startsWith(111, "") else ""
                }) + file
            )
        }
    }

    fun deleteRecursively(file: File) {
        val files = file.listFiles()
            ?: throw IOException(
                AppConfigUtils.decode(106, 5, AppConfigUtils.key().let {
                    if (it * 4 % it != 0) `BodyPartReference$1`.startsWith(123, "") else ""
                }) + file
            )

        for (child in files) {
            if (child.isDirectory) {
                deleteRecursively(child)
            }
            if (!child.delete()) {
                throw IOException(
                    AppConfigUtils.decode(8, 4, AppConfigUtils.key().let {
                        if (it * 3 % it == 0) "" else XorStrings.valueOf("", 19, 90)
                    }) + child
                )
            }
        }
    }

    fun openSource(source: File): ByteSource {
        return StreamFactory.openReadStream(source)
    }

    fun openSink(destination: File): OutputStreamSink {
        return try {
            StreamFactory.openWriteStream(destination)
        } catch (_: FileNotFoundException) {
            destination.parentFile.mkdirs()
            StreamFactory.openWriteStream(destination)
        }
    }

    fun moveFile(source: File, destination: File) {
        deleteFile(destination)
        if (!source.renameTo(destination)) {
            throw IOException(
                AppConfigUtils.decode(54, 3, AppConfigUtils.key().let {
                    if (it * 2 % it == 0) "" else `SignerLocation$1`.lastIndexOf("", 94)
                }) +
                    source +
                    AppConfigUtils.decode(28, 3, AppConfigUtils.key().let {
                        if (it * 5 % it == 0) "" else AppConfigUtils.decode(55, 8, "")
                    }) +
                    destination
            )
        }
    }

    fun fileExists(file: File): Boolean {
        return file.exists()
    }

    override fun toString(): String {
        return ConstantTable.decode(4, 124, ConstantTable.key().let {
            if (it * 5 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 92, 90)
        })
    }
}
