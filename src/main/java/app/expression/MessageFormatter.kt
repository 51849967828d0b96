/*
 * Expands placeholders of the form #T{name;default} inside message text into values from lists,
 * fields, preferences, translations, JSON sources or screen fields. formatMessage scans the text,
 * splits each placeholder into name, default and, for R, a field reference, and packs them into a
 * Record for resolvePlaceholder, which chooses the value source from the type character. Expansion
 * runs in repeated passes over the growing result, so placeholders produced by a resolved value
 * are expanded in a later pass. The companion object holds the type-character check, the
 * name:row[:column] list-spec parser and the tokenizer fill-in that both parsers rely on.
 */
package app.expression

import app.text.BuilderText
import collections.ListMapper as Lists
import app.command2.Triplet as FieldReference
import app.command2.Badge as ListSpec
import app.command2.Record
import app.command2.RangeEntry as RequestMessage
import app.config5.ServiceLocator as Services
import app.config5.AppContext as Session
import crypto.ItemCursor
import crypto.PatternHolder
import app.session3.RequestDispatcher as DaoHandle
import app.wiring.ServiceContainer as QueryRegistry
import app.persistence.bindings
import app.error5.AuthException
import app.error5.LookupException
import app.error5.ParseException2 as ParseException
import app.error5.ValidationException
import app.expression.lookup.LogLevel
import app.measurement.Defaults
import app.measurement.MessageCodec
import app.measurement.PinVerifier
import app.measurement.ResultMapper
import app.measurement.Scrambler
import app.measurement.Shuffler
import app.measurement.FlagValueSource
import app.network2.IntParser
import app.prefs.PreferenceStore
import app.screen2.ScreenRecord
import app.security.AppConfigUtils
import app.support.TextSupport
import app.textutil.Rotator
import app.tokens.Tokenizer
import logging.LogHub
import app.work.ParameterConverter
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageText
import java.util.Vector
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguage
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguageTranslation
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.json.JSONException
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Formats message text by resolving placeholder sequences of the form `#X{name;default}`.
 *
 * Recognised type characters (case-insensitive): A, F, K, L, R and S.
 */
