package config

import app.config5.AppContext

/** The configuration's constants, as the lambdas read them: the global values of the app context. */
class ConstantsManager private constructor() {

    fun getConstant(name: String): String? = AppContext.getInstance().globalValues[name]

    companion object {
        private val instance = ConstantsManager()

        @JvmStatic
        fun getInstance(): ConstantsManager = instance
    }
}
