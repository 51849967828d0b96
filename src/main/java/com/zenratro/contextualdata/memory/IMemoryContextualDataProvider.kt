package com.zenratro.contextualdata.memory

/**
 * Memory and storage sizes of the device.
 */
interface IMemoryContextualDataProvider {
    fun getExternalStorageSizeBytes(): Float?

    fun getInternalStorageSizeBytes(): Float?

    fun getRamSizeBytes(): Float
}
