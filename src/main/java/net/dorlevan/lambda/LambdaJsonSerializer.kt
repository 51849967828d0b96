/*
 * Parses JSON text into a string list or a string-to-string map, creating a new ContextJsonParser
 * on each call.
 */
package net.dorlevan.lambda

import app.signin2.ContextJsonParser

import com.google.gson.reflect.TypeToken

object LambdaJsonSerializer {

    @JvmStatic
    fun parseStringList(json: String): List<String> {
        val gson = ContextJsonParser()
        // The anonymous TypeToken subclass keeps List<String> intact despite type erasure.
        return gson.parse<List<String>>(json, (object : TypeToken<List<String>>() {}).type)
    }

    @JvmStatic
    fun parseStringMap(json: String): Map<String, String> {
        val gson = ContextJsonParser()
        return gson.parse<Map<String, String>>(json, (object : TypeToken<Map<String, String>>() {}).type)
    }
}
