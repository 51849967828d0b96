package labels

import app.screen2.ScreenRecord

/** Builds the label under which a value of a screen is shown. */
interface LabelFormatter {
    fun format(entry: ScreenRecord?, label: String): String
}
