package app.ui5

import android.app.Dialog
import app.config9.ErrorCode
import app.config9.KeyDefaults
import cl.lanrorio.tarjetaabc.VTCommonActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import popup.PopupDialog

/** The dialogs that the controller shows over the screen activity. */
@RunWith(RobolectricTestRunner::class)
class AppControllerTest {

    /**
     * A progress shown as the package's popup is kept under its key with its dialog showing, as showProgress leaves it
     * (the popup's panel is built from hidden attribute names, so the dialog stands here without it); dismissing the
     * key closes it.
     */
    @Test
    fun dismissingAProgressShownAsAPopupClosesThePopup() {
        val activity = Robolectric.buildActivity(VTCommonActivity::class.java).setup().get() as MainActivity
        val controller = AppController.getInstance()
        val popup = PopupDialog(activity, false, ErrorCode(null, KeyDefaults.DEFAULT.code))
        popup.dialog = Dialog(activity)
        controller.popups["sync"] = popup
        popup.dialog.show()
        assertTrue(popup.dialog.isShowing)

        controller.dismissDialog("sync")
        assertFalse(popup.dialog.isShowing)
    }
}
