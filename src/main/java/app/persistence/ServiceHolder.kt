package app.persistence

import android.content.Context
import app.lookup.LookupTable

class ServiceHolder {

    constructor(context: Context){
        this.context = context
        this.helper = LookupTable()
    }

    constructor()
    var context: Any? = null
    var helper: Any? = null

}
