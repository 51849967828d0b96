/*
 * Open subclass of BaseDelegate that adds nothing, so it keeps all base behaviour.
 */
package app.accessibility4

import accessibility.AccessibilityState

open class DefaultDelegate(state: AccessibilityState) : BaseDelegate(state) {

}
