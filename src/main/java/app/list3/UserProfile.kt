package app.list3

import java.util.Hashtable

/** The user's profile as the server sends it: a name and named attributes the configuration maps to variables. */
class UserProfile(private val name: String?, private val attributes: Hashtable<String, String>?) {

    fun getName(): String? = name

    fun getAttributes(): Hashtable<String, String>? = attributes
}
