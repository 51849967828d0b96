package com.zenratro.permissions

/**
 * A runtime permission, by its Android name (for example android.permission.CAMERA).
 */
interface IPermission {
    val id: String
}
