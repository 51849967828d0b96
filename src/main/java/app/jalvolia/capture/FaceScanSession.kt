package app.jalvolia.capture

import android.app.Activity
import callback.Callback
import app.jalvolia.JalvoLiaConfigurator
import app.jalvolia.JalvoLiaResults.ResultCode
import app.httpcall.HttpCall
import app.httpcall.HttpMethod
import app.httpcall.Listener
import app.listeners.ListenerHub
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.network2.NetworkCallback
import app.network2.NetworkRequest
import app.network2.PrefsWrapper
import app.security.AppConfigUtils
import app.security.EncryptedPrefs
import app.work.ViewBinderBase
import com.jalvolia.sdk.JalvoLiaFaceScanProcessor
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.jalvolia.sdk.JalvoLiaSessionStatus
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class FaceScanSession(
    sessionKey: String,
    val request: JalvoLiaConfigurator,
    val scanMode: ConnectionMode,
    val callback: Callback,
) : ViewBinderBase(), JalvoLiaFaceScanProcessor {

    var activeRequest: NetworkCallback? = null
    @JvmField
    var success = false

    val activity: Activity = request.activity

    init {
        JalvoLiaSessionActivity.createAndLaunchSession(activity, this, sessionKey)
    }

    fun reportResult(
        resultCallback: JalvoLiaFaceScanResultCallback,
        resultCode: ResultCode,
        resultMessage: String,
        responseBody: String
    ) {
        resultCallback.cancel()
        activity.runOnUiThread(Runnable { callback.onResult(resultCode, resultMessage, responseBody) })
    }

    override fun processSessionWhileJalvoLiaSDKWaits(
        result: JalvoLiaSessionResult,
        resultCallback: JalvoLiaFaceScanResultCallback
    ) {
        val sessionId = request.sessionInfo.value
        if (result.status != JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            activeRequest?.let { (it.holder as HttpCall).cancel() }
            callback.onResult(ResultCode.SESSION_FAILED, sessionId, "")
            resultCallback.cancel()
            return
        }

        val responseListener = object : Listener {

            override fun onComplete(hub: ListenerHub) {
                val resp = String(hub.store.data!!)
                try {
                    val json = JSONObject(resp)
                    val isSuccess = AppConfigUtils.readBoolean(
                        json,
                        XorStrings.valueOf(XorStrings.valueOf().let { if (it * 4 % it == 0) "" else `BodyPartReference$1`.startsWith(106, "") }, 4, 1)
                    )

                    if( result.faceScanBase64.isEmpty()){
                        reportResult(resultCallback, ResultCode.EMPTY_FACE_SCAN, sessionId, "")
                        return
                    }

                    if (isSuccess) {
                        success = true
                        val resultValue = json.getString(
                            XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it == 0) "" else AppConfigUtils.decode(121, 26, "") }, 106, 4)
                        )
                        resultCallback.succeed()
                        activity.runOnUiThread(JalvoLiaSessionCallback(this@FaceScanSession, result, resultValue, resp))
                        return
                    } else {
                        val error = AppConfigUtils.getOptNullableString(
                            json,
                            XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it == 0) "" else `BodyPartReference$1`.startsWith(81, "") }, 12, 4)
                        )
                        if (error != null) {
                            if (error.contains(XorStrings.valueOf(XorStrings.valueOf().let { if (it * 5 % it == 0) "" else AppConfigUtils.decode(98, 22, "") }, 101, 3))) {
                                reportResult(resultCallback, ResultCode.SCAN_REJECTED, "", resp)
                                return
                            } else if (error.contains(XorStrings.valueOf(XorStrings.valueOf().let { if (it * 3 % it != 0) ConfigurationProcessor.decode(54, 56, "") else "" }, 51, 4))) {
                                reportResult(resultCallback, ResultCode.SCAN_DECLINED, "", resp)
                                return
                            }else if (error.contains(XorStrings.valueOf(XorStrings.valueOf().let { if (it * 2 % it == 0) "" else AppConfigUtils.decode(1, 48, "") }, 8, 2))){
                                reportResult(resultCallback, ResultCode.SCAN_ERROR, sessionId, resp)
                                return
                            }
                            else {
                                resultCallback.retry()
                                return
                            }
                        }
                        reportResult(resultCallback, ResultCode.RESPONSE_WITHOUT_ERROR, sessionId, resp)
                        return
                    }
                } catch (e: JSONException) {
                    reportResult(resultCallback, ResultCode.SESSION_FAILED, sessionId, resp)
                    return
                }
            }

            override fun onProgress(hub: ListenerHub) {
                resultCallback.uploadProgress(hub.store.progress)
            }


            override fun onFailure(hub: ListenerHub) {
                if(hub.error.code == 28) {
                    if(scanMode == ConnectionMode.LOAD) {
                        reportResult(resultCallback, ResultCode.CODE_28_SELECTED_MODE, sessionId, "")
                    } else {
                        reportResult(resultCallback, ResultCode.CODE_28_OTHER_MODE, sessionId, "")
                        return
                    }
                } else {
                    reportResult(resultCallback, ResultCode.REQUEST_FAILED, sessionId, "")
                }
            }
        }

        val body = JSONObject()
        try {
            body.put(
                StringDecoder.decode(29, 3, StringDecoder.seed().let { if (it * 3 % it == 0) "" else `SecP192K1Field$1`.endsWith("", 92, 65) }),
                result.faceScanBase64
            )
            body.put(
                StringDecoder.decode(50, 1, StringDecoder.seed().let { if (it * 3 % it != 0) `BodyPartReference$1`.startsWith(105, "") else "" }),
                result.auditTrailCompressedBase64[0]
            )
            body.put(
                StringDecoder.decode(13, 2, StringDecoder.seed().let { if (it * 5 % it == 0) "" else `DVCSConstructionException$1`.toString(82, "") }),
                result.lowQualityAuditTrailCompressedBase64[0]
            )
            body.put(
                StringDecoder.decode(101, 2, StringDecoder.seed().let { if (it * 2 % it != 0) `DVCSConstructionException$1`.toString(11, "") else "" }),
                sessionId
            )
        } catch (e: JSONException) {}

        val headers: Map<String, String> = mapOf(
            `SecP192K1Field$1`.endsWith(
                `SecP192K1Field$1`.endsWith().let { if (it * 4 % it != 0) `DVCSConstructionException$1`.toString(68, "") else "" },
                4,
                2
            ) to ApiEndpoints.primaryEndpoint,
            `SecP192K1Field$1`.endsWith(
                `SecP192K1Field$1`.endsWith().let { if (it * 5 % it != 0) ConfigurationProcessor.decode(117, 64, "") else "" },
                3,
                81
            ) to JalvoLiaSDK.createJalvoLiaAPIUserAgentString(result.sessionId)
        )

        val fullRequest = NetworkRequest(
            tag = ApiEndpoints.auditEndpoint + scanMode,
            method = HttpMethod.POST,
            headers = headers,
            body = body.toString().toByteArray(),
            label = `SignerLocation$1`.lastIndexOf(
                `SignerLocation$1`.lastIndexOf().let { if (it * 5 % it != 0) `BodyPartReference$1`.startsWith(101, "") else "" },
                1
            )
        )

        activeRequest = NetworkCallback(
            activity.applicationContext,
            fullRequest,
            responseListener,
            PrefsWrapper(EncryptedPrefs(activity.applicationContext))
        )
        (activeRequest?.holder as HttpCall?)?.execute()
    }
}
