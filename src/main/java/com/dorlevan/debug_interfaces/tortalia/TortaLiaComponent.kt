package com.dorlevan.debug_interfaces.tortalia

/** A component held by the TortaLia cache: its content, as bytes. */
class TortaLiaComponent(val content: ByteArray?)
