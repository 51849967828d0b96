package app.session3

import app.download.DefaultTranslations
import app.service.ServiceSetting

object TranslationRegistry : ServiceSetting {

    private val lazyDefault = lazy(DefaultTranslations(1))
    private val translations = HashMap<String, String>()

    override fun register(value: String, key: String) {
        translations[key] = value
    }
}
