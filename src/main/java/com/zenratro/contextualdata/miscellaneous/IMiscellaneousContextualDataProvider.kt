/*
 * Parameterless getters; the OS version comes in two forms, a name string and an Int number.
 */
package com.zenratro.contextualdata.miscellaneous

/**
 * Device, system and library identification.
 */
interface IMiscellaneousContextualDataProvider {
    fun getLanguage(): String

    fun getDeviceModel(): String

    fun getOsName(): String

    fun getOsVersionName(): String

    fun getOsVersionNumber(): Int

    fun getSdkVersionName(): String
}
