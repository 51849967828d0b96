package app.measurement

/**
 * Parameter-name lists that MeasurementBundleHelper checks: [reservedNames] are parameters of an item bundle that
 * do not count toward its parameter limit, [arrayParamsAllowed] the parameters that may carry an array of bundles.
 * Their names are hidden strings that no file of the app holds, so both lists are empty here: every custom item
 * parameter counts toward the limit and no parameter is accepted as an array.
 */
object ParamLists {
    @JvmField
    val reservedNames: Array<String> = arrayOf()

    @JvmField
    val arrayParamsAllowed: Array<String> = arrayOf()
}
