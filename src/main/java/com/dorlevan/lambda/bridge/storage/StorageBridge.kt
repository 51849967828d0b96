/*
 * Declares storage by id for string registers and string matrices: read, write and clean. It also
 * covers selecting, clearing and reading the selected row of an array. The nested IOException
 * extends RuntimeException, so it stays unchecked.
 */
package com.dorlevan.lambda.bridge.storage

interface StorageBridge {

    fun selectArrayRow(id: String, row: Int)
    fun unselectArrayRow(id: String)
    fun getArrayRowSelected(id: String): Int
    fun getRegister(id: String): String?
    fun setRegister(id: String, value: String)
    fun cleanRegister(id: String)
    fun setArray(id: String, array: Array<Array<String>>)
    fun getArray(id: String): Array<Array<String>>?
    fun cleanArray(id: String)

    open class IOException : RuntimeException()
}
