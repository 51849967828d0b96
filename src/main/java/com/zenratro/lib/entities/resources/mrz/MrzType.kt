/*
 * Three serializable constants used as the type value of Mrz.
 */
package com.zenratro.lib.entities.resources.mrz

import kotlinx.serialization.Serializable

@Serializable
enum class MrzType {
    TYPE_1,
    TYPE_2,
    TYPE_3,
}