class MessageFormatter(
    val countryMapper: MessageCodec = MessageCodec(0),
    val numberFormatter: PinVerifier = PinVerifier(7),
    val variableResolver: FlagValueSource = FlagValueSource(8),
    val textEscaper: ResultMapper = ResultMapper(3),
) {

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Format [input] and return the result.
     *
     * @param state     active screen state (may be null)
     * @param input     text to process
     * @param origin    position metadata for field references (may be null)
     * @param format    whether S placeholders take the formatted value
     */
    fun formatMessage(
        state: ScreenRecord?,
        input: String?,
        origin: ItemCursor?,
        format: Boolean,
    ): String {
        val builder = StringBuilder()
        // A null input gives an empty string rather than null, so callers can always append the
        // result.
        if (input == null) return ""
        // The shortest possible placeholder, such as #K{a}, is five characters, so anything
        // shorter cannot contain one and is returned unchanged.
        if (input.length < 5) return input

        // Holds the text of the current pass; each pass reads it and rebuilds builder, which then
        // becomes the input of the next pass.
        var current: String = input
        var failed = false
        var replaced: Boolean

        // Iterative expansion: repeat while a pass replaced something, nothing failed and a '#' is left
        do {
            // The builder is reused across passes and must be emptied, or the previous pass's
            // output would be duplicated.
            builder.setLength(0)
            var pos = 0
            replaced = false

            // pos marks the first character not yet copied to builder; text between placeholders
            // is copied in slices rather than character by character.
            while (pos < current.length) {
                var fieldRef: FieldReference? = null
                var hashPos = pos
                var match: RequestMessage? = null

                // Find the next '#' + type char + '{' ... '}' without a nested '{'
                do {
                    // Because only the first '}' after the '#' is taken and any '{' after the
                    // opening brace rejects the candidate, "#L{#K{a}}" skips the outer '#',
                    // matches the inner "#K{a}" first and leaves the outer one for the next pass.
                    hashPos = current.indexOf('#', hashPos)
                    if (hashPos == -1) {
                        match = null
                        break
                    }
                    // Offsets: hashPos+0='#', hashPos+1=type, hashPos+2='{'
                    val bracePos = hashPos + 2
                    // All four tests must pass: a brace two characters after '#', a valid type
                    // letter between them, and some '}' later in the text; a lone '#' or "#X{"
                    // with no closing brace is left as literal text.
                    if (current.length > bracePos &&
                        current[bracePos] == '{' &&
                        isFormatTypeChar(current[hashPos + 1]) &&
                        current.indexOf('}', hashPos) != -1
                    ) {
                        // closeIdx is the position of the matching '}', so for "ab#K{x}c" with '#'
                        // at 2 it is 6.
                        var closeIdx = current.indexOf('}', hashPos)
                        // Searching from offset 3 skips the opening brace itself and finds any
                        // second '{' before the '}', which marks the candidate as nested.
                        if (current.substring(hashPos, closeIdx).indexOf('{', 3) == -1) {
                            match = RequestMessage()
                            match.name = null
                            match.start = hashPos
                            match.end = closeIdx
                            // After the increment the token spans from '#' through '}' inclusive,
                            // while match.end keeps the position of '}' itself.
                            if (closeIdx < current.length) {
                                closeIdx++
                                match.name = current.substring(hashPos, closeIdx)
                            }
                        }
                    }
                    // Moving one past the '#' lets the next indexOf find the following '#' instead
                    // of the same one.
                    hashPos++
                } while (match == null && hashPos < current.length)

                // No placeholder remains after pos, so the rest of the text is copied as is and
                // this pass ends.
                if (match == null) {
                    builder.append(current.substring(pos))
                    break
                }

                val token = match.name // e.g. "#K{name;default}"
                // Copies the literal text before the '#'; pos then jumps to the '}' and the
                // increment after the try moves it past it.
                builder.append(current.substring(pos, match.start))
                pos = match.end

                try {
                    var defaultValue = ""
                    // The second character of the token is the type letter, for example 'k' in
                    // "#k{lang}".
                    val typeChar = token!![1]
                    // This check repeats the one made during the search; if it fails, a
                    // ParseException whose detail ends with the token is thrown and caught below.
                    if (!isFormatTypeChar(typeChar)) {
                        val seed = MessageText.valueOf()
                        val title = MessageText.valueOf(
                            if (seed * 2 % seed == 0) "" else TextSupport.decode(123, 56, ""), 60, 5
                        )
                        val seed1 = MessageText.valueOf()
                        val prefix = MessageText.valueOf(
                            if (seed1 * 3 % seed1 != 0) MessageText.valueOf("", 39, 114) else "", 1, 2
                        )
                        val detail = StringBuilder(prefix).append(token).toString()
                        throw ParseException(0, title, detail)
                    }
                    // Uppercasing makes the type letters case-insensitive, so resolvePlaceholder
                    // only has to handle 'A', 'F', 'K', 'L', 'R' and 'S'.
                    val type = typeChar.uppercaseChar()

                    // Extract name and default from "#T{name;default}"
                    var nameRaw = token.substring(3, token.length - 1)
                    // Only the first ';' separates name from default: "#K{lang; en }" gives name
                    // "lang" and default "en", and "#R{src;f;x}" gives default "f;x".
                    var semiIdx = nameRaw.indexOf(';')
                    // A ';' in the first position is not a separator, so ";x" stays whole as the
                    // name and the default stays empty.
                    if (semiIdx > 0) {
                        val name = nameRaw.substring(0, semiIdx)
                        // A trailing ';' such as "lang;" leaves the default empty instead of
                        // taking an empty substring.
                        if (semiIdx < nameRaw.length - 1) {
                            semiIdx++
                            defaultValue = nameRaw.substring(semiIdx).trim()
                        }
                        nameRaw = name
                    }

                    // A name containing ':' after its first character is a list reference and is
                    // parsed into a spec with no key; any other name is used trimmed as a key.
                    val spec: ListSpec?
                    val key: String?
                    if (nameRaw.indexOf(':') > 0) {
                        spec = parseSpec(nameRaw)
                        key = null
                    } else {
                        key = nameRaw.trim()
                        spec = null
                    }

                    // For "#R{src;field;fallback}" the key is "src" and the default
                    // "field;fallback" is split into the field name and its fallback.
                    if (type == 'R') {
                        // The default part of an R placeholder holds two ';'-separated values
                        val parts = Tokenizer(defaultValue, ';')
                        // The tokens are filled in here only when the Tokenizer has not already
                        // produced them.
                        if (parts.tokens == null) {
                            tokenize(parts)
                        }
                        // Empty parts are skipped by tokenize, so "field;" or ";;x" also count as
                        // the wrong number and throw a ParseException that ends with the default
                        // text.
                        if (parts.tokens!!.size != 2) {
                            val seed = MessageText.valueOf()
                            val title = MessageText.valueOf(
                                if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(92, ""), 114, 6
                            )
                            val seed1 = MessageText.valueOf()
                            val prefix = if (seed1 * 3 % seed1 == 0) "" else `SecP192K1Field$1`.endsWith("", 17, 15)
                            val detail = StringBuilder(MessageText.valueOf(prefix, 77, 2)).append(defaultValue).toString()
                            throw ParseException(0, title, detail)
                        }
                        val field = parts.next()
                        val fallback = parts.next()
                        // head carries the JSON source key, body the field to read and tail the
                        // value used when the field is absent.
                        fieldRef = FieldReference()
                        fieldRef.head = key
                        fieldRef.body = field
                        fieldRef.tail = fallback
                    }

                    // The Record carries everything resolvePlaceholder needs: uppercase type, key,
                    // list spec, default text and the R field reference, with fields left null
                    // where they do not apply.
                    val record = Record()
                    record.marker = type
                    record.label = key
                    record.tag = spec
                    record.text = defaultValue
                    record.bounds = fieldRef
                    builder.append(resolvePlaceholder(state, record, origin, format))
                } catch (ex: Exception) {
                    // Keep the raw placeholder and stop further passes
                    builder.append(token)
                    // pos is still advanced and later placeholders in this pass are resolved, but
                    // setting failed ends the outer loop after the pass.
                    failed = true
                }
                // Steps past the '}' at match.end so scanning resumes right after the placeholder.
                pos++
                replaced = true
            }

            // Any resolved value containing a '#' may hold a new placeholder, so the rebuilt text
            // is scanned again while the loop condition allows.
            current = builder.toString()
        } while (replaced && !failed && current.indexOf('#') != -1)

        // builder always holds the output of the last pass, which equals current.
        return builder.toString()
    }

    /** Resolves a single parsed placeholder; never returns null. */
    fun resolvePlaceholder(
        state: ScreenRecord?,
        record: Record,
        origin: ItemCursor?,
        format: Boolean,
    ): String {
        // marker is the uppercase type letter, label the key and text the default value set by
        // formatMessage.
        val type = record.marker
        val spec = record.tag
        var result: String? = record.label
        var fallback = record.text

        // Any branch may throw; formatMessage catches the exception and keeps the raw placeholder
        // in the output.
        when (type) {
            'A' -> {
                // An A placeholder is expected to carry a list spec from a name with ':'; when
                // spec is null the !! throws.
                val name = spec!!.label
                val list = Session.current().findDocument(state, name)
                var index = -1
                // Both row-count flags give the list's size, or -1 when no list with that name is
                // found.
                if (spec.locked) {
                    result = (if (list != null) list.size else index).toString()
                } else if (spec.hidden) {
                    result = (if (list != null) list.size else index).toString()
                } else {
                    var row: Int
                    // With the selected flag, row is moved from -1 until it equals the list's
                    // selectedIndex; for a list of size 3 with index 1, row ends at 1.
                    if (spec.selected) {
                        // Advance to the selected row
                        row = -1
                        while (true) {
                            val selected = list!!.selectedIndex
                            if (selected == -1 || selected != row) {
                                if (row < list.size - 1) {
                                    row++
                                    continue
                                }
                            }
                            // Reached when row hit the last index without matching, including when
                            // nothing is selected (index -1), and throws a LookupException.
                            if (selected == -1 || selected != row) {
                                val seed = MessageText.valueOf()
                                val title = MessageText.valueOf(
                                    if (seed * 5 % seed == 0) "" else Shuffler.unshuffle(122, 122, ""), 66, 5
                                )
                                val seed1 = MessageText.valueOf()
                                val detail = MessageText.valueOf(
                                    if (seed1 * 4 % seed1 == 0) "" else `BodyPartReference$1`.startsWith(93, ""), 124, 2
                                )
                                throw LookupException(0, title, detail)
                            }
                            break
                        }
                    } else {
                        // Advance to the requested row
                        row = -1
                        // index starts at -1, so the loop runs count + 1 times and row ends equal
                        // to count: for count 2, row moves through 0, 1 and 2.
                        while (index < spec.count) {
                            val advanced = if (list == null) {
                                false
                            } else if (row < list.size - 1) {
                                row++
                                true
                            } else {
                                false
                            }
                            // A missing list or a requested row past the last index raises a
                            // LookupException instead of reading out of range.
                            if (!advanced) {
                                val seed = MessageText.valueOf()
                                val title = MessageText.valueOf(
                                    if (seed * 2 % seed != 0) Shuffler.unshuffle(93, 115, "") else "", 80, 5
                                )
                                val seed1 = MessageText.valueOf()
                                val detail = MessageText.valueOf(
                                    if (seed1 * 5 % seed1 != 0) MessageText.valueOf("", 5, 119) else "", 38, 5
                                )
                                throw LookupException(0, title, detail)
                            }
                            index++
                        }
                    }
                    val column = spec.index
                    // The cell at the chosen row and spec column is passed with the default text
                    // to Defaults.orDefault.
                    val value = if (list == null) "" else list.valueAt(row, column)
                    result = Defaults.orDefault(value, fallback)
                }
            }
            'F' -> {
                // Field of the current list at the cursor's row
                if (origin == null) {
                    // An F placeholder reads from the list and row held by origin, so without an
                    // origin a LookupException is thrown.
                    val seed = MessageText.valueOf()
                    val title = MessageText.valueOf(
                        if (seed * 5 % seed == 0) "" else Scrambler.unscramble(67, 88, ""), 107, 4
                    )
                    val seed1 = MessageText.valueOf()
                    val detail = MessageText.valueOf(
                        if (seed1 * 3 % seed1 == 0) "" else `SignerLocation$1`.lastIndexOf("", 51), 21, 5
                    )
                    throw LookupException(0, title, detail)
                }
                // The key of an F placeholder is a column number, for example "#F{2}" reads column
                // 2; a non-numeric or null key throws a ValidationException whose detail includes
                // the key and the parse error's message.
                val number: Int = try {
                    Integer.valueOf(result)
                } catch (ex: Exception) {
                    val seed = `SignerLocation$1`.lastIndexOf()
                    val title = `SignerLocation$1`.lastIndexOf(
                        if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(37, ""), 4
                    )
                    val seed1 = `SignerLocation$1`.lastIndexOf()
                    val detail = StringBuilder(
                        `SignerLocation$1`.lastIndexOf(
                            if (seed1 * 2 % seed1 == 0) "" else `BodyPartReference$1`.startsWith(32, ""), 5
                        )
                    ).append(result)
                    val seed2 = `SignerLocation$1`.lastIndexOf()
                    detail.append(
                        `SignerLocation$1`.lastIndexOf(
                            if (seed2 * 5 % seed2 == 0) "" else Rotator.rotate(86, 98, ""), 2
                        )
                    ).append(ex.message)
                    throw ValidationException(0, title, detail.toString())
                }
                // The row comes from origin.index; with no list on the origin the result is an
                // empty string and the default is not used.
                val list = origin.list
                result = if (list != null) {
                    Defaults.orDefault(list.valueAt(origin.index, number), fallback)
                } else {
                    ""
                }
            }
            'K' -> {
                // The key is looked up in the preference store found through the service locator,
                // and the result goes with the default to Defaults.orDefault.
                val pref = (Services.preferences() as PreferenceStore).get(result)
                result = Defaults.orDefault(pref, fallback)
            }
            'L' -> {
                if (fallback == "") fallback = ""
                // When the key matches PatternHolder.pattern it is treated as text to encode with
                // parameters instead of a translation key.
                val pattern = PatternHolder.pattern
                if (pattern.matcher(result).find()) {
                    // Expand nested placeholders, at most twice
                    var depth = 0
                    // Encoding runs at most twice, stopping early once the result no longer
                    // matches the pattern.
                    while (pattern.matcher(result).find() && depth < 2) {
                        depth++
                        result = AppConfigUtils.encodeWithParams(state, result, origin)
                    }
                    if (depth >= 2) {
                        val seed = Scrambler.seed()
                        Scrambler.unscramble(99, 2, if (seed * 4 % seed != 0) Scrambler.unscramble(88, 78, "") else "")
                        val seed1 = Scrambler.seed()
                        Scrambler.unscramble(
                            118, 3, if (seed1 * 5 % seed1 != 0) `HashSP800DRBG$1`.split("", 48) else ""
                        )
                    }
                } else {
                    // Localised string for the current language
                    val languageCode = Session.current().currentLanguage()
                    // A non-null screen state supplies its own context; otherwise the session
                    // context is used for the language and translation bindings.
                    var context = Session.current().context
                    if (state != null) {
                        context = state.context
                    }
                    // The language entity is read with the binding key and the current language
                    // code, then converted to a ConfigurationLanguage if found.
                    val languageBinding = context.bindings.languageBinding
                    val languageDao = languageBinding.dao as DaoHandle
                    val languageKey = languageBinding.key as String
                    val languageQuery = (languageDao.delegate as QueryRegistry).settingsReader
                    val seed = `BodyPartReference$1`.startsWith()
                    val keyPair = `BodyPartReference$1`.startsWith(
                        5, if (seed * 4 % seed != 0) Rotator.rotate(8, 97, "") else ""
                    ) to languageKey
                    val seed1 = `BodyPartReference$1`.startsWith()
                    val languageEntity = languageQuery.execute(
                        mapOf(
                            keyPair,
                            `BodyPartReference$1`.startsWith(
                                5, if (seed1 * 5 % seed1 != 0) Shuffler.unshuffle(115, 71, "") else ""
                            ) to languageCode
                        )
                    )
                    var translation: ConfigurationLanguageTranslation? = null
                    var language: ConfigurationLanguage? = if (languageEntity == null) {
                        null
                    } else {
                        ConfigurationLanguage.Transformer.apply(languageEntity)
                    }
                    // When no language matches the current code, the languages read through the
                    // session context's binding are searched for the first one flagged as default.
                    if (language == null) {
                        // Fall back to the language marked as default
                        val defaultBinding = Session.current().context.bindings.languageBinding
                        val defaultDao = defaultBinding.dao as DaoHandle
                        val defaultKey = defaultBinding.key as String
                        val allLanguages = (defaultDao.delegate as QueryRegistry).settingsListReader
                        val seed2 = `SignerLocation$1`.lastIndexOf()
                        val iterator = Lists.mapAll(
                            allLanguages.execute(
                                mapOf(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (seed2 * 4 % seed2 == 0) "" else TextSupport.decode(31, 2, ""), 5
                                    ) to defaultKey
                                )
                            ),
                            ConfigurationLanguage.Transformer
                        ).iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                language = null
                                break
                            }
                            val candidate = iterator.next() as ConfigurationLanguage
                            // The first default-flagged candidate wins; if none is found, language
                            // stays null and a built default language is used below.
                            if (candidate.isDefault) {
                                language = candidate
                                break
                            }
                        }
                    }
                    // The language id selects which translation set is read for the key.
                    val id = (language ?: ConfigurationLanguage.buildDefaultLanguage()).id
                    val translationBinding = context.bindings.translationBinding
                    val translationDao = translationBinding.dao
                    val translationKey = translationBinding.key
                    // Translations are read through the attributed reader with the translation
                    // binding key and the language id.
                    val translationQuery = (translationDao.delegate as QueryRegistry).attributedReader
                    val seed3 = `SecP192K1Field$1`.endsWith()
                    val translationPair = `SecP192K1Field$1`.endsWith(
                        if (seed3 * 3 % seed3 != 0) `SignerLocation$1`.lastIndexOf("", 22) else "", 5, 34
                    ) to translationKey
                    val seed4 = `SecP192K1Field$1`.endsWith()
                    val translationEntity = translationQuery.execute(
                        mapOf(
                            translationPair,
                            `SecP192K1Field$1`.endsWith(
                                if (seed4 * 2 % seed4 != 0) Scrambler.unscramble(78, 74, "") else "", 2, 81
                            ) to id
                        )
                    )
                    if (translationEntity != null) {
                        translation = ConfigurationLanguageTranslation.Transformer.apply(translationEntity)
                    }
                    if (translation != null) {
                        result = translation.getTranslationById(result)
                    }
                    // A missing translation set or a key with no translation falls back to the
                    // default text, or to an empty string.
                    if (translation == null || result == null) {
                        result = if (!fallback.isEmpty()) fallback else ""
                    }
                }
            }
            'R' -> {
                // Response field reference
                val ref = record.bounds!!
                // head, body and tail were set in formatMessage from the key and the two parts of
                // the default text.
                val source = ref.head
                val field = ref.body
                // The fallback is assigned first, so it stays the result when the source has no
                // such field or cannot be parsed.
                result = ref.tail
                try {
                    // The key itself is converted to a JSON object and only a field that is
                    // present replaces the fallback.
                    val json = ParameterConverter.toJsonObject(source)
                    if (json != null && json.has(field)) {
                        result = json.getString(field)
                    }
                } catch (ex: JSONException) {
                    // A JSON error is logged at error level and not rethrown, so an R placeholder
                    // falls back instead of failing the pass.
                    LogHub.instance.log(ex, LogLevel.ERROR)
                }
            }
            'S' -> {
                // The format flag from formatMessage chooses between the session's formatted value
                // and the raw field value.
                if (format) {
                    val formatted = Session.current().formatValue(state, result)
                    result = Defaults.orDefault(formatted, fallback)
                } else {
                    // Hidden or secret fields, like missing ones, give an empty value, so
                    // Defaults.orDefault receives "" together with the default text.
                    val entry = Session.current().findField(state, result)
                    result = Defaults.orDefault(
                        if (entry == null || entry.hidden || entry.secret) "" else entry.value,
                        fallback
                    )
                }
            }
            else -> {
                // Any other marker builds a detail that includes the record and throws an
                // AuthException.
                val seed = MessageText.valueOf()
                val title = MessageText.valueOf(
                    if (seed * 3 % seed == 0) "" else `BodyPartReference$1`.startsWith(43, ""), 50, 2
                )
                val seed1 = MessageText.valueOf()
                val detail = StringBuilder(
                    MessageText.valueOf(if (seed1 * 3 % seed1 != 0) MessageText.valueOf("", 81, 34) else "", 61, 4)
                ).append(record)
                val seed2 = MessageText.valueOf()
                throw AuthException(
                    0,
                    title,
                    BuilderText.finish(
                        detail, 99, 5, if (seed2 * 5 % seed2 == 0) "" else Shuffler.unshuffle(61, 62, "")
                    )
                )
            }
        }

        // A null result, for example a null key in the K branch or a failed translation lookup,
        // becomes an empty string so the method never returns null.
        if (result == null) {
            return ""
        }
        return result
    }

    companion object {
        /** Returns true if [c] is a recognised format-type character. */
        @JvmStatic
        fun isFormatTypeChar(c: Char): Boolean {
            // Digits are rejected before the letter check; any other character passes only if its
            // uppercase form is one of the six type letters.
            if (c.isDigit()) return false
            return when (c.uppercaseChar()) {
                'A', 'F', 'K', 'L', 'R', 'S' -> true
                else -> false
            }
        }

        /** Parses a "name:row[:column]" list reference. */
        @JvmStatic
        fun parseSpec(s: String): ListSpec {
            // Parts are split on ':', and tokenize drops empty parts, so "items::2" has the same
            // two parts as "items:2".
            val tokenizer = Tokenizer(s, ':')
            var wantsTotal = true
            val noColumn = 0
            if (tokenizer.tokens == null) {
                tokenize(tokenizer)
            }
            // Only two or three parts are accepted; one part or more than three fall through to
            // the ParseException at the end.
            if (tokenizer.tokens!!.size >= 2) {
                if (tokenizer.tokens == null) {
                    tokenize(tokenizer)
                }
                if (tokenizer.tokens!!.size <= 3) {
                    val name = tokenizer.next()
                    var useSelected: Boolean
                    var wantsRowCount: Boolean
                    var row: Int
                    // The second part chooses the row: a blank part such as in "items: " requests
                    // the selected row, and any other part is parsed as a row number.
                    try {
                        val second = tokenizer.next()
                        if (second.trim() == "") {
                            useSelected = true
                            wantsTotal = false
                            wantsRowCount = false
                            row = 0
                        } else if (second.trim() == "") {
                            wantsRowCount = false
                            useSelected = false
                            row = 0
                        } else if (second.trim() != "") {
                            // A row that fails to parse throws a ParseException whose detail ends
                            // with the whole spec.
                            row = IntParser.parse(second)
                            wantsTotal = false
                            wantsRowCount = false
                            useSelected = false
                        } else {
                            wantsRowCount = true
                            wantsTotal = false
                            useSelected = false
                            row = 0
                        }
                    } catch (ex: Exception) {
                        val seed = `SecP192K1Field$1`.endsWith()
                        val title = `SecP192K1Field$1`.endsWith(
                            if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 113), 1, 90
                        )
                        val seed1 = `SecP192K1Field$1`.endsWith()
                        val detail = StringBuilder(
                            `SecP192K1Field$1`.endsWith(
                                if (seed1 * 5 % seed1 == 0) "" else `SignerLocation$1`.lastIndexOf("", 63), 2, 47
                            )
                        ).append(s).toString()
                        throw ParseException(0, title, detail)
                    }
                    // A column is parsed only when a third part exists and neither row-count flag
                    // is set; otherwise column 0 is used.
                    val column = try {
                        if (!wantsTotal && !wantsRowCount && tokenizer.tokens!!.size == 3)
                            IntParser.parse(tokenizer.next()) else noColumn
                    } catch (ex: Exception) {
                        val seed = `SecP192K1Field$1`.endsWith()
                        val title = `SecP192K1Field$1`.endsWith(
                            if (seed * 2 % seed == 0) "" else Rotator.rotate(115, 7, ""), 5, 61
                        )
                        val seed1 = `SecP192K1Field$1`.endsWith()
                        val detail = StringBuilder(
                            `SecP192K1Field$1`.endsWith(
                                if (seed1 * 2 % seed1 == 0) "" else `HashSP800DRBG$1`.split("", 73), 5, 26
                            )
                        ).append(s).toString()
                        throw ParseException(0, title, detail)
                    }
                    // For "items:1:3" the spec has label "items", count 1, index 3 and all flags
                    // false; for "items: " it has selected set, count 0 and index 0.
                    val spec = ListSpec()
                    spec.label = name
                    spec.count = row
                    spec.index = column
                    spec.selected = useSelected
                    spec.locked = wantsTotal
                    spec.hidden = wantsRowCount
                    return spec
                }
            }
            // Reached when the spec does not have two or three non-empty parts, for example
            // "items" or "a:b:c:d".
            val seed = `SecP192K1Field$1`.endsWith()
            val title = `SecP192K1Field$1`.endsWith(
                if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 10, 116), 1, 18
            )
            val seed1 = `SecP192K1Field$1`.endsWith()
            val detail = StringBuilder(
                `SecP192K1Field$1`.endsWith(
                    if (seed1 * 4 % seed1 != 0) `DVCSConstructionException$1`.toString(26, "") else "", 5, 18
                )
            ).append(s).toString()
            throw ParseException(0, title, detail)
        }

        /** Splits the tokenizer's source at its delimiter, skipping empty parts. */
        private fun tokenize(tokenizer: Tokenizer) {
            // Fills the Tokenizer's token list so that its size can be checked before next() is
            // called.
            val source = tokenizer.source
            tokenizer.tokens = Vector()
            var start = 0
            // A null source leaves the token list empty, and the loop stops once start passes the
            // end, so a trailing delimiter adds nothing.
            while (source != null && start < source.length) {
                // Without a later delimiter the rest of the source is the last part and end is set
                // to the length to end the loop.
                var end = source.indexOf(tokenizer.delimiter, start)
                if (end < 0) {
                    val part = source.substring(start)
                    // Empty parts are skipped, so "a;;b" gives the two tokens "a" and "b".
                    if (part.length > 0) {
                        tokenizer.tokens!!.addElement(part)
                    }
                    end = source.length
                } else {
                    val part = source.substring(start, end)
                    if (part.length > 0) {
                        tokenizer.tokens!!.addElement(part)
                    }
                }
                // Moving start one past the delimiter begins the next part; for "a;b" start goes
                // 0, 2, then 3, which ends the loop.
                start = end + 1
            }
        }
    }
}
