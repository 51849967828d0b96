package app.session3

import app.ui5.ComponentBinding
import java.util.Enumeration
import java.util.Hashtable

class ListenerRegistry {
    /** Listeners registrados por chave. */
    val listeners = Hashtable<String, MutableList<ComponentBinding>>()

    companion object { @JvmField val instance = ListenerRegistry() }

    /**
     * Registra um listener para a chave. Remove os anteriores com testId correspondente;
     * se o mesmo listener já estiver registrado, não o adiciona de novo.
     */
    fun addListener(classReference: String, listener: ComponentBinding) {
        val list = listeners[classReference] ?: ArrayList()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val existing = iterator.next()
            if (existing.testId == listener.testId) {
                if (existing !== listener) {
                    iterator.remove()
                    continue
                }
                return
            }
        }
        list.add(listener)
        listeners[classReference] = list
    }

    fun getListeners(dataType: String): List<ComponentBinding>? = listeners[dataType]

    fun keys(): Enumeration<String> = listeners.keys()
}
