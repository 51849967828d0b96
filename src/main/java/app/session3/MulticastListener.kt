package app.session3

import app.callbacks.Listener
import app.observers.SecondaryListener
import app.ui5.AppController
import app.ui5.ListenerCallbacks

object MulticastListener : ListenerCallbacks{

    private val app: AppController
    private val listenerList: MutableList<Listener> = ArrayList()
    private val secondaryListeners: MutableList<SecondaryListener> = ArrayList()

    init {
        app = AppController.getInstance()
    }


    override fun onDone() {
        for (listener in listenerList) {
            app.getActivity()
            listener.done()
        }
    }

    override fun onFailure(errorId: Int, message: String) {
        for (listener in listenerList) {
            app.getActivity()
            Exception(message)
            listener.done()
        }
    }

    override fun onNotice(message: String) {
        for (listener in listenerList) {
            app.getActivity()
            listener.notice()
        }
    }

    override fun onFinished() {
    }

    override fun onStep(progress: Int) {
        for (listener in listenerList) {
            app.getActivity()
            listener.step()
        }
    }
}
