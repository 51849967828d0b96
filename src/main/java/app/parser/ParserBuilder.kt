package app.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Builds the JSON parser the preference handler reads stored values with. */
class ParserBuilder {
    private val builder = GsonBuilder()

    fun build(): Gson = builder.create()
}
