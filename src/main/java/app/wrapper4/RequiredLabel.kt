/*
 * Wraps one label string as its own type and adds no behavior.
 */
package app.wrapper4

class RequiredLabel(val label: String)
