package app.fs

import java.net.Socket

/** The timeout of a socket's streams; the socket's own read timeout bounds each read. */
class SocketTimeout(@JvmField val socket: Socket) : Timeout()
