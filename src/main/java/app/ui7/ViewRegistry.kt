/*
 * Holds global state shared by input fields: lists of fields per container, the reverse map from
 * field to container, a stack of containers, and the keyboard flag that LayoutFocusListener reads
 * and updates.
 */
package app.ui7

import app.screen.ComponentContainer
import app.screen.InputFieldComponent
import java.util.ArrayDeque
import java.util.LinkedHashMap

object ViewRegistry
{
    @JvmField
    val viewsByScope = LinkedHashMap<ComponentContainer, MutableList<InputFieldComponent>>()
    @JvmField
    val scopeByItem = LinkedHashMap<InputFieldComponent, ComponentContainer>()
    @JvmField
    val scopeStack = ArrayDeque<ComponentContainer>()

    @JvmField
    var currentScope: ComponentContainer? = null
    @JvmField
    var keyboardVisible = false
    @JvmField
    var pendingUpdate = false

    @JvmStatic
    fun addToCurrentScope(item: InputFieldComponent)
    {
        // Uses the container at the front of the stack and does nothing when the stack is empty.
        // If that container has no list in viewsByScope, the field is not added to a list, but
        // scopeByItem is still set.
        scopeStack.firstOrNull()?.let { group ->
            viewsByScope[group]?.add(item)
            scopeByItem[item] = group
        }
    }
}
