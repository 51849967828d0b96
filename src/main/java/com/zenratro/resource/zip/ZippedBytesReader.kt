/*
 * Reads the entries of a ZIP archive held entirely in a byte array. Construction scans backwards
 * for the end-of-central-directory record, then walks the central directory headers it points to
 * and indexes them by name; a missing signature or a bad offset makes the constructor throw.
 * Reading an entry looks up its central header, parses the local header at the recorded offset to
 * find where the data starts, and slices out the compressed bytes. Those bytes are either returned
 * unchanged or inflated. Every multi-byte field is decoded by the two little-endian helpers at the
 * bottom.
 */
package com.zenratro.resource.zip

import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

/**
 * Works on the array as given. The directory is parsed once, at construction, but entry data is
 * sliced from bytes on each read. Later writes to the array therefore reach entry reads, while the
 * name index stays as it was built.
 */
@Suppress("WeakerAccess")
class ZippedBytesReader(val bytes: ByteArray) {

    /**
     * Built once in init and never changed. Keys keep central directory order. When two headers
     * share a name, the later header's value replaces the earlier one, but the key keeps its first
     * position.
     */
    private val centralDirectoryFileHeadersByFileNameMap: Map<String, CentralDirectoryFileHeader>

    /**
     * The record count is a 16-bit field read as a signed Short, so it is masked back into
     * 0..65535. A stored FF FF gives -1, and -1 and 0xFFFF is 65535. A count of zero leaves the
     * map empty.
     */
    init {
        val endOfCentralDirectoryRecord =
            getEndOfCentralDirectoryRecord(bytes)
        centralDirectoryFileHeadersByFileNameMap =
            getCentralDirectoryFileHeadersByFileNameMap(
                bytes,
                endOfCentralDirectoryRecord.offsetToFirstDirectoryRecord,
                endOfCentralDirectoryRecord.totalNumberOfRecords.toInt() and 0xFFFF
            )
    }

    /**
     * Returns a new list of the indexed names in directory order; a duplicated name appears only
     * once.
     */
    val allFileNames: List<String>
        get() = centralDirectoryFileHeadersByFileNameMap.keys.toList()

    /**
     * Returns null for an unknown name. Sizes come from the central directory header, not the
     * local one. The data is taken to start lfh.size bytes after the local header's offset, which
     * is why the local header is parsed even though no other field of it is used. copyOfRange
     * throws if the declared compressed size runs past the end of the array.
     */
    fun getEntryBytes(entryName: String): ByteArray? {
        return centralDirectoryFileHeadersByFileNameMap[entryName]?.let { cdfh ->
            val offset = cdfh.relativeOffsetOfLocalHeader
            val lfh = getLocalFileHeader(bytes, offset)
            val compressedSize = cdfh.compressedSize
            val uncompressedSize = cdfh.uncompressedSize
            val startOffset = offset + lfh.size
            val endOffset = startOffset + compressedSize
            val compressedBytes = bytes.copyOfRange(startOffset, endOffset)
            decompressBytes(compressedBytes, uncompressedSize, cdfh.compressionMethod)
        }
    }

    /**
     * Takes the same steps as getEntryBytes for the first key in directory order; with duplicates,
     * that key may hold a later header. Throws NoSuchElementException when the archive lists no
     * entries.
     */
    fun getFirstEntryBytes(): ByteArray {
        val cdfh = centralDirectoryFileHeadersByFileNameMap.values.first()
        val offset = cdfh.relativeOffsetOfLocalHeader
        val lfh = getLocalFileHeader(bytes, offset)
        val compressedSize = cdfh.compressedSize
        val uncompressedSize = cdfh.uncompressedSize
        val startOffset = offset + lfh.size
        val endOffset = startOffset + compressedSize
        val compressedBytes = bytes.copyOfRange(startOffset, endOffset)
        return decompressBytes(compressedBytes, uncompressedSize, cdfh.compressionMethod)
    }

