/*
 * Wraps a Settings2 record as a language, reading its label as the id and its enabled flag as
 * isDefault.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.messaging3.Settings2
import app.settings2.SettingsHolder
import functions.Mapper

/**
 * Accesor of a language
 */
class ConfigurationLanguage private constructor(private val proto: Settings2) {

    /**
     * Language ID
     */
    val id: String
        get() = proto.label

    /**
     * Identify this language as default
     */
    val isDefault: Boolean
        get() = proto.enabled

    /**
     * Transformer is a public mutable field, so replacing it changes the mapping for every caller.
     */
    companion object {

        /**
         * Settings2 Transformer
         */
        @JvmField
        var Transformer: Mapper<Settings2, ConfigurationLanguage> = Mapper { proto -> ConfigurationLanguage(proto) }

        /**
         * Builder of a default language
         */
        @JvmStatic
        fun buildDefaultLanguage(): ConfigurationLanguage {
            // Fills a SettingsHolder with an empty label and tag and a true flag, so the built
            // language reports isDefault as true.
            val settings = SettingsHolder()
            settings.label = ""
            settings.tag = ""
            settings.notNullValue = true
            settings.entries.putAll(HashMap())
            val item = Settings2(settings.label!!, settings.tag!!, settings.notNullValue as Boolean, settings.entries as Map<String, String>)
            return ConfigurationLanguage(item)
        }
    }
}
