package core

import app.config5.AppContext
import crypto.AesCbcUtil
import format.NumberSymbols

/**
 * The registers and arrays of a screen record for the lambdas' storage bridge: kept in AppContext, with the
 * selected row of each array beside them.
 */
class RuntimeEngine private constructor(private val context: AppContext) {

    private val selections = HashMap<String, Int>()

    /** Saves an array handed out by findArray back into the context. */
    val arrayStore = ArrayStore()

    /** The separators that amounts are formatted with. */
    val symbols = NumberSymbols()

    inner class ArrayStore {
        fun save(session: Any?, array: EngineArray) {
            context.putTable(session, array.id, array.columns, array.rows.size, (1..array.rows.size).toList(), array.toColumns())
            selections[key(session, array.id)] = array.selectedRow
        }
    }

    /** An array of a record, row by row, with its selected row (-1: none). */
    class EngineArray(val id: String, val rows: List<List<String>>, var selectedRow: Int) {
        var modified = false
            private set
        val columns: Int get() = rows.maxOfOrNull { it.size } ?: 0

        fun markModified() {
            modified = true
        }

        fun toMatrix(): Array<Array<String>> = rows.map { it.toTypedArray() }.toTypedArray()

        fun toColumns(): Array<Array<String>> =
            Array(columns) { c -> Array(rows.size) { r -> rows[r].getOrElse(c) { "" } } }
    }

    private fun key(session: Any?, id: String) = System.identityHashCode(session).toString() + "/" + id

    fun findArray(session: Any?, id: String): EngineArray? {
        val rows = context.getArray(session, id) ?: return null
        return EngineArray(id, rows, selections[key(session, id)] ?: -1)
    }

    fun selectArrayRow(session: Any?, id: String, row: Int) {
        val array = findArray(session, id) ?: return
        array.selectedRow = row
        array.markModified()
        arrayStore.save(session, array)
    }

    fun putRegister(session: Any?, id: String, value: String) {
        context.setRegister(session, id, value)
    }

    /** Stores a table given column by column (table[column][row]). */
    fun putArray(session: Any?, id: String, columns: Int, rows: Int, rowIds: IntArray, table: Array<Array<String>>) {
        context.putTable(session, id, columns, rows, rowIds.toList(), table)
        selections.remove(key(session, id))
    }

    /** A value encrypted with the device's own key (hex), as stored at registration. */
    fun encryptCustom(value: String): String = AesCbcUtil.encryptString(value, AppContext.getState().deviceKey)

    /** A value encrypted with the key derived from the device's system id, which stays the same for the install. */
    fun encryptStatic(value: String): String =
        AesCbcUtil.encryptWithCharset(value, AppContext.getState().systemId ?: "", Charsets.UTF_8.name())

    companion object {
        private var instance: RuntimeEngine? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RuntimeEngine {
            val current = AppContext.getInstance()
            val engine = instance
            if (engine != null && engine.context === current) return engine
            return RuntimeEngine(current).also { instance = it }
        }
    }
}
