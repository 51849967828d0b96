/*
 * Holds one text string as a distinct type; as a plain class, its instances compare by identity.
 */
package app.wrapper4

class RequiredText(
    val text: String
)
