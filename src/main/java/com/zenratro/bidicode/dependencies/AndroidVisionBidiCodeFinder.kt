/*
 * Scans a bitmap or an NV21 byte buffer with ML Kit for only the requested code types and returns
 * each hit as a RawBidiCode. Both public search overloads wrap their input in an InputImage with
 * rotation 0 and hand it to the private search. The private search builds a fresh scanner client
 * from the requested types and blocks on its task. It then maps the results and closes the client,
 * so no scanner is shared between calls.
 */
package com.zenratro.bidicode.dependencies

import android.graphics.Bitmap
import android.graphics.Rect

import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.zenratro.bidicode.entities.RawBidiCode
import com.zenratro.lib.entities.resources.bidicode.BidiType

import java.nio.ByteBuffer

import com.google.android.gms.tasks.Tasks as TaskAwaiter

class AndroidVisionBidiCodeFinder : BidiCodeFinder {
    /**
     * setBarcodeFormats takes one format plus a vararg, so the first type is passed alone and the
     * rest go in as an array. For example, [QR_CODE, ITF] becomes FORMAT_QR_CODE followed by
     * [FORMAT_ITF]. An empty list fails on index 0.
     */
    private fun getOptionsForDetector(toBeFoundBidiCodeTypes: List<BidiType>): BarcodeScannerOptions {
        return if (toBeFoundBidiCodeTypes.size > 1) {
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    AndroidVisionMapper.mapBidiCodeType2BarcodeFormat(toBeFoundBidiCodeTypes[0]),
                    *toBeFoundBidiCodeTypes.subList(1, toBeFoundBidiCodeTypes.size)
                        .map { AndroidVisionMapper.mapBidiCodeType2BarcodeFormat(it) }
                        .toIntArray()
                )
                .build()
        } else {
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    AndroidVisionMapper.mapBidiCodeType2BarcodeFormat(toBeFoundBidiCodeTypes[0])
                )
                .build()
        }
    }

    /**
     * Returns null rather than an empty list when nothing is detected. requireNotNull throws if a
     * barcode's format has no BidiType mapping. A missing bounding box becomes an empty Rect.
     */
    private fun parseDetectedBarcodes(detected: List<Barcode>) =
        if (detected.isNotEmpty()) {
            ArrayList<RawBidiCode>().apply {
                detected.forEach { barcode ->
                    add(
                        RawBidiCode(
                            requireNotNull(AndroidVisionMapper.mapBarcodeFormat2BidiCodeType(barcode.format)),
                            barcode.rawValue,
                            barcode.boundingBox ?: Rect()
                        )
                    )
                }
            }
        } else {
            null
        }

    override fun search(bitmap: Bitmap, toBeFoundBidiCodeTypes: List<BidiType>) =
        search(
            InputImage.fromBitmap(
                bitmap, 0
            ),
            toBeFoundBidiCodeTypes
        )

    /**
     * The buffer must hold NV21 data of exactly dataWidth by dataHeight, because the format is
     * fixed and no rotation is applied.
     */
    override fun search(
        yuvData: ByteBuffer,
        dataWidth: Int,
        dataHeight: Int,
        toBeFoundBidiCodeTypes: List<BidiType>
    ) = search(
        InputImage.fromByteBuffer(
            yuvData,
            dataWidth,
            dataHeight,
            0,
            InputImage.IMAGE_FORMAT_NV21
        ),
        toBeFoundBidiCodeTypes
    )


    /**
     * Tasks.await blocks the calling thread until the scan task finishes.
     */
    private fun search(
        inputImage: InputImage,
        toBeFoundBidiCodeTypes: List<BidiType>
    ): ArrayList<RawBidiCode>? {

        val vision = BarcodeScanning.getClient(
            getOptionsForDetector(
                toBeFoundBidiCodeTypes
            )
        )

        return parseDetectedBarcodes(
            TaskAwaiter.await(
                vision.process(inputImage)
            )
        )
            .apply {
                // The client is closed only after the results have been mapped, and apply hands
                // back the mapped list, or null, unchanged.
                vision.close()
            }
    }

}
