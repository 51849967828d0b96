package app.font

import app.config5.AppContext
import app.security.AppConfigUtils
import app.ui5.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import java.io.File
import java.util.Locale

class ResourcePathResolver() {

    fun resolveResourcePath(key: String?): String? {
        val controller = AppContext.getInstance()
        val resources = controller.configSource
        val resource = resources?.findResource(key) ?: return null
        val hash = resource.hash

        if (hash.isNullOrEmpty()) {
            return null
        }

        val path = AppController.getInstance().getCacheDir("").absolutePath + "" + hash
        val file = File(path)

        if (!file.exists() || !formatName.contains(resource.format)) {
            if (resource.srcFile == null) return null
            var containsMarker = false
            resource.srcFile!!.let {
                containsMarker = it.lowercase(Locale.getDefault()).contains(srcFileMarker)
            }
            if (!containsMarker) {
                return null
            }
        }
        return path
    }

    companion object {
        @JvmField
        val formatName: String = AppConfigUtils.key().let {
            AppConfigUtils.decode(3, 2, if (it * 4 % it != 0) XorStrings.valueOf("", 24, 21) else "")
        }

        @JvmField
        val srcFileMarker: String = AppConfigUtils.key().let {
            AppConfigUtils.decode(16, 5, if (it * 4 % it != 0) `BodyPartReference$1`.startsWith(103, "") else "")
        }
    }
}
