/*
 * Performs one HTTPS request for a CacheKeys target as a suspend function and reports the outcome
 * through exactly one of two callbacks. The connection first gets its method and one fixed header,
 * both built by AppConfigUtils.xorShiftText, and then every caller-supplied header, before the
 * response code is read. A 200 response body is read line by line, joined and handed to callback
 * as a JSONObject. Any other status, or any exception along the way, reaches errorHandler as a
 * string.
 */
package app.cache3

import app.security.AppConfigUtils
import app.codec6.DecryptingIdSource
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

/** Faz a requisição e repassa o JSON recebido ou a mensagem de erro */
class FetchCoroutine(
    @JvmField val target: CacheKeys,
    @JvmField val headers: Map<String, String>,
    @JvmField val callback: JsonHandler,
    @JvmField val errorHandler: CompletionLambda
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The cast only succeeds for an https URL from CacheKeys.urlOf. Any other scheme
            // throws ClassCastException, which the catch below turns into an error message.
            val connection: HttpsURLConnection = CacheKeys.urlOf(target).openConnection() as HttpsURLConnection
            connection.requestMethod = AppConfigUtils.nextRandomKey().let { rand ->
                AppConfigUtils.xorShiftText(110, 5, if (rand * 3 % rand != 0) DecryptingIdSource.decode(63, 21, "") else "")
            }
            connection.setRequestProperty(AppConfigUtils.nextRandomKey().let { rand ->
                AppConfigUtils.xorShiftText(112, 4, if (rand * 2 % rand == 0) "" else XorStrings.valueOf("", 29, 83))
            }, AppConfigUtils.nextRandomKey().let { rand ->
                AppConfigUtils.xorShiftText(81, 4, if (rand * 5 % rand != 0) `BodyPartReference$1`.startsWith(97, "") else "")
            })
            // Caller headers are applied after the fixed one, and setRequestProperty overwrites,
            // so a caller key equal to the fixed header's name replaces its value.
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            // Reading responseCode connects and sends the request, so every setRequestProperty
            // call has to come before this line.
            val responseCode = connection.responseCode
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                // readLine strips line terminators, so the lines are joined with nothing between
                // them.
                val content = BufferedReader(InputStreamReader(inputStream)).let { reader ->
                    val acc = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        acc.append(line)
                    }
                    reader.close()
                    acc.toString()
                }
                inputStream.close()
                // A body that is not a JSON object makes JSONObject throw. That exception, like
                // any thrown by callback itself, is caught below and sent to errorHandler.
                callback(JSONObject(content))
            } else {
            // The message is a text prefix followed directly by the numeric status, for example
            // the prefix then 404.
            errorHandler.invoke(buildString {
                append(AppConfigUtils.nextRandomKey().let { rand ->
                    AppConfigUtils.xorShiftText(82, 3, if (rand * 3 % rand == 0) "" else XorStrings.valueOf("", 18, 2))
                })
                append(responseCode)
            })
        }
        } catch (exception: Exception) {
            // Falls back to toString when the exception has no message, so errorHandler receives a
            // non-null string on this path too.
            errorHandler.invoke(exception.message ?: exception.toString())
        }
    }
}
