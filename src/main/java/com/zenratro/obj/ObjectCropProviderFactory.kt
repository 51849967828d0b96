/*
 * Creates the ObjectCropProvider that works with the given Android context.
 */
package com.zenratro.obj

import android.content.Context

interface ObjectCropProviderFactory {
    fun create(context: Context): ObjectCropProvider
}
