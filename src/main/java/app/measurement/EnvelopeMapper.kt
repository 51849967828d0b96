package app.measurement

/** Key mapper of message envelopes. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class EnvelopeMapper(@JvmField val kind: Int)
