/*
 * Holds screen state for a configuration repeater: a store created with the view model, a LiveData
 * for the current repeater item, and a container that callers assign.
 */
package configuration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.configuration.page.ConfigurationStore
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentRepeaterItem

class ConfigurationRepeaterViewModel : ViewModel() {

    val store = ConfigurationStore()

    val items = MutableLiveData<ConfigurationVisualComponentRepeaterItem>()

    /**
     * Stays null until a caller assigns it, so readers must handle null.
     */
    var container: ConfigurationVisualComponentContainer? = null

}
