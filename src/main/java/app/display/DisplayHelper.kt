package app.display

import com.dorlevan.lambda.Context
import com.google.gson.Gson

/** Describes a lambda context for the debug snapshots: the context (ids, registers, arrays...) as JSON. */
class DisplayHelper {

    fun describe(context: Context): String = Gson().toJson(context)

    companion object {
        @JvmField
        val instance = DisplayHelper()
    }
}
