/*
 * Configures a host view's accessibility from an AccessibilityState and installs one
 * AccessibilityDelegateCompat on it. apply runs a fixed pipeline: skip excluded hosts, make the
 * accessible view focusable, set importance, set the content description, run the onFinish hook,
 * then install the delegate. Subclasses change behaviour by overriding the open steps, which is
 * how the other delegates in this package specialise it.
 */
package app.accessibility4

import accessibility.AccessibilityHelper
import accessibility.AccessibilityState
import accessibility.ScreenReaderRole
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.accessibility3.CheckableAccessibilityDelegate
import app.accessibility3.ContentDescriptionDelegate
import app.accessibility3.GuardedAccessibilityDelegate
import app.accessibility3.AccessibilityDelegate as RoleAccessibilityDelegate
import app.accessibility3.SwitchableAccessibilityDelegate
import app.radio.RadioPreference
import app.screen.InputFieldComponent
import app.toggle.ToggleBoxController
import checkbox.CheckboxPresenter
import accessibility.AccessibilityUtils
import org.spongycastle.asn1.esf.`SignerLocation$1`

open class BaseDelegate(final override val properties: AccessibilityState) : AccessibilityDelegate {

    final override var delegate: AccessibilityDelegateCompat? = null

    /**
     * onFinish runs after the description and before ensureDelegate, so a role change made there
     * is seen by the role check that picks the delegate.
     */
    override fun apply() {
        val host = properties.host

        if (AccessibilityUtils.isExcluded(host)) return

        host.accessibleView?.isFocusable = true

        updateImportance()
        updateContentDescription()
        onFinish()
        ensureDelegate()
    }

    /**
     * Reruns the whole pipeline, but the installed delegate stays the same because ensureDelegate
     * does nothing once the field is set.
     */
    override fun reapply() {
        apply()
    }

    override fun clearDelegate() {
        AccessibilityHelper.removeDelegate(properties.host)
    }

    open fun updateImportance() = with(properties) {

        // Child views are hidden from accessibility services; only the host keeps its mode
        host.getChildViews().forEach { view ->
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        host.accessibleView?.importantForAccessibility = mode
    }

    open fun updateContentDescription() = with(properties) {

        // Null or empty text leaves any existing content description untouched; for example, an
        // empty string skips the assignment.
        val text = stripText()

        if (text?.isNotEmpty() == true) {

            host.accessibleView?.contentDescription = stripText()
        }
    }


    open fun onFinish() {}

    /** Hides the host and its descendants from accessibility services. */
    open fun hide() {
        AccessibilityHelper.setHidden(properties.host, true)
    }

    open fun ensureDelegate() {

        // At most one delegate is created per instance, and later calls keep the first one.
        if (delegate == null) {

            with(properties) {

                val view = host

                val componentType = (view as? InputFieldComponent)?.componentType
                val lastIndexOf = `SignerLocation$1`.lastIndexOf()

                // Picks the delegate matching the kind of host component
                val delegate = when {

                    // Branches are tried in order and the first match wins; this one compares the
                    // InputFieldComponent's type, ignoring case, with a string returned by
                    // lastIndexOf.
                    componentType.equals(
                        `SignerLocation$1`.lastIndexOf(
                            if (lastIndexOf * 4 % lastIndexOf != 0) A6.c_2.b(50, 123, "") else "",
                            2
                        ),
                        ignoreCase = true
                    ) -> {
                        ContentDescriptionDelegate(
                        ).apply {
                            descriptor = properties
                        }
                    }

                    view.accessibleView is NestedScrollView -> SwitchableAccessibilityDelegate().apply {
                        enabled = true
                    }

                    // Checkbox, radio and toggle hosts share the checkable delegate, which
                    // receives the whole state.
                    view is CheckboxPresenter -> CheckableAccessibilityDelegate(
                        properties
                    )
                    view is RadioPreference -> CheckableAccessibilityDelegate(
                        properties
                    )
                    view is ToggleBoxController -> CheckableAccessibilityDelegate(
                        properties
                    )

                    // Hosts that match none of the kinds above get the role-based delegate only
                    // when a role is set, and the guarded one otherwise.
                    properties.role != ScreenReaderRole.NONE -> RoleAccessibilityDelegate(
                        properties
                    )
                    else -> GuardedAccessibilityDelegate()
                }

                // The field is set even when accessibleView is null; in that case nothing is
                // installed on the view, and later calls do not try again.
                this@BaseDelegate.delegate = delegate

                host.accessibleView?.let { view ->
                    ViewCompat.setAccessibilityDelegate(view, delegate)
                }
            }
        }
    }
}
