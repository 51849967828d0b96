package com.zenratro.camera.one

import android.hardware.Camera.CameraInfo
import android.os.Looper
import com.zenratro.camera.Camera
import com.zenratro.camera.CameraAdapter
import com.zenratro.camera.CameraNotFoundException
import com.zenratro.camera.picture.Picture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

/**
 * Opens the device camera the capture uses (Camera API 1) on Robolectric's camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraOneCameraTest {

    private fun addBackCamera() {
        ShadowCamera.addCameraInfo(0, CameraInfo().apply { facing = CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    private fun awaitOnMain(latch: CountDownLatch) {
        val deadline = System.currentTimeMillis() + 5000
        while (latch.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            latch.await(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(0, latch.count)
    }

    @Test
    fun backCameraStartsWithItsPreviewSettingsAndHandsOverARequestedFrame() {
        addBackCamera()
        val camera = CameraOneCameraSystemFactory().createCameraQueryFactory().create()
            .facing(Camera.Facing.BACK).execute() as Camera
        assertTrue(camera.isFacingBack)
        val started = CountDownLatch(1)
        val frame = CountDownLatch(1)
        camera.addCameraListener(object : CameraAdapter() {
            override fun onStarted(camera: Camera) = started.countDown()
            override fun onPreviewReady(camera: Camera, picture: Picture) = frame.countDown()
        })
        camera.start()
        awaitOnMain(started)
        assertNotNull(camera.properties)
        assertNotNull(camera.properties.previewResolution)
        // The device camera behind it hands back one of the preview buffers it was given, as a frame.
        val device = shadowOf(camera.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(camera) as android.hardware.Camera)
        camera.requestFrame()
        device.invokePreviewCallback(device.addedCallbackBuffers.first())
        awaitOnMain(frame)
    }

    @Test(expected = CameraNotFoundException::class)
    fun noFrontCameraIsFound() {
        addBackCamera()
        CameraOneCameraSystemFactory().createCameraQueryFactory().create().facing(Camera.Facing.FRONT).execute()
    }
}
