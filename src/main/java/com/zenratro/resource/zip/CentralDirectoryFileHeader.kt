/*
 * Models one ZIP central directory file header, holding its fixed fields and then the
 * variable-length file name, extra field and comment as raw bytes. The companion constants give
 * each fixed field's byte offset from the start of the header. The derived properties compute the
 * header's full length and decode the name and comment as UTF-8 text.
 */
package com.zenratro.resource.zip

/**
 * The generated equals and hashCode compare the ByteArray fields by reference, so two headers with
 * identical bytes are unequal unless they share the same arrays.
 */
data class CentralDirectoryFileHeader(
    val versionMadeBy: Short,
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
    val fileCommentLength: Short,
    val diskNumberStart: Short,
    val internalFileAttributes: Short,
    val externalFileAttributes: Int,
    val relativeOffsetOfLocalHeader: Int,
    val fileName: ByteArray,
    val extraField: ByteArray,
    val fileComment: ByteArray
) {
    /**
     * The signature comes from the constant and is not taken from input. For example, a 10-byte
     * name with no extra field and no comment gives a size of 46 + 10 = 56.
     */
    val signature: Int = CDFH_SIGNATURE
    // Fixed header part plus the variable-length name, extra field and comment
    val size: Int = (
        CDFH_FILENAME_OFFSET +
        fileNameLength +
        extraFieldLength +
        fileCommentLength)
    val fileNameString: String = String(fileName, Charsets.UTF_8)
    val fileCommentString: String = String(fileComment, Charsets.UTF_8)

    companion object {
        const val CDFH_SIGNATURE: Int = 0x2014b50
        const val CDFH_VERSION_MADE_BY_OFFSET = 4
        const val CDFH_VERSION_NEEDED_OFFSET = 6
        const val CDFH_GENERAL_PURPOSE_BIT_FLAG_OFFSET = 8
        const val CDFH_COMPRESSION_METHOD_OFFSET = 10
        const val CDFH_LAST_MODIFICATION_TIME_OFFSET = 12
        const val CDFH_LAST_MODIFICATION_DATE_OFFSET = 14
        const val CDFH_CRC32_OFFSET = 16
        const val CDFH_COMPRESSED_SIZE_OFFSET = 20
        const val CDFH_UNCOMPRESSED_SIZE_OFFSET = 24
        const val CDFH_FILE_NAME_LENGTH_OFFSET = 28
        const val CDFH_EXTRA_FIELD_LENGTH_OFFSET = 30
        const val CDFH_FILE_COMMENT_LENGTH_OFFSET = 32
        const val CDFH_DISK_NUMBER_START_OFFSET = 34
        const val CDFH_INTERNAL_FILE_ATTRIBUTES_OFFSET = 36
        const val CDFH_EXTERNAL_FILE_ATTRIBUTES_OFFSET = 38
        const val CDFH_RELATIVE_OFFSET_OF_LOCAL_HEADER_OFFSET = 42
        // 46 is both the length of the fixed part and the offset where the file name starts.
        const val CDFH_FILENAME_OFFSET = 46
    }

}
