package com.zenratro.detect.spatial.bridge

/**
 * Native libraries holding the JNI side of the spatial object detectors (bridgeInitialize,
 * bridgeRequest, bridgeFinish), loaded in this order when a detector class is first used.
 */
internal val libraries: List<String> = listOf("vdimageprocessing", "vdobjectdetection")
