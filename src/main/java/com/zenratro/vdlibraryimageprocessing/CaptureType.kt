/*
 * Lists capture kinds; @Keep stops code shrinkers from removing or renaming it.
 */
package com.zenratro.vdlibraryimageprocessing

import androidx.annotation.Keep

@Keep
enum class CaptureType { DOCUMENT, VIDEO }
