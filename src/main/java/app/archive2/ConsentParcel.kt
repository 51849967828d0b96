package app.archive2

import app.naming.NameBuilder
import app.signin2.ContextJsonParser
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import net.dorlevan.contract.ConfigurationFileInfo
import java.io.File

/**
 * The last step of an import: records the package just installed in [directory] (its release, version and index
 * digest) in the meta file beside the directory, which AppController.applyPackage reads back into the sync settings.
 */
class ConsentParcel(
    private val directory: File,
    private val release: Int,
    private val version: Int,
    private val indexHash: String
) {
    fun execute() {
        val info = ConfigurationFileInfo()
        info.release = release
        info.version = version
        info.indexHash = indexHash
        // the meta file's name is the directory's name and a suffix, as applyPackage builds it
        val builder = StringBuilder().append(directory.name)
        val metaSeed = ProtoStrings.valueOf()
        val metaName = NameBuilder.appendDecoded(
            builder,
            111, 3,
            if (metaSeed * 5 % metaSeed == 0) "" else XorStrings.decode(111, 92, "")
        )
        File(directory.parent, metaName).writeText(ContextJsonParser().toJson(info))
    }
}
