package app.status

import java.io.IOException

/**
 * An I/O failure of a request, kept with its cause and a fixed code that follows the request failures
 * ([Failure], codes 16 to 23); SlideAnimator.mapIoException picks the kind from the exception's type.
 */
sealed class CodedIOException(private val exception: IOException, final override val code: Int) : IoErrorInfo {
    override fun getIoException(): IOException = exception

    override val name: String
        get() = javaClass.simpleName

    override val description: String
        get() = exception.message ?: ""

    class ReadFailure(exception: IOException) : CodedIOException(exception, 24)

    class WriteFailure(exception: IOException) : CodedIOException(exception, 25)

    class ProtocolFailure(exception: IOException) : CodedIOException(exception, 26)

    class ConnectFailure(exception: IOException) : CodedIOException(exception, 28)

    class TlsFailure(exception: IOException) : CodedIOException(exception, 27)

    class ServerFailure(exception: IOException) : CodedIOException(exception, 29)

    class SocketFailure(exception: IOException) : CodedIOException(exception, 30)

    class CertFailure(exception: IOException) : CodedIOException(exception, 31)

    class AuthFailure(exception: IOException) : CodedIOException(exception, 32)
}
