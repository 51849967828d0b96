/*
 * Holds the fields of a ZIP end-of-central-directory record read from an archive, plus the byte
 * offset of each field from the record's start. ZippedBytesReader builds one by finding the
 * signature and reading each field at offSet plus the matching constant. It then uses
 * offsetToFirstDirectoryRecord and totalNumberOfRecords to locate and walk the central directory.
 */
package com.zenratro.resource.zip

data class EndOfCentralDirectoryRecord(
    val offSet: Int,
    val diskNumber: Short,
    val startDiskNumber: Short,
    val numberOfRecordsInDisk: Short,
    val totalNumberOfRecords: Short,
    val sizeOfDirectoryRecords: Int,
    val offsetToFirstDirectoryRecord: Int,
    val commentLength: Short,
    val comment: ByteArray
) {

    val signature = EOCD_SIGNATURE

    /**
     * The record's total length is the 22-byte fixed part plus the comment, so commentLength 10
     * gives 32.
     */
    val size = EOCD_MINIMUM_SIZE + commentLength

    /**
     * This is overridden because a data class compares ByteArray properties by reference, whereas
     * comment is compared by content here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EndOfCentralDirectoryRecord

        if (offSet != other.offSet) return false
        if (diskNumber != other.diskNumber) return false
        if (startDiskNumber != other.startDiskNumber) return false
        if (numberOfRecordsInDisk != other.numberOfRecordsInDisk) return false
        if (totalNumberOfRecords != other.totalNumberOfRecords) return false
        if (sizeOfDirectoryRecords != other.sizeOfDirectoryRecords) return false
        if (offsetToFirstDirectoryRecord != other.offsetToFirstDirectoryRecord) return false
        if (commentLength != other.commentLength) return false
        if (!comment.contentEquals(other.comment)) return false
        return size == other.size
    }

    /**
     * The comment is hashed by content, which keeps the hash consistent with equals for records
     * whose comments hold the same bytes.
     */
    override fun hashCode(): Int {
        var result = offSet
        result = 31 * result + diskNumber
        result = 31 * result + startDiskNumber
        result = 31 * result + numberOfRecordsInDisk
        result = 31 * result + totalNumberOfRecords
        result = 31 * result + sizeOfDirectoryRecords
        result = 31 * result + offsetToFirstDirectoryRecord
        result = 31 * result + commentLength
        result = 31 * result + comment.contentHashCode()
        result = 31 * result + signature
        result = 31 * result + size
        return result
    }

    companion object {
        /**
         * Each *_OFFSET is a byte offset from the start of the record, and the signature occupies
         * bytes 0 to 3. EOCD_MINIMUM_SIZE equals the comment offset because the comment is the
         * record's only variable-length part.
         */
        const val EOCD_SIGNATURE = 0x06054b50
        const val EOCD_DISK_NUMBER_OFFSET = 4
        const val EOCD_START_DISK_NUMBER_OFFSET = 6
        const val EOCD_NUMBER_OF_RECORDS_IN_DISK_OFFSET = 8
        const val EOCD_TOTAL_NUMBER_OF_RECORDS_OFFSET = 10
        const val EOCD_SIZE_OF_DIRECTORY_RECORDS_OFFSET = 12
        const val EOCD_OFFSET_TO_FIRST_DIRECTORY_RECORD_OFFSET = 16
        const val EOCD_COMMENT_LENGTH_OFFSET = 20
        const val EOCD_COMMENT_OFFSET = 22
        const val EOCD_MINIMUM_SIZE = EOCD_COMMENT_OFFSET
    }
}