    // Entries are raw deflate streams without zlib header, hence nowrap = true. A stored entry
    // (method 0) is returned as it is.
    private fun decompressBytes(
        compressedBytes: ByteArray,
        expectedSize: Int,
        compressionMethod: Short
    ): ByteArray {
        // Method 0 returns the slice itself, so no size check applies to it; every other method
        // value is handed to the inflater.
        if (compressionMethod.toInt() == 0) return compressedBytes
        // A negative value arises when the declared size is 2^31 or more, because readInt returns
        // such values as a negative Int.
        require(expectedSize >= 0) { "Invalid uncompressed size" }
        val decompresser = Inflater(true)
        try {
            decompresser.setInput(compressedBytes)
            // The capacity is only a starting hint, so taking the smaller of the two sizes keeps a
            // large declared size from being allocated up front.
            return ByteArrayOutputStream(minOf(expectedSize, compressedBytes.size)).use { bos ->
                val result = ByteArray(KILOBYTE)
                // Inflates in chunks of KILOBYTE bytes until the inflater reports the end of the
                // deflate stream.
                while (!decompresser.finished()) {
                    val count = decompresser.inflate(result)
                    // A zero count while the inflater wants more input or a preset dictionary
                    // means the stream cannot progress, so the loop fails rather than spinning
                    // forever.
                    require(count > 0 || !(decompresser.needsInput() || decompresser.needsDictionary())) {
                        "Truncated deflate stream"
                    }
                    // The check is written as a subtraction so it cannot overflow: expectedSize is
                    // non-negative and count is at most 1024. With expectedSize 3000, after two
                    // full chunks bos holds 2048, and a third chunk of 1024 fails since 2048 >
                    // 1976. Output shorter than the declared size is not rejected.
                    require(bos.size() <= expectedSize - count) { "Entry exceeds its declared uncompressed size" }
                    bos.write(result, 0, count)
                }
                bos.toByteArray()
            }
        } finally {
            // Releases the inflater's native resources on every path, including a failed require.
            decompresser.end()
        }
    }

    /**
     * Headers sit back to back, so each one's size moves the offset to the next. A wrong size
     * misaligns the next header, whose signature check then throws.
     */
    private fun getCentralDirectoryFileHeadersByFileNameMap(
        bytes: ByteArray,
        offset: Int,
        numberOfCentralDirectoryFileHeaders: Int
    ): Map<String, CentralDirectoryFileHeader> {
        val linkedHashMap = mutableMapOf<String, CentralDirectoryFileHeader>()
        var nextOffset = offset
        for (i in 0 until numberOfCentralDirectoryFileHeaders) {
            val centralDirectoryFileHeader = getCentralDirectoryFileHeader(
                bytes,
                nextOffset
            )
            linkedHashMap[centralDirectoryFileHeader.fileNameString] =
                centralDirectoryFileHeader
            nextOffset += centralDirectoryFileHeader.size
        }
        return linkedHashMap
    }

