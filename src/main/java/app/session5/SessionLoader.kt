package app.session5

import android.content.Context
import app.codec6.Codec
import app.config5.AppContext
import app.display.ImageCache2
import app.expression.lookup.ErrorCodes
import app.net.fetch.Fetcher
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import logging.LogHolder
import mapping.Mapper
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import server.StringDecoder
import state.Container
import state.Payload
import state.UiState
import java.net.MalformedURLException
import java.util.Locale

object SessionLoader {

    @JvmStatic
    fun fetchSession(
        context: Context,
        rawKey: String
    ): Payload? {

        val container =
            Container(context)

        val fileCache =
            ImageCache2.fileCache

        // Keys flagged as case-insensitive are looked up by their lower-case form.
        val hasCachedFile =
            if (fileCache != null) {

                val entry =
                    if (!fileCache.hasEntry(rawKey)) {
                        fileCache.loadCacheEntry(rawKey)
                    } else {
                        fileCache.entriesByKey[rawKey.lowercase(Locale.getDefault())]
                    }

                entry?.remote ?: false
            } else {
                false
            }

        val fetchExplicitlyDisabled =
            !hasCachedFile

        val result: UiState = if (fetchExplicitlyDisabled) {
            UiState.Empty
        } else {
            val currentConfig =
                container.mapper.config

            val configJson =
                currentConfig.snapshot()

            var configOutcome: Mapper.Outcome =
                Mapper.Outcome.Ok

            if (configJson.isNullOrBlank()) {

                val fallbackName =
                    currentConfig.getName()

                if (fallbackName.isNullOrBlank()) {

                    val seed =
                        `SecP192K1Field$1`.endsWith()

                    configOutcome =
                        Mapper.Outcome.Error(
                            MalformedURLException(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed * 5 % seed != 0) XorStrings.valueOf("", 72, 112) else "",
                                    2,
                                    68
                                )
                            )
                        )
                }

            }

            if (configOutcome is Mapper.Outcome.Ok) {

                if (rawKey.isEmpty()) {

                    val seed =
                        `SecP192K1Field$1`.endsWith()

                    configOutcome =
                        Mapper.Outcome.Error(
                            MalformedURLException(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed * 2 % seed != 0) StringDecoder.decode(6, 88, "") else "",
                                    3,
                                    119
                                )
                            )
                        )
                }

            }

            if (configOutcome is Mapper.Outcome.Ok) {

                val endpoint =
                    currentConfig.endpointValue()

                if (endpoint.isNullOrBlank()) {

                    val seed =
                        `SecP192K1Field$1`.endsWith()

                    configOutcome =
                        Mapper.Outcome.Error(
                            MalformedURLException(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(6, "") else "",
                                    4,
                                    5
                                )
                            )
                        )
                }

            }

            if (configOutcome is Mapper.Outcome.Ok) {

                val token =
                    currentConfig.tokenValue()

                if (token.isNullOrBlank()) {

                    val seed =
                        `SecP192K1Field$1`.endsWith()

                    configOutcome =
                        Mapper.Outcome.Error(
                            MalformedURLException(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed * 4 % seed != 0) `BodyPartReference$1`.startsWith(58, "") else "",
                                    5,
                                    27
                                )
                            )
                        )
                }

            }

            if (configOutcome is Mapper.Outcome.Ok) {

                val sessionId =
                    currentConfig.sessionValue()

                if (sessionId.isBlank()) {

                    val seed =
                        `SecP192K1Field$1`.endsWith()

                    configOutcome =
                        Mapper.Outcome.Error(
                            MalformedURLException(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed * 5 % seed != 0) StringDecoder.decode(56, 67, "") else "",
                                    4,
                                    74
                                )
                            )
                        )
                }

            }

            if (configOutcome is Mapper.Outcome.Ok) {

                val runtimeConfig =
                    AppContext.getInstance().findVariable(null, "")

                val suffix =
                    runtimeConfig?.value ?: ""

                if (suffix.isBlank()) {

                    val seed =
                        `SecP192K1Field$1`.endsWith()

                    configOutcome =
                        Mapper.Outcome.Error(
                            MalformedURLException(
                                `SecP192K1Field$1`.endsWith(
                                    if (seed * 2 % seed != 0) Codec.decode(67, 21, "") else "",
                                    4,
                                    90
                                )
                            )
                        )
                }

            }

            when (configOutcome) {

                is Mapper.Outcome.Error ->
                    UiState.Failure(configOutcome.exception)

                else -> {

                    val defaultName =
                        currentConfig.getName()

                    val endpoint =
                        currentConfig.endpointValue()

                    val token =
                        currentConfig.tokenValue()

                    val runtime =
                        AppContext.getInstance().findVariable(null, "")

                    val fileSuffix =
                        runtime?.value ?: ""

                    val sessionId =
                        currentConfig.sessionValue()

                    val baseUrl =
                        currentConfig.snapshot()

                    val builder =
                        StringBuilder()

                    if (!baseUrl.isNullOrBlank()) {
                        builder.append(baseUrl)
                    } else {
                        builder.append(defaultName.toString())
                    }

                    val separatorSeed =
                        `BodyPartReference$1`.startsWith()

                    val resolved =
                        builder
                            .append(
                                `BodyPartReference$1`.startsWith(
                                    2,
                                    if (separatorSeed * 3 % separatorSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 84)
                                )
                            )
                            .append("" + endpoint + "" + token)
                            .append("" + sessionId)
                            .append("" + fileSuffix)
                            .append("" + rawKey)
                            .append("")
                            .toString()

                    val storeFailure: UiState? =
                        try {

                            container.client.store(
                                rawKey,
                                resolved
                            )

                            null

                        } catch (exception: Exception) {

                            UiState.Failure(
                                exception
                            )

                        }

                    if (storeFailure != null) {

                        storeFailure

                    } else {

                        val outcome =
                            container.cache.fetch(
                                resolved
                            )

                        when (outcome) {

                            is Fetcher.FetchOutcome.Failure -> {

                                val exception =
                                    outcome.exception

                                when (exception) {

                                    is Fetcher.FetchException ->
                                        UiState.Empty

                                    else ->
                                        UiState.Failure(exception)
                                }
                            }

                            is Fetcher.FetchOutcome.Success -> {

                                UiState.Success(
                                    Payload(
                                        resolved,
                                        outcome.path,
                                        outcome.bytes
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        return when (result) {

            UiState.Empty ->
                null

            is UiState.Failure -> {

                LogHolder.instance.report(
                    result.throwable,
                    ErrorCodes.LOAD_FAILURE
                )

                null
            }

            is UiState.Success ->
                result.data
        }
    }
}
