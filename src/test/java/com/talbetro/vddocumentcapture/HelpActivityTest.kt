package com.talbetro.vddocumentcapture

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.talbetro.vddocumentcapture.activities.PortraitHelpActivity
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The document capture's help screen, started the way the capture starts its screens: with the
 * library configuration stored in the intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpActivityTest {

    private fun intent(configurationMap: Map<String, String>): Intent {
        val context = RuntimeEnvironment.getApplication()
        val configuration = VDDocumentConfiguration(context.resources)
        configuration.load(configurationMap)
        val intent = Intent(context, PortraitHelpActivity::class.java)
        intent.putStringArrayListExtra("com.zenratro.sydeVio.helpActivity.documents", arrayListOf("ESP_IDCard_2015", "XX_Passport_YYYY"))
        configuration.store(intent)
        return intent
    }

    @Test
    fun showsTheConfiguredHelpAndTheDocuments() {
        val controller = Robolectric.buildActivity(PortraitHelpActivity::class.java, intent(mapOf("userHelpText" to "Hold the <b>ID card</b> still"))).setup()
        val activity = controller.get()
        assertEquals("Hold the ID card still", (activity.findViewById<android.view.View>(R.id.vd_document_text_view) as TextView).text.toString())
        assertEquals("ESP_IDCard_2015 XX_Passport_YYYY", (activity.findViewById<android.view.View>(R.id.vd_document_documents_text_view) as TextView).text.toString().trim())
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun backButtonClosesTheHelp() {
        val activity = Robolectric.buildActivity(PortraitHelpActivity::class.java, intent(emptyMap())).setup().get()
        assertEquals(activity.getString(R.string.vd_document_user_help_text),
            (activity.findViewById<android.view.View>(R.id.vd_document_text_view) as TextView).text.toString())
        val back = activity.findViewById<android.view.View>(R.id.vd_document_back_button) as Button
        assertEquals("Back", back.text.toString())
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
