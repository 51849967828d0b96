package com.zenratro.graphics

/**
 * Native libraries holding the JNI side of [ImageUtils], loaded in this order when ImageUtils is
 * first used.
 */
internal val libraries: List<String> = listOf("vdimageprocessing")
