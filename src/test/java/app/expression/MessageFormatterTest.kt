package app.expression

import app.config5.AppContext
import app.security.AppConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Text templates of the screens, as every component attribute is resolved (AppConfigUtils.encodeWithParams). */
@RunWith(RobolectricTestRunner::class)
class MessageFormatterTest {

    private fun format(text: String) = AppConfigUtils.encodeWithParams(null, text, null)

    @Test
    fun placeholdersTakeFieldsResponsesAndDefaultsAndExpandAgain() {
        val context = AppContext.getInstance()
        context.setValue("user", "Ana")
        context.setValue("greeting", "dear #S{user}")
        context.setValue("resp", "{\"city\":\"Lima\"}")

        assertEquals("Hi dear Ana from Lima, guest!",
            format("Hi #S{greeting} from #R{resp;city;nowhere}, #s{missing;guest}!"))
        assertEquals("nowhere", format("#R{resp;zip;nowhere}"))
    }

    /** A malformed placeholder is kept as written; the pass ends but no further pass expands what it gave. */
    @Test
    fun malformedResponsePlaceholderIsKeptAndStopsFurtherPasses() {
        val context = AppContext.getInstance()
        context.setValue("user", "Ana")
        context.setValue("greeting", "dear #S{user}")
        assertEquals("#R{resp;city} dear #S{user}", format("#R{resp;city} #S{greeting}"))
    }

    /** A list reference with a row and no column takes the row's first column. */
    @Test
    fun listPlaceholderWithoutColumnTakesFirstColumn() {
        val columns = arrayOf(arrayOf("Ana", "Bo"), arrayOf("x", "y"))
        AppContext.getInstance().putTable(null, "names", 2, 2, listOf(1, 2), columns)
        assertEquals("Bo", format("#A{names:1}"))
        assertEquals("y", format("#A{names:1:1}"))
    }
}
