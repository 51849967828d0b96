package app.nfc2

import com.dorlevan.cardnfcreader.model.EmvCard

class CardResultRunnable(private val callback: CardReadHandler, private val result: kotlin.jvm.internal.Ref.ObjectRef<EmvCard?>) : Runnable {
    override fun run() = callback.invoke(result.element)
}
