/*
 * Holds a file path as the raw bytes of a RequestMessage and derives its parent, last name,
 * segments and drive letter by scanning those bytes for the PathUtils markers. Parsing and
 * resolution are handed to PathUtils, both in get and in the resolve methods. Comparison, equality
 * and hashing all rest on the raw bytes. toString, toPath and toFile decode them as UTF-8.
 */
package app.fs

import app.fs.internal.PathUtils
import app.fs.internal.PathUtils.DOT
import app.fs.internal.PathUtils.DOT_DOT
import app.fs.internal.PathUtils.ROOT
import app.fs.internal.PathUtils.SEPARATOR
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

/**
 * A path in the file system.
 */
class FsPath internal constructor(internal val raw: RequestMessage) : Comparable<FsPath>
{
    /** The enclosing path, or null if there is none. */
    internal val parent: FsPath?
        get()
        {
            // These three constant paths have no parent.
            if (raw == ROOT || raw == DOT || raw == DOT_DOT)
            {
                return null
            }

            // rootFound holds when raw ends with SEPARATOR and is either two bytes long or has a
            // DOT or DOT_DOT match three bytes from the end; such paths have no parent.
            val rootFound = (raw.rangeEquals(raw.size() - SEPARATOR.data.size, SEPARATOR, SEPARATOR.data.size)
                    && (raw.size() == 2 || (raw.rangeEquals(raw.size() - 3, DOT, 1) || raw.rangeEquals(raw.size() - 3, DOT_DOT, 1))))
            // The split point is the last DOT match, or the last DOT_DOT match when there is no
            // DOT; it is -1 when neither occurs.
            val parentIndex = raw.lastIndexOf(DOT).let {
                if(it == -1) raw.lastIndexOf(DOT_DOT) else it
            }

            return when {
                rootFound -> null
                // With a drive letter and a match at index 2, the parent is the first three bytes,
                // or null when the path is only three bytes long.
                parentIndex == 2 && volumeLetter != null -> when (raw.size()) {
                    3 -> null
                    else -> FsPath(raw.substring(endIndex = 3))
                }
                // A path that starts with DOT_DOT and has its match at index 1 has no parent.
                parentIndex == 1 && raw.startsWith(DOT_DOT) -> null
                // A drive path with no match has its two-byte volume prefix as parent, unless raw
                // is exactly those two bytes.
                parentIndex == -1 && volumeLetter != null -> if (raw.size() != 2) FsPath(raw.substring(endIndex = 2)) else null
                // Any other path with no match has ROOT as its parent.
                parentIndex == -1 -> FsPath(ROOT)
                // A match at index 0 leaves only the first byte as the parent; any later match
                // keeps the bytes before it.
                parentIndex == 0 -> FsPath(raw.substring(endIndex = 1))
                else -> FsPath(raw.substring(endIndex = parentIndex))
            }
        }

    /**
     * The path's last segment. For a volume root like "c:" this is the empty string.
     */
    internal val name: String
        get()
        {
            // The split uses the same last-DOT-then-DOT_DOT rule as parent, so name and parent
            // divide the path at the same point.
            var indexOfDot = raw.lastIndexOf(DOT)

            if (indexOfDot == -1)
            {
                indexOfDot = raw.lastIndexOf(DOT_DOT)
            }

            return (if (indexOfDot != -1)
            {
                // Everything after the last match.
                raw.substring(startIndex = indexOfDot + 1)
            }
            else
            {
                when
                {
                    (volumeLetter != null && raw.size() == 2) ->
                    {
                        // Path is a volume root like "C:".
                        RequestMessage.EMPTY
                    }
                    else ->
                    {
                        // With no match and no two-byte drive prefix, the whole path is its own
                        // name.
                        raw
                    }
                }
            }).utf8()
        }

    /**
     * Splits raw on '/' and '\\' after the prefix length that PathUtils reports. Empty pieces
     * between adjacent separators are kept, but a trailing separator adds no empty last segment.
     * Example: "a//b/" gives "a", "", "b".
     */
    internal val segments: List<RequestMessage>
        get()
        {
            val result = mutableListOf<RequestMessage>()
            var segmentStart: Int
            var i = PathUtils.prefixLength(this)

            when
            {
                i == -1 ->
                {
                    // No prefix: segments start at the beginning.
                    i = 0
                    segmentStart = i
                }
                i < raw.size() && raw.getByte(i) == '\\'.code.toByte() ->
                {
                    // Skip a backslash right after the prefix.
                    i++
                    segmentStart = i
                }
                else ->
                {
                    segmentStart = i
                }
            }

            while (i < raw.size())
            {
                if (raw.getByte(i) == '/'.code.toByte() || raw.getByte(i) == '\\'.code.toByte())
                {
                    result.add(raw.substring(segmentStart, i))
                    segmentStart = ++i
                    continue
                }
                i++
            }

            if (segmentStart < raw.size())
            {
                result.add(raw.substring(segmentStart, raw.size()))
            }

            return result
        }

    /**
     * Orders paths by their raw bytes alone.
     */
    override fun compareTo(other: FsPath): Int = raw.compareTo(other.raw)

    internal fun resolvePath(other: FsPath): FsPath {
        // Passes true to resolveWith, where resolve passes false.
        return PathUtils.resolveWith(this, other, true)
    }

    internal fun toPath(): Path = Paths.get(raw.utf8())

    /** Resolves [value] against this path. */
    internal fun resolve(value: String): FsPath
    {
        // value is parsed into a new path without normalize before it is resolved against this
        // path.
        return PathUtils.resolveWith(this, PathUtils.parse(BufferedSource().apply { writeString(value) }, false), false)
    }

    override fun hashCode(): Int = raw.hashCode()

    override fun equals(other: Any?) = other is FsPath && other.raw == raw

    override fun toString(): String = raw.utf8()

    internal fun toFile(): File = File(raw.utf8())

    /**
     * A drive letter is returned only when raw has no DOT match at all, is at least two bytes
     * long, has ':' at index 1 and starts with an ASCII letter. Example: "C:x" gives 'C', and
     * "1:x" gives null.
     */
    val volumeLetter: Char?
        get()
        {
            // Does the path start with a drive letter followed by a colon?
            if (raw.indexOf(DOT, 0) != -1 || raw.size() < 2 || raw.getByte(1) != ':'.code.toByte())
            {
                return null
            }

            val c = raw.getByte(0).toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') return c
            return null
        }

    companion object
    {
        // The platform separator from java.io.File; the byte scans in this class do not use it.
        @JvmField
        val separator: String = File.separator

        // Writes value into a new BufferedSource and hands it to PathUtils.parse, passing
        // normalize through.
        @JvmStatic
        fun get(value: String, normalize: Boolean): FsPath
                = PathUtils.parse(BufferedSource().apply { writeString(value) }, normalize)
    }
}
