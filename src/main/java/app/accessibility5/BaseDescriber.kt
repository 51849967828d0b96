/*
 * Sets accessibility content descriptions across a tree of screen components. applyGroup labels
 * the container, then calls the subclass's describeChildren to walk its children, and only then
 * sets applied. Every write goes through setViewDescription, which subclasses can override. The
 * companion's setDescriptions labels a checkable presenter's indicator view and text view with the
 * same layout key plus a suffix chosen by the indicator's type.
 */
package app.accessibility5

import app.measurement.ConfigurationProcessor
import app.radio.RadioIndicatorView
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.toggle.ToggleSwitchView2
import app.ui.configuration.ConfigurableCheckablePresenter
import checkbox.CheckboxView
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

abstract class BaseDescriber {

    /**
     * Becomes true only after applyGroup has described the whole subtree; nothing here resets it
     * to false.
     */
    var applied = false

    abstract fun describeChildren(container: ComponentContainer)

    /**
     * A null description leaves any existing contentDescription in place, and nothing is written
     * when getView() returns null.
     */
    open fun setViewDescription(component: BaseComponent, description: String?) {

        if (description != null) {
            component.getView()?.contentDescription = description
        }
    }

    /**
     * The container gets its own label before any child, and applied is set only after
     * describeChildren returns.
     */
    fun applyGroup(container: ComponentContainer, description: String) {
        setViewDescription(container, description)
        describeChildren(container)

        applied = true
    }

    companion object {

        /**
         * A null layoutKey is not skipped: both the concatenation and append render it as the text
         * "null".
         */
        fun setDescriptions(child: ConfigurableCheckablePresenter<*>, layoutKey: String?) {

            val check = child.checkView
            val indicatorChild = check.indicatorView
            // The suffix is picked by the indicator's runtime type; only these three indicator
            // types get one.
            val indicatorString = when (indicatorChild) {
                is ToggleSwitchView2 -> {
                    val key = XorStrings.valueOf()
                    XorStrings.valueOf(
                        if (key * 2 % key == 0) "" else `BodyPartReference$1`.startsWith(106, ""),
                        53,
                        2
                    )
                }
                is CheckboxView -> {
                    val key = XorStrings.valueOf()
                    XorStrings.valueOf(
                        if (key * 2 % key != 0) ConfigurationProcessor.decodeString(105, 17, "") else "",
                        94,
                        1
                    )
                }
                is RadioIndicatorView -> {
                    val key = XorStrings.valueOf()
                    XorStrings.valueOf(
                        if (key * 4 % key == 0) "" else ConfigurationProcessor.decodeString(2, 3, ""),
                        66,
                        5
                    )
                }
                else -> {
                    // other indicator types get no description
                    return
                }
            }
            // Both views start with the same layoutKey, so they carry the same prefix but
            // different suffixes.
            check.indicatorView.contentDescription = layoutKey + indicatorString
            check.textView.contentDescription = buildString {
                append(layoutKey)
                val key = XorStrings.valueOf()
                append(
                    XorStrings.valueOf(
                        if (key * 2 % key != 0) `DVCSConstructionException$1`.toString(54, "") else "",
                        70,
                        4
                    )
                )
            }
        }
    }
}
