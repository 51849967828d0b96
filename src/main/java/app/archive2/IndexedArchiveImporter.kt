/*
 * Reads a gzip-compressed JSON index from a stream and checks the digest of its bytes against a
 * stored checksum setting. It then uses the index to prepare files that already sit in the target
 * directory. The index names a database file, which is copied to INDEX_FILE_NAME, and a list of
 * hashed file names, each of which must exist inside the directory. FileCleaner then receives the
 * directory and an exclusion list, the index text is written through FileStorage, and
 * ConsentParcel runs with the caller's id, limit and the digest. The checksum and database checks
 * throw SyncException before anything is copied, while a missing listed file throws after the
 * copy.
 */
package app.archive2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import app.config5.AppContext
import app.measurement.DigestProtoConverter
import app.work.ViewBinderBase
import app.io3.ByteStreams
import app.io3.FileOps
import app.storage.FileStorage
import app.storage3.FileCleaner
import app.signin2.ContextJsonParser
import app.sync2.CountingInputStream
import app.sync2.SyncException
import net.dorlevan.contract.IndexFileHash
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

/**
 * Imports archives into the app.
 */
class IndexedArchiveImporter(
    private val directory: File
) : StreamReader {

    /**
     * The whole decompressed payload is read into memory, so the digest and the parsed JSON text
     * come from the same bytes. Both streams are closed by use, including on a throw.
     */
    @Suppress("NestedBlockDepth")
    @Throws(SyncException::class, IOException::class)
    override fun read(inputStream: InputStream, dbId: Int, limit: Int) {
        // A null setting is treated as no stored checksum, which makes the comparison below be
        // skipped.
        val currentChecksum = AppContext.config().syncManager.settings.get(25) ?: ""
        CountingInputStream(inputStream).use { input ->
            GZIPInputStream(input).use { gzipInput ->
                val bytes = ByteStreams.readBytes(gzipInput)
                // This encoded digest is both compared with the stored setting and passed on to
                // ConsentParcel at the end.
                val fileHashChecksum = ViewBinderBase.encode(DigestProtoConverter.digest(2, bytes))
                val fileContent = bytes.toString(StandardCharsets.UTF_8)
                // Matching is by substring, so a stored value that contains the digest anywhere
                // within it passes.
                if (currentChecksum.isNotEmpty() && !currentChecksum.contains(fileHashChecksum)) {
                    val seed = XorStrings.valueOf()
                    throw SyncException(
                        613,
                        XorStrings.valueOf(if (seed * 3 % seed != 0) `SignerLocation$1`.lastIndexOf("", 51) else "", 22, 5)
                    )
                }

                val fileHash = ContextJsonParser().parse(IndexFileHash::class.java, fileContent) as IndexFileHash

                // An index without a database entry is rejected with code 523 before any file is
                // touched.
                if (!fileHash.hasDatabase()) {
                    val seed = XorStrings.valueOf()
                    throw SyncException(
                        523,
                        XorStrings.valueOf(if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(74, ""), 18, 5)
                    )
                }
                val databaseFileName = fileHash.database
                val databaseFile = File(directory, databaseFileName)

                // The database name comes from the index, so it must resolve strictly inside
                // directory. A name such as ../x, or one that resolves to the directory itself,
                // fails here just as a missing file does.
                if (!isInsideDirectory(databaseFile) || !databaseFile.exists()) {
                    val seed = XorStrings.valueOf()
                    throw SyncException(
                        523,
                        XorStrings.valueOf(if (seed * 4 % seed == 0) "" else XorStrings.valueOf("", 82, 30), 94, 4)
                    )
                }

                val indexFileName = INDEX_FILE_NAME
                FileOps.copyFile(databaseFile, File(directory, indexFileName))

                // The copied index file is always excluded, and each listed hash is added only
                // after its file passes the checks.
                val exclude = arrayListOf(INDEX_FILE_NAME)

                val files = fileHash.files
                if (files != null) {
                    val allFiles = files.asSequence()
                    allFiles.forEach {
                        // Entries with a null hash are skipped without any check and are not added
                        // to the exclusion list.
                        if (it.hash != null) {
                            val filePermutation = it.hash
                            val permutationFile = File(directory, filePermutation)
                            if (!isInsideDirectory(permutationFile) || !permutationFile.exists()) {
                                val seed = XorStrings.valueOf()
                                throw SyncException(
                                    523,
                                    XorStrings.valueOf(if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 15) else "", 101, 4) + it.hash
                                )
                            }
                            exclude += it.hash
                        }
                    }
                }

                val cleaner: FileCleaner = FileCleaner(directory, exclude)
                cleaner.clean()

                val storage = FileStorage(directory)
                val seed = XorStrings.valueOf()
                // This runs only after cleaning has returned without throwing.
                storage.writeSibling(
                    fileContent,
                    XorStrings.valueOf(if (seed * 5 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 66), 3, 5)
                )
                // Runs last, so it is reached only if every check, the copy, the cleaning and the
                // write have all succeeded.
                ConsentParcel(directory, dbId, limit, fileHashChecksum).execute()
            }
        }
    }

    /**
     * Compares canonical paths, so symlinks and .. segments are resolved before the prefix test.
     * Path.startsWith matches whole name elements, so dir/ab does not count as inside dir/a.
     * Resolving the path can throw IOException.
     */
    @Throws(IOException::class)
    private fun isInsideDirectory(file: File): Boolean {
        val base = directory.canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        return target != base && target.startsWith(base)
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised, and reused by every import.
         */
        val INDEX_FILE_NAME: String = run {
            val seed = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(
                4,
                if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(63, "")
            )
        }
    }
}
