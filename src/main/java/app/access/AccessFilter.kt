package app.access

import app.codec6.DecryptingIdSource
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.security.AppConfigUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

/**
 * Filters access by package name, with the [rules] of the package first
 * and the [rulesByGroup] as fallback.
 */
class AccessFilter {

    lateinit var rulesByGroup: HashMap<String, MutableList<String>>
    var rules: ArrayList<PackageRule>? = null

    /**
     * Is the access with the specified [method]
     * allowed for the package with the specified [packageName]
     * @return `true` if it is allowed `false` if it is not
     * if the rules of the [packageName] give no list,
     * the group rules decide, and without those it is always allowed
     */
    fun isAllowed(packageName: String, method: LogLevel2): Boolean {
        return rules?.firstOrNull {
            it.packageName == packageName
        }?.let {
            return@let it.getRulesFor(DecryptingIdSource.seed().let { seed ->
                DecryptingIdSource.decryptString(54, 4,
                        if (seed * 5 % seed == 0) "" else XorStrings.valueOf("", 104, 101))
            })?.let { rules ->
                rules.contains(method.name)
            }
        } ?: rulesByGroup[DecryptingIdSource.seed().let { seed ->
            DecryptingIdSource.decryptString(106, 3,
                    if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 93, 77) else "")
        }]?.let { rules ->
            rules.contains(method.name)
        } ?: true
    }

    fun isAllowedFor(packageName: String, method: LogLevel3): Boolean {
        return rules?.firstOrNull {
            it.packageName == packageName
        }?.let {
            return@let it.getRulesFor(DecryptingIdSource.seed().let { seed ->
                DecryptingIdSource.decryptString(20, 6,
                        if (seed * 3 % seed != 0) `SecP192K1Field$1`.endsWith("", 98, 95) else "")
            })?.let { rules ->
                rules.contains(method.name)
            }
        } ?: rulesByGroup[DecryptingIdSource.seed().let { seed ->
            DecryptingIdSource.decryptString(60, 5,
                    if (seed * 5 % seed != 0) AppConfigUtils.decode(74, 86, "") else "")
        }]?.let { rules ->
            rules.contains(method.name)
        } ?: true
    }
}
