package app.access

/**
 * Represents the rules for a package name
 * The [rulesByName] maps a rule name to a list of allowed names
 * This rules are used to filter the access
 */
data class PackageRule(
        val packageName: String,
        val rulesByName: HashMap<String, MutableList<String>>
) {

    fun getRulesFor(operationName: String): List<String>? = rulesByName[operationName]
}
