/*
 * Holds the fields of a ZIP local file header, the record that sits directly before an entry's
 * compressed data, along with the byte offset of each field within it. In ZippedBytesReader, only
 * size is used from it, to find where the entry's data begins.
 */
package com.zenratro.resource.zip

class LocalFileHeader(
    val versionNeeded: Short,
    val generalPurposeBitFlag: Short,
    val compressionMethod: Short,
    val lastModificationTime: Short,
    val lastModificationDate: Short,
    val crc32: Int,
    val compressedSize: Int,
    val uncompressedSize: Int,
    val fileNameLength: Short,
    val extraFieldLength: Short,
    val fileName: ByteArray,
    val extraField: ByteArray
) {
    val signature = LFH_SIGNATURE
    /**
     * Kotlin's String(ByteArray) decodes the bytes as UTF-8.
     */
    val fileNameString: String = String(fileName)
    /**
     * This is the header's length up to the data: 30 fixed bytes plus the name and extra field,
     * e.g. 30 + 9 + 4 = 43.
     */
    val size = LFH_FILENAME_OFFSET + fileNameLength + extraFieldLength

    companion object {
        /**
         * Every offset below is counted from the header's first byte, and the signature fills
         * bytes 0 to 3.
         */
        const val LFH_SIGNATURE = 0x04034b50
        const val LFH_VERSION_NEEDED_OFFSET = 4
        const val LFH_GENERAL_PURPOSE_BIT_FLAG_OFFSET = 6
        const val LFH_COMPRESSION_METHOD_OFFSET = 8
        const val LFH_LAST_MODIFICATION_TIME_OFFSET = 10
        const val LFH_LAST_MODIFICATION_DATE_OFFSET = 12
        const val LFH_CRC32_OFFSET = 14
        const val LFH_COMPRESSED_SIZE_OFFSET = 18
        const val LFH_UNCOMPRESSED_SIZE_OFFSET = 22
        const val LFH_FILE_NAME_LENGTH_OFFSET = 26
        const val LFH_EXTRA_FIELD_LENGTH_OFFSET = 28
        const val LFH_FILENAME_OFFSET = 30
    }
}