    private fun getCentralDirectoryFileHeader(bytes: ByteArray, offset: Int): CentralDirectoryFileHeader {
        // The fixed part is 46 bytes, followed by the name, the extra field and the comment, in
        // that order.
        require(readInt(bytes, offset) == CentralDirectoryFileHeader.CDFH_SIGNATURE) { "Central directory file header signature not found" }
        // The three variable fields are cut using lengths re-read from bytes. With a name length
        // of 8, an extra length of 4 and a comment length of 0, measured from offset +
        // CDFH_FILENAME_OFFSET, the name spans 0..8, the extra field spans 8..12 and the comment
        // is empty at 12.
        return CentralDirectoryFileHeader(
            versionMadeBy = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_VERSION_MADE_BY_OFFSET),
            versionNeeded = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_VERSION_NEEDED_OFFSET),
            generalPurposeBitFlag = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_GENERAL_PURPOSE_BIT_FLAG_OFFSET),
            compressionMethod = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_COMPRESSION_METHOD_OFFSET),
            lastModificationTime = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_LAST_MODIFICATION_TIME_OFFSET),
            lastModificationDate = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_LAST_MODIFICATION_DATE_OFFSET),
            crc32 = readInt(bytes, offset + CentralDirectoryFileHeader.CDFH_CRC32_OFFSET),
            compressedSize = readInt(bytes, offset + CentralDirectoryFileHeader.CDFH_COMPRESSED_SIZE_OFFSET),
            uncompressedSize = readInt(bytes, offset + CentralDirectoryFileHeader.CDFH_UNCOMPRESSED_SIZE_OFFSET),
            fileNameLength = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_FILE_NAME_LENGTH_OFFSET),
            extraFieldLength = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_EXTRA_FIELD_LENGTH_OFFSET),
            fileCommentLength = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_FILE_COMMENT_LENGTH_OFFSET),
            diskNumberStart = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_DISK_NUMBER_START_OFFSET),
            internalFileAttributes = readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_INTERNAL_FILE_ATTRIBUTES_OFFSET),
            externalFileAttributes = readInt(bytes, offset + CentralDirectoryFileHeader.CDFH_EXTERNAL_FILE_ATTRIBUTES_OFFSET),
            relativeOffsetOfLocalHeader = readInt(bytes, offset + CentralDirectoryFileHeader.CDFH_RELATIVE_OFFSET_OF_LOCAL_HEADER_OFFSET),
            fileName = bytes.copyOfRange(offset + CentralDirectoryFileHeader.CDFH_FILENAME_OFFSET, offset + CentralDirectoryFileHeader.CDFH_FILENAME_OFFSET + readShort(bytes, offset + CentralDirectoryFileHeader.CDFH_FILE_NAME_LENGTH_OFFSET)),
            extraField = bytes.copyOfRange(
                offset + CentralDirectoryFileHeader.CDFH_FILENAME_OFFSET + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_FILE_NAME_LENGTH_OFFSET
                ), offset + CentralDirectoryFileHeader.CDFH_FILENAME_OFFSET + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_FILE_NAME_LENGTH_OFFSET
                ) + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_EXTRA_FIELD_LENGTH_OFFSET
                )
            ),
            fileComment = bytes.copyOfRange(
                offset + CentralDirectoryFileHeader.CDFH_FILENAME_OFFSET + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_FILE_NAME_LENGTH_OFFSET
                ) + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_EXTRA_FIELD_LENGTH_OFFSET
                ), offset + CentralDirectoryFileHeader.CDFH_FILENAME_OFFSET + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_FILE_NAME_LENGTH_OFFSET
                ) + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_EXTRA_FIELD_LENGTH_OFFSET
                ) + readShort(
                    bytes,
                    offset + CentralDirectoryFileHeader.CDFH_FILE_COMMENT_LENGTH_OFFSET
                )
            )
        )
    }

    /**
     * Uses the same layout as the central header but has no comment field: the name follows the
     * fixed part, and the extra field follows the name.
     */
    private fun getLocalFileHeader(bytes: ByteArray, offset: Int): LocalFileHeader {
        val signature =
            readInt(
                bytes,
                offset
            )
        // Only the signature is checked. The local name, sizes and method are never compared with
        // the central directory.
        require(signature == LocalFileHeader.LFH_SIGNATURE) { "Local file header signature not found" }
        return LocalFileHeader(
            versionNeeded = readShort(bytes, offset + LocalFileHeader.LFH_VERSION_NEEDED_OFFSET),
            generalPurposeBitFlag = readShort(bytes, offset + LocalFileHeader.LFH_GENERAL_PURPOSE_BIT_FLAG_OFFSET),
            compressionMethod = readShort(bytes, offset + LocalFileHeader.LFH_COMPRESSION_METHOD_OFFSET),
            lastModificationTime = readShort(bytes, offset + LocalFileHeader.LFH_LAST_MODIFICATION_TIME_OFFSET),
            lastModificationDate = readShort(bytes, offset + LocalFileHeader.LFH_LAST_MODIFICATION_DATE_OFFSET),
            crc32 = readInt(bytes, offset + LocalFileHeader.LFH_CRC32_OFFSET),
            compressedSize = readInt(bytes, offset + LocalFileHeader.LFH_COMPRESSED_SIZE_OFFSET),
            uncompressedSize = readInt(bytes, offset + LocalFileHeader.LFH_UNCOMPRESSED_SIZE_OFFSET),
            fileNameLength = readShort(bytes, offset + LocalFileHeader.LFH_FILE_NAME_LENGTH_OFFSET),
            extraFieldLength = readShort(bytes, offset + LocalFileHeader.LFH_EXTRA_FIELD_LENGTH_OFFSET),
            fileName = bytes.copyOfRange(offset + LocalFileHeader.LFH_FILENAME_OFFSET, offset + LocalFileHeader.LFH_FILENAME_OFFSET + readShort(
                bytes,
                offset + LocalFileHeader.LFH_FILE_NAME_LENGTH_OFFSET
            )),
            extraField = bytes.copyOfRange(
                offset + LocalFileHeader.LFH_FILENAME_OFFSET + readShort(
                    bytes,
                    offset + LocalFileHeader.LFH_FILE_NAME_LENGTH_OFFSET
                ), offset + LocalFileHeader.LFH_FILENAME_OFFSET + readShort(
                    bytes,
                    offset + LocalFileHeader.LFH_FILE_NAME_LENGTH_OFFSET
                ) + readShort(
                    bytes,
                    offset + LocalFileHeader.LFH_EXTRA_FIELD_LENGTH_OFFSET
                )
            )
        )
    }

    // Scans backwards from the end, since the record is followed only by its variable-length comment.
    private fun getEndOfCentralDirectoryRecord(bytes: ByteArray): EndOfCentralDirectoryRecord {
        // Starts where a record with an empty comment would begin and moves towards the start, so
        // the match nearest the end wins. An array shorter than EOCD_MINIMUM_SIZE gives a negative
        // start, skips the loop and reaches the error.
        for (i in bytes.size - EndOfCentralDirectoryRecord.EOCD_MINIMUM_SIZE downTo 0) {
            if (readInt(bytes, i) == EndOfCentralDirectoryRecord.EOCD_SIGNATURE) {
                return EndOfCentralDirectoryRecord(
                    offSet = i,
                    diskNumber = readShort(bytes, i + EndOfCentralDirectoryRecord.EOCD_DISK_NUMBER_OFFSET),
                    startDiskNumber = readShort(bytes, i + EndOfCentralDirectoryRecord.EOCD_START_DISK_NUMBER_OFFSET),
                    numberOfRecordsInDisk = readShort(bytes,  i + EndOfCentralDirectoryRecord.EOCD_NUMBER_OF_RECORDS_IN_DISK_OFFSET),
                    totalNumberOfRecords = readShort(bytes, i + EndOfCentralDirectoryRecord.EOCD_TOTAL_NUMBER_OF_RECORDS_OFFSET),
                    sizeOfDirectoryRecords = readInt(bytes, i + EndOfCentralDirectoryRecord.EOCD_SIZE_OF_DIRECTORY_RECORDS_OFFSET),
                    offsetToFirstDirectoryRecord = readInt(bytes, i + EndOfCentralDirectoryRecord.EOCD_OFFSET_TO_FIRST_DIRECTORY_RECORD_OFFSET),
                    commentLength = readShort(bytes, i + EndOfCentralDirectoryRecord.EOCD_COMMENT_LENGTH_OFFSET),
                    comment = bytes.copyOfRange(i + EndOfCentralDirectoryRecord.EOCD_COMMENT_OFFSET, i + EndOfCentralDirectoryRecord.EOCD_COMMENT_OFFSET + readShort(
                        bytes,
                        i + EndOfCentralDirectoryRecord.EOCD_COMMENT_LENGTH_OFFSET
                    ))
                )
            }
        }
        // error throws IllegalStateException, so an archive without this record fails
        // construction.
        error("End Of Central Directory signature not found")
    }

    // ZIP fields are little-endian.
    private fun readInt(bytes: ByteArray, offset: Int): Int {
        // Each byte is masked to 0..255 before shifting so sign extension cannot set high bits.
        // The mask applies before shl because infix calls run left to right. Bytes 01 02 03 04
        // give 0x04030201, and a top byte of 0x80 or more yields a negative Int.
        val byte0 = (bytes[offset].toInt() and 0xFF)
        val byte1 = (bytes[offset + 1].toInt() and 0xFF shl 8)
        val byte2 = (bytes[offset + 2].toInt() and 0xFF shl 16)
        val byte3 = bytes[offset + 3].toInt() and 0xFF shl 24
        return byte0 or byte1 or byte2 or byte3
    }

    /**
     * Combines two bytes in little-endian order and truncates the result to Short, so values
     * 0x8000..0xFFFF come back negative; the constructor masks with 0xFFFF to undo this for the
     * record count.
     */
    private fun readShort(bytes: ByteArray, offset: Int): Short {
        val byte0 = bytes[offset].toInt() and 0xFF
        val byte1 = bytes[offset + 1].toInt() and 0xFF shl 8
        return (byte0 or byte1).toShort()
    }

    companion object {
        /**
         * Size of the chunk buffer that decompressBytes inflates into on each pass.
         */
        private const val KILOBYTE = 1024
    }
}
