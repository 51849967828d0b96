/*
 * Wraps configurations keyed by identifier and, once at construction, puts them in exactly one of
 * three cases by how many entries report isIntelligent(). subset filters the keys into a new
 * collection, so its flags are recomputed.
 */
package com.zenratro.detect

class ObjectConfigurationCollection(val configurations: Map<String, DetectableObjectConfiguration>) {
    val allIntelligent: Boolean
    val atLeastOneIntelligent: Boolean
    val allNonIntelligent: Boolean

    init {
        val config = configurations
        val totalConfigs = config.size
        var intelligentConfigs = 0

        config.forEach { (_, u) ->
            if (u.isIntelligent()) {
                intelligentConfigs++
            }
        }

        // An empty map lands here too, since 0 == 0, so it counts as allIntelligent.
        if (intelligentConfigs == totalConfigs) {
            allIntelligent = true
            allNonIntelligent = false
            atLeastOneIntelligent = false
        } else if (intelligentConfigs > 0) {
            // atLeastOneIntelligent marks a mix: it stays false when every entry is intelligent.
            atLeastOneIntelligent = true
            allIntelligent = false
            allNonIntelligent = false
        } else {
            allNonIntelligent = true
            atLeastOneIntelligent = false
            allIntelligent = false
        }
    }

    fun subset(identifiers: List<String>): ObjectConfigurationCollection {
        return ObjectConfigurationCollection(
                configurations
                        .filterKeys { it in identifiers }
        )
    }
}
