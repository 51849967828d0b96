package app.serialization

import app.signin2.ContextJsonParser

/** Makes the JSON serializer (Gson, through ContextJsonParser) that the debug step logs are written with. */
class JsonSerializerBuilder {
    fun build(): ContextJsonParser = ContextJsonParser()
}
