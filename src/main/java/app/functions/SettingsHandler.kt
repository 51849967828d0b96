package app.functions

/** The registers and arrays of the current screen, as the storage bridge of the lambdas reads and writes them. */
interface SettingsHandler {
    fun getRegister(id: String): String
    fun setRegister(id: String, value: String)
    fun setArray(id: String, array: Array<Array<String>>)
}
