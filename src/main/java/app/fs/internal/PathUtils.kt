package app.fs.internal

import app.fs.BufferedSource
import app.fs.FsPath
import app.fs.RequestMessage
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Parsing and resolving of [FsPath]s. The names of the constants are those FsPath reads them by: [ROOT] is the
 * current directory ".", [DOT] the slash, [DOT_DOT] the backslash and [SEPARATOR] the parent segment "..".
 */
object PathUtils {
    @JvmField
    val ROOT = RequestMessage(".".toByteArray())

    @JvmField
    val DOT = RequestMessage("/".toByteArray())

    @JvmField
    val DOT_DOT = RequestMessage("\\".toByteArray())

    @JvmField
    val SEPARATOR = RequestMessage("..".toByteArray())

    private const val SLASH: Byte = '/'.code.toByte()
    private const val BACKSLASH: Byte = '\\'.code.toByte()
    private const val COLON: Byte = ':'.code.toByte()

    /** The length of the path's root ("/", "\", "C:\" or a "\\server" share); -1 for a relative path. */
    @JvmStatic
    fun prefixLength(path: FsPath): Int {
        val bytes = path.raw
        if (bytes.size() == 0) return -1
        if (bytes.getByte(0) == SLASH) return 1
        if (bytes.getByte(0) == BACKSLASH) {
            if (bytes.size() > 2 && bytes.getByte(1) == BACKSLASH) {
                val end = bytes.indexOf(DOT_DOT, 2)
                return if (end == -1) bytes.size() else end
            }
            return 1
        }
        if (bytes.size() > 2 && bytes.getByte(1) == COLON && bytes.getByte(2) == BACKSLASH) {
            return if (isLetter(bytes.getByte(0))) 3 else -1
        }
        return -1
    }

    /** [child] against [parent]: [child] itself when it is absolute or names a volume. */
    @JvmStatic
    fun resolveWith(parent: FsPath, child: FsPath, normalize: Boolean): FsPath {
        if (prefixLength(child) != -1 || child.volumeLetter != null) return child
        val slash = slashOf(parent.raw) ?: slashOf(child.raw) ?: systemSlash()
        val buffer = BufferedSource()
        buffer.write(parent.raw.data, 0, parent.raw.size())
        if (buffer.size > 0L) buffer.writeByte(slash.toInt())
        buffer.write(child.raw.data, 0, child.raw.size())
        return parse(buffer, normalize)
    }

    /**
     * The path that [source] spells: its root kept, "." segments and empty ones dropped, and with [normalize] each
     * ".." taking away the segment before it.
     */
    @JvmStatic
    fun parse(source: BufferedSource, normalize: Boolean): FsPath {
        val bytes = source.readByteArray()
        val result = ByteArrayOutputStream()
        var position = 0
        var slash: Byte? = null
        var leadingSlashes = 0
        while (position < bytes.size && isSlash(bytes[position])) {
            if (slash == null) slash = bytes[position]
            position++
            leadingSlashes++
        }
        val uncPath = leadingSlashes >= 2 && slash == BACKSLASH
        if (uncPath) {
            result.write(slash!!.toInt())
            result.write(slash.toInt())
        } else if (leadingSlashes > 0) {
            result.write(slash!!.toInt())
        } else {
            val limit = indexOfSlash(bytes, position)
            if (slash == null) slash = if (limit == -1) systemSlash() else bytes[limit]
            if (slash == BACKSLASH && bytes.size >= 2 && bytes[1] == COLON && isLetter(bytes[0])) {
                position = if (limit == 2) 3 else 2
                result.write(bytes, 0, position)
            }
        }
        val absolute = result.size() > 0
        val parts = ArrayList<RequestMessage>()
        while (position < bytes.size) {
            val limit = indexOfSlash(bytes, position)
            val end = if (limit == -1) bytes.size else limit
            val part = RequestMessage(bytes.copyOfRange(position, end))
            position = if (limit == -1) bytes.size else limit + 1
            if (part == SEPARATOR) {
                if (absolute && parts.isEmpty()) {
                    continue
                } else if (!normalize || parts.isEmpty() || parts.last() == SEPARATOR) {
                    parts.add(part)
                } else if (!uncPath || parts.size != 1) {
                    parts.removeAt(parts.size - 1)
                }
            } else if (part != ROOT && part.size() != 0) {
                parts.add(part)
            }
        }
        for (i in parts.indices) {
            if (i > 0) result.write(slash!!.toInt())
            result.write(parts[i].data)
        }
        if (result.size() == 0) result.write(ROOT.data)
        return FsPath(RequestMessage(result.toByteArray()))
    }

    private fun isSlash(b: Byte): Boolean = b == SLASH || b == BACKSLASH

    private fun isLetter(b: Byte): Boolean {
        val c = b.toInt().toChar()
        return c in 'a'..'z' || c in 'A'..'Z'
    }

    private fun indexOfSlash(bytes: ByteArray, from: Int): Int {
        for (i in from until bytes.size) {
            if (isSlash(bytes[i])) return i
        }
        return -1
    }

    private fun slashOf(bytes: RequestMessage): Byte? = when {
        bytes.indexOf(DOT) != -1 -> SLASH
        bytes.indexOf(DOT_DOT) != -1 -> BACKSLASH
        else -> null
    }

    private fun systemSlash(): Byte = File.separator[0].code.toByte()
}
