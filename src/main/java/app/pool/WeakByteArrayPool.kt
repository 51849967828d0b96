package app.pool

/** The pool of byte buffers the image cache decodes with (ImageCache2.bytePool). */
class WeakByteArrayPool
