package com.zenratro.permissions

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The camera permission the capture needs, checked and requested through PermissionsProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionsProviderTest {

    private val camera = object : IPermission {
        override val id = Manifest.permission.CAMERA
    }

    @Test
    fun grantedPermissionIsReportedWithoutAskingAgain() {
        val application = RuntimeEnvironment.getApplication()
        val provider = PermissionsProvider(application)
        assertEquals(PermissionStatus.NotGranted, provider.getPermissionStatus(camera))
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(provider.arePermissionsGranted(listOf(camera)))
        assertEquals(PermissionStatus.Granted, runBlocking { provider.requestPermission(camera) })
        assertEquals(null, shadowOf(application).nextStartedActivity)
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun missingPermissionIsAskedForInThePermissionsScreen() {
        val application = RuntimeEnvironment.getApplication()
        val provider = PermissionsProvider(application)
        val answer = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { provider.requestPermission(camera) }
        val started = shadowOf(application).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, started.component!!.className)
        assertEquals(arrayListOf(Manifest.permission.CAMERA), started.getStringArrayListExtra("PERMISSIONS_EXTRA"))
        assertFalse(answer.isCompleted)
        PermissionsProvider.currentPermissionRequestListener!!.onPermissionsResult(listOf(PermissionStatus.NotGranted))
        assertEquals(PermissionStatus.NotGranted, runBlocking { answer.await() })
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun dismissingTheRationaleAnswersNotGranted() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val answer = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { PermissionsProvider(application).requestPermission(camera) }
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(PermissionStatus.NotGranted, runBlocking { answer.await() })
    }

    /** The permissions screen showing its rationale for the camera, and the answer that the provider awaits. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun rationaleScreen(): Pair<PermissionsActivity, kotlinx.coroutines.Deferred<PermissionStatus>> {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val answer = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { PermissionsProvider(application).requestPermission(camera) }
        return Robolectric.buildActivity(PermissionsActivity::class.java, shadowOf(application).nextStartedActivity).setup().get() to answer
    }

    @Test
    fun decliningTheRationaleAnswersNotGranted() {
        val (screen, answer) = rationaleScreen()
        DenyPermissionsClickListener(screen, listOf(Manifest.permission.CAMERA)).onClick(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE)
        assertTrue(screen.isFinishing)
        assertEquals(PermissionStatus.NotGranted, runBlocking { answer.await() })
    }

    @Test
    fun acceptingTheRationaleAsksForThePermissions() {
        val (screen, answer) = rationaleScreen()
        RequestPermissionsClickListener(screen, listOf(Manifest.permission.CAMERA)).onClick(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission?.requestedPermissions)
        assertFalse(screen.isFinishing || answer.isCompleted)
    }
}
