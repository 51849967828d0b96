package com.talbetro.vddocumentcapture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel
import com.zenratro.lifecycle.DasSavedStateViewModelFactory
import com.zenratro.lifecycle.ZenratroPackageBroadcastHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The review step of the capture: the picture of the document is shown, and the user's answer
 * goes out as the documentValidated broadcast the classification activity listens for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckDocumentFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.VDSydeVioTheme_NoTitleNavBar)
            super.onCreate(savedInstanceState)
        }
    }

    private fun showCapturedCard(): Pair<Host, CheckDocumentFragment> {
        val context = RuntimeEnvironment.getApplication()
        val picture = File(context.cacheDir, "obverse.jpg")
        val card = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 60, 150)) }
        picture.outputStream().use { card.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val intent = Intent(context, Host::class.java)
        VDDocumentConfiguration(context.resources).store(intent)
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(host, DasSavedStateViewModelFactory(host, Bundle(), VDDocumentConfiguration::class.java, host.resources))
            .get(DocumentClassificationViewModel::class.java)
        viewModel.checkImagePath = picture.absolutePath

        val fragment = CheckDocumentFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(host.mainLooper).idle()
        return host to fragment
    }

    private fun answer(host: Host, button: Int): Boolean? {
        var validated: Boolean? = null
        ZenratroPackageBroadcastHelper.register(host, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                validated = intent.getBooleanExtra("com.zenratro.sydeVio.checkDocument.documentValidated", false)
            }
        }, "com.zenratro.sydeVio.checkDocument.documentValidated")
        host.findViewById<android.view.View>(button)!!.performClick()
        shadowOf(host.mainLooper).idle()
        return validated
    }

    @Test
    fun showsTheCapturedPicture() {
        val (host, _) = showCapturedCard()
        val shown = (host.findViewById<android.view.View>(R.id.vd_document_document_image) as ImageView).drawable as BitmapDrawable
        assertNotNull(shown.bitmap)
        assertEquals(320, shown.bitmap.width)
        assertEquals(200, shown.bitmap.height)
    }

    @Test
    fun acceptingThePictureValidatesTheDocument() {
        val (host, _) = showCapturedCard()
        assertEquals(true, answer(host, R.id.vd_document_like_button))
    }

    @Test
    fun repeatingThePictureRejectsIt() {
        val (host, _) = showCapturedCard()
        assertEquals(false, answer(host, R.id.vd_document_repeat_button))
    }
}
