package app.measurement

import android.database.Cursor
import clock.Clock
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.internal.measurement.v5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.NameValueMessage
import app.expression.lookup.LogLevel3
import logging.LogHolder
import model.NameValue
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.error2.BytesParser
import androidx.room.util.TableInfo
import strings.StringCodec
import text.MessageCodec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.Key
import java.util.TreeMap
import java.util.logging.Level
import java.util.logging.Logger

class DbUtils(@JvmField val variant: Int) : ObjectConstructor<Any>, BytesParser<Any?>, Clock, ValueProvider {

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun construct(): Any {
        return ArrayList<Any>()
    }

    override fun parse(bytes: ByteArray): Any? {
        val message: NameValueMessage = NameValueMessage.parseFrom(bytes)
        return toNameValue(message)
    }

    override fun get3(): Any? {
        when (variant) {
            0 -> {
                val flags = SettingsRegistry.registeredFlags
                return (u5_2.b.a.a as v5_2).zza().toInt()
            }
            else -> {
                val flags = SettingsRegistry.registeredFlags
                return r5_2.b.get().B0()
            }
        }
    }

    companion object {
        @JvmStatic
        fun toNameValue(message: NameValueMessage): NameValue {
            val name: String = message.name
            val value: String = message.value
            return NameValue(name, value)
        }

        /**
         * Runs the input through a cipher created by reflection with the given key bytes;
         * returns null when the reflective calls fail.
         */
        @JvmStatic
        fun decrypt(key: ByteArray, input: ByteArray): ByteArray? {
            val byteArrayClass = ByteArray::class.java
            val error: Exception = try {
                var seed = `SignerLocation$1`.lastIndexOf()
                val constructor: Constructor<*> = Class.forName(
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 3 % seed != 0) LabelCodec.decode(84, 122, "") else "",
                        5,
                    ),
                ).getConstructor(byteArrayClass, String::class.java)
                seed = `SignerLocation$1`.lastIndexOf()
                val keySpec = constructor.newInstance(
                    key,
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 4 % seed == 0) "" else StringCodec.decode(65, 32, ""),
                        5,
                    ),
                )
                seed = `SignerLocation$1`.lastIndexOf()
                val cipherClass = Class.forName(
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 3 % seed == 0) "" else TextCodec.decode(78, 53, ""),
                        5,
                    ),
                )
                seed = `SignerLocation$1`.lastIndexOf()
                val factory: Method = cipherClass.getMethod(
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 6, 67) else "",
                        3,
                    ),
                    String::class.java,
                )
                seed = `SignerLocation$1`.lastIndexOf()
                val cipher = factory.invoke(
                    null,
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 5 % seed != 0) TextCodec.decode(104, 57, "") else "",
                        1,
                    ),
                )!!
                seed = `SignerLocation$1`.lastIndexOf()
                cipher.javaClass.getMethod(
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 48, 20),
                        3,
                    ),
                    Key::class.java,
                ).invoke(cipher, keySpec)
                seed = `SignerLocation$1`.lastIndexOf()
                return cipher.javaClass.getDeclaredMethod(
                    `SignerLocation$1`.lastIndexOf(
                        if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.split("", 5),
                        4,
                    ),
                    byteArrayClass,
                ).invoke(cipher, input) as ByteArray?
            } catch (e: IllegalArgumentException) {
                e
            } catch (e: ClassNotFoundException) {
                e
            } catch (e: NoSuchMethodException) {
                e
            } catch (e: IllegalAccessException) {
                e
            } catch (e: InvocationTargetException) {
                e
            } catch (e: InstantiationException) {
                e
            }
            LogHolder.instance.d(error, LogLevel3.ERROR)
            return null
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun readForeignKeyRows(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
            val idIndex = cursor.getColumnIndex("")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("")
            val toIndex = cursor.getColumnIndex("")
            val rows = buildList {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idIndex)
                    val seq = cursor.getInt(seqIndex)
                    val from: String = cursor.getString(fromIndex)
                    val to: String = cursor.getString(toIndex)
                    add(TableInfo.ForeignKeyWithSequence(id, seq, from, to))
                }
            }
            return rows.sorted()
        }

        /**
         * Reads the columns of the named index; returns null when the expected columns are missing.
         */
        @JvmStatic
        fun readIndex(db: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
            db.query("" + name + "").use { cursor ->
                val positionIndex = cursor.getColumnIndex("")
                val columnIdIndex = cursor.getColumnIndex("")
                val nameIndex = cursor.getColumnIndex("")
                val orderIndex = cursor.getColumnIndex("")
                if (positionIndex == -1 || columnIdIndex == -1 || nameIndex == -1 || orderIndex == -1) {
                    return null
                }
                val columnsByPosition = TreeMap<Int, String>()
                val ordersByPosition = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    if (cursor.getInt(columnIdIndex) < 0) {
                        continue
                    }
                    val position = cursor.getInt(positionIndex)
                    val columnName: String = cursor.getString(nameIndex)
                    val order = if (cursor.getInt(orderIndex) > 0) "" else ""
                    columnsByPosition[position] = columnName
                    ordersByPosition[position] = order
                }
                val columns = columnsByPosition.values.toList()
                val orders = ordersByPosition.values.toList()
                return TableInfo.Index(name, unique, columns, orders)
            }
        }

        /**
         * Substitutes the arguments into the template; arguments left over are appended in brackets.
         * Arguments whose toString fails are replaced by a description of the failure.
         */
        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                val text: String
                if (value == null) {
                    val seed = `SecP192K1Field$1`.endsWith()
                    text = `SecP192K1Field$1`.endsWith(
                        if (seed * 3 % seed == 0) "" else MessageCodec.decode(51, 114, ""),
                        5,
                        33,
                    )
                } else {
                    text = try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + "" +
                            Integer.toHexString(System.identityHashCode(value))
                        var seed = `SecP192K1Field$1`.endsWith()
                        val logger = Logger.getLogger(
                            `SecP192K1Field$1`.endsWith(
                                if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.split("", 88),
                                4,
                                55,
                            ),
                        )
                        val level = Level.WARNING
                        seed = `SecP192K1Field$1`.endsWith()
                        val sourceClass = `SecP192K1Field$1`.endsWith(
                            if (seed * 5 % seed != 0) MessageCodec.decode(93, 123, "") else "",
                            3,
                            61,
                        )
                        seed = `SecP192K1Field$1`.endsWith()
                        val sourceMethod = `SecP192K1Field$1`.endsWith(
                            if (seed * 4 % seed != 0) TextCodec.decode(94, 5, "") else "",
                            2,
                            11,
                        )
                        seed = `SecP192K1Field$1`.endsWith()
                        logger.logp(
                            level,
                            sourceClass,
                            sourceMethod,
                            `SecP192K1Field$1`.endsWith(
                                if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 114, 102),
                                2,
                                95,
                            ) + objectToString,
                            e,
                        )
                        val builder = StringBuilder("").append(objectToString)
                        seed = `SecP192K1Field$1`.endsWith()
                        builder.append(
                            `SecP192K1Field$1`.endsWith(
                                if (seed * 4 % seed != 0) TextCodec.decode(58, 2, "") else "",
                                5,
                                45,
                            ),
                        ).append(e.javaClass.name).append("").toString()
                    }
                }
                values[index] = text
            }

            val builder = StringBuilder(values.size * 16 + template.length)
            var argIndex = 0
            var templateStart = 0
            while (argIndex < values.size) {
                val seed = `SecP192K1Field$1`.endsWith()
                val placeholderStart = template.indexOf(
                    `SecP192K1Field$1`.endsWith(
                        if (seed * 5 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 113),
                        2,
                        22,
                    ),
                    templateStart,
                )
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                val seed = `SecP192K1Field$1`.endsWith()
                builder.append(
                    `SecP192K1Field$1`.endsWith(
                        if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 1),
                        4,
                        76,
                    ),
                )
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    val restSeed = `SecP192K1Field$1`.endsWith()
                    builder.append(
                        `SecP192K1Field$1`.endsWith(
                            if (restSeed * 4 % restSeed == 0) "" else `DVCSConstructionException$1`.toString(11, ""),
                            1,
                            35,
                        ),
                    )
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
