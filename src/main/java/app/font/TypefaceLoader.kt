package app.font

import app.codec6.Codec
import app.expression.lookup.LogLevel2
import logging.LogHolder
import logging.LogHub
import app.text.StringBuilderHelper
import app.security.AppConfigUtils
import app.font.TypefaceRegistry
import android.graphics.Typeface
import java.io.File

class TypefaceLoader {

    @JvmField
    val cache: TypefaceRegistry = TypefaceCache

    @JvmField
    val logger: LogHolder.LogHub = LogHub.instance

    @JvmField
    val resolver: ResourcePathResolver = ResourcePathResolver()

    fun createTypeface(style: Int, resourceKey: String?): Typeface? {
        val resolver = resolver
        // 0: no key, 1: key used as a font family name, 2: key resolved to a resource file
        val sourceKind = if (resourceKey != null && resourceKey != "") {
            if (resolver.resolveResourcePath(resourceKey) != null) 2 else 1
        } else {
            0
        }

        if (sourceKind == 2) {
            val path = resolver.resolveResourcePath(resourceKey)
            if (!path.isNullOrEmpty()) {
                // First try cache
                val cached = cache.load(path)
                if (cached != null) return cached

                // Otherwise create & register
                return try {
                    val face = Typeface.createFromFile(File(path).absolutePath)
                    cache.register(path, face)
                    face
                } catch (e: Exception) {
                    LogHub.instance.logException(e, LogLevel2.ERROR)
                    defaultTypeface(style)
                }
            }
            val builder = StringBuilder()
            val key = AppConfigUtils.key()
            val nextKey = StringBuilderHelper.append(
                43, 3,
                if (key * 3 % key != 0) AppConfigUtils.decode(47, 75, "") else "",
                resourceKey, builder
            )
            val message = StringBuilderHelper.appendDecoded(
                10, 4,
                if (nextKey * 2 % nextKey == 0) "" else Codec.decode(19, 121, ""),
                path, builder
            )
            logger.logException(Exception(message), LogLevel2.ERROR)
            return defaultTypeface(style)
        }

        if (resourceKey != null && sourceKind == 1) {
            return Typeface.create(resourceKey, style)
        }
        return defaultTypeface(style)
    }

    companion object {
        @JvmStatic
        fun defaultTypeface(style: Int): Typeface =
            Typeface.create(Typeface.DEFAULT, style)
    }
}
