/*
 * Serializable holder for one Region, stored under the one-letter key r.
 */
package com.zenratro.lib.entities.resources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonFace(
    @SerialName("r") val region: Region
)
