package app.result

/** The failure a payment flow's loading ended with: its code and message. */
class PaymentResult(@JvmField val code: Int, @JvmField val message: String)
