package configuration.viewmodel

import androidx.lifecycle.S_2
import androidx.lifecycle.v_2
import app.configuration.page.ConfigurationStore
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentRepeaterItem

class ConfigurationRepeaterViewModel : S_2() {

    val store = ConfigurationStore()

    val items = v_2<ConfigurationVisualComponentRepeaterItem>()

    var container: ConfigurationVisualComponentContainer? = null

}
