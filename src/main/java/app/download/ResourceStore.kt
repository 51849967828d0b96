package app.download

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import java.io.InputStream

interface ResourceStore {
    fun getString(key: String): String
    fun putString2(key: String, value: String)
    fun writeStream(request: DownloadRequest, stream: InputStream, job: DownloadJob): Boolean

    companion object CacheDirHolder {
        // the directory name is kept encoded and decoded at runtime
        @JvmField
        val cacheDir = ContextHolder.appContext?.getDir(
            `SecP192K1Field$1`.endsWith().let { seed ->
                `SecP192K1Field$1`.endsWith(
                    if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 1, 75) else "",
                    3,
                    26
                )
            },
            0
        )?.path.toString()
    }
}
