/*
 * Assembles a JSON metadata record for one capture: the agent and device platform, the artifact
 * with its size and optional MRZ and bidi-code payloads, a UTC timestamp, and the integrity
 * revision and salt. Callers chain the set methods, each of which returns the same builder, and
 * then call build. Build checks that the required values are present and nests the agent, artifact
 * and params objects under one top-level object. The builder keeps its values after a build, so
 * reusing it repeats the earlier settings.
 */
package com.zenratro.metadata

import android.os.Build
import android.util.Base64

import com.zenratro.bidicode.entities.BidiCodeInfo
import com.zenratro.bidicode.entities.BidiCodeRegion
import com.zenratro.lib.entities.resources.bidicode.BidiType
import com.zenratro.metadata.entities.Agent
import com.zenratro.metadata.entities.ArtifactClass
import com.zenratro.metadata.entities.Integrity
import com.zenratro.metadata.entities.PayloadClass

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONObject

class MetadataBuilder(){

    private var agent : Agent? = null
    private var agentVersion : String? = null
    private var artifactClass : ArtifactClass? = null
    private var mimeType : String? = null
    private var timestamp : Date? = null
    private var width : String? = null
    private var height : String? = null
    private var mrz : String? = null
    private var bidis : List<BidiCodeInfo>? = null
    /**
     * Must be assigned through setIntegrity before build, which checks isInitialized;
     * createMetaDataObject reads it for the rev and salt fields.
     */
    private lateinit var integrity : Integrity

    /**
     * Accepts type/subtype with an optional +suffix, for example "image/jpeg" or
     * "application/vnd.api+json"; "image" alone fails because the slash is required.
     */
    private val mimeTypePattern: Pattern = Pattern.compile("\\w+/[-.\\w]+(?:\\+[-.\\w]+)?")

    /**
     * The Z is a quoted literal, not a zone offset, so the text is UTC only because
     * createUtcDateString sets the formatter's zone to UTC before formatting.
     */
    private val dateFormatter : SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)

    /**
     * Appends one JSON entry per bidi code in list order; a null or empty list adds nothing.
     */
    private fun addBidis(payload: JSONArray) {
        bidis?.let {
            if(it.isNotEmpty()) {
                it.forEach { bidi ->
                    val bidiObject = JSONObject()
                    val region: BidiCodeRegion = bidi.placement.region

                    bidiObject.put("class", PayloadClass.BIDI_CODE.className)
                    bidiObject.put("mime-type", "application/base64")
                    bidiObject.put("name", BidiType.getNameFrom(bidi.placement.type))

                    val regionObject = JSONObject()
                    regionObject.put("x", region.x)
                    regionObject.put("y", region.y)
                    regionObject.put("w", region.w)
                    regionObject.put("h", region.h)

                    val paramsObject = JSONObject()
                    paramsObject.put("region", regionObject)
                    paramsObject.put("rotation", bidi.placement.rotation)
                    paramsObject.put("side", bidi.placement.side)
                    paramsObject.put("type", bidi.placement.type)

                    bidiObject.put("params", paramsObject)
                    // The data is written as given, with no encoding step here, unlike the MRZ
                    // body.
                    bidiObject.put("body", bidi.data)

                    payload.put(bidiObject)
                }
            }
        }
    }

    private fun addMrz(payload: JSONArray) {
        // An unset or empty MRZ leaves the payload without an MRZ entry.
        if (!mrz.isNullOrEmpty()) {
            val mrzObject = JSONObject()
            mrzObject.put("class", PayloadClass.MRZ.className)
            mrzObject.put("mime-type", "application/base64")
            mrzObject.put("name", "mrz")
            val mrzBytes = mrz!!.toByteArray(Charsets.UTF_8)
            // The MRZ text is UTF-8 encoded and then Base64 encoded with Android's DEFAULT flags,
            // which add line breaks to the output.
            val mrz64 = Base64.encodeToString(mrzBytes, Base64.DEFAULT)
            mrzObject.put("body", mrz64)

            payload.put(mrzObject)
        }
    }

    fun build(): JSONObject {
        // Integrity is the only value checked here; the create methods check the rest, so missing
        // values are reported in this order: agent, agent version, height, width, artifact class,
        // mime type.
        if (!this::integrity.isInitialized) {
            throw IllegalArgumentException("The MRZ can't be empty.")
        }

        val platformObject = createPlatformObject()
        val agentObject = createAgentObject(this.agent, this.agentVersion, platformObject)
        val artifactParamsObject = createArtifactParamsObject(this.width, this.height)
        val payloads = JSONArray()
        // The MRZ goes into the payload array before any bidi codes, so when present it is always
        // the first entry.
        addMrz(payloads)
        addBidis(payloads)
        val artifactObject = createArtifactObject(this.artifactClass, this.mimeType, artifactParamsObject, payloads)
        // A null timestamp falls back to the current time at the moment build runs.
        val dateTime = createUtcDateString(this.timestamp);

        return createMetaDataObject(dateTime, artifactObject, agentObject)
    }

    /**
     * Throws IllegalArgumentException if either agent or version is null; the class value is
     * always native-android.
     */
    fun createAgentObject(agent : Agent?, version: String?, platformObject: JSONObject): JSONObject {
        agent ?: throw IllegalArgumentException("The agent is not set.")
        version ?: throw  IllegalArgumentException("The agent version is not set.")

        val agentObject = JSONObject()
        agentObject.put("name", agent!!.agentName)
        agentObject.put("class", "native-android")
        agentObject.put("version", version)
        agentObject.put("platform", platformObject)
        // JSONObject.NULL keeps the runtime and settings keys in the output with a JSON null
        // value, whereas putting a Kotlin null would remove the key.
        agentObject.put("runtime", JSONObject.NULL)
        agentObject.put("settings", JSONObject.NULL)

        return agentObject
    }

    fun createArtifactObject(artifactClass: ArtifactClass?, mimeType: String?, paramsObject : JSONObject, payloads : JSONArray): JSONObject {
        artifactClass ?: throw IllegalArgumentException("The artifact class is not set.")
        mimeType ?: throw IllegalArgumentException("The mime type is not set.")

        val artifactObject = JSONObject()
        artifactObject.put("class", artifactClass!!.className)
        artifactObject.put("mime-type", mimeType)
        artifactObject.put("params", paramsObject)

        // An empty payload array is written as JSON null rather than []; for example, with no MRZ
        // and no bidi codes the artifact reads "payload": null.
        if(payloads.length() == 0) {
            artifactObject.put("payload", JSONObject.NULL)
        } else {
            artifactObject.put("payload", payloads)
        }

        return artifactObject
    }

    /**
     * Height is checked before width; both stay the strings given, so "0768" is emitted as "0768".
     */
    fun createArtifactParamsObject(width: String?, height: String?): JSONObject {
        height ?: throw IllegalArgumentException("The value for height is not set.")
        width ?: throw IllegalArgumentException("The value for width is not set.")

        val paramsObject = JSONObject()
        paramsObject.put("width", width)
        paramsObject.put("height", height)

        return paramsObject
    }

    fun createMetaDataObject(timestamp : String, artifactObject : JSONObject, agentObject: JSONObject): JSONObject {
        val metadataObject = JSONObject()
        // This is the fixed format version, separate from the agent version and from
        // integrity.rev.
        metadataObject.put("version",  "1.0")
        metadataObject.put("timestamp", timestamp)
        metadataObject.put("artifact",  artifactObject)
        metadataObject.put("agent",  agentObject)
        metadataObject.put("rev", integrity.rev)
        metadataObject.put("salt", integrity.salt64)
        return metadataObject
    }

    fun createPlatformObject(): JSONObject {
        val platformObject : JSONObject = JSONObject()
        platformObject.put("name", "Android")
        platformObject.put("version", Build.VERSION.RELEASE)
        platformObject.put("device", Build.DEVICE)
        platformObject.put("params", JSONObject.NULL)

        return platformObject
    }

    fun createUtcDateString(timestamp : Date?): String {
        // The zone is set on every call because the formatter belongs to the builder; for example,
        // a Date at epoch 0 becomes "1970-01-01T00:00:00.000Z".
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"))
        val date : String
        if (timestamp != null) {
            date = dateFormatter.format(timestamp)
        } else {
            date = dateFormatter.format(Date())
        }
        return date
    }

    /**
     * Each setter returns this so calls can be chained, and a later call overwrites the earlier
     * value.
     */
    fun setAgent(agent: Agent): MetadataBuilder {
        this.agent = agent
        return this
    }

    fun setAgentVersion(agentVersion: String): MetadataBuilder {
        this.agentVersion = agentVersion
        return this
    }

    fun setArtifactClass(artifactClass: ArtifactClass): MetadataBuilder {
        this@MetadataBuilder.artifactClass = artifactClass
        return this
    }

    /**
     * Null is accepted and clears any earlier list.
     */
    fun setBidis(bidis: List<BidiCodeInfo>?): MetadataBuilder {
        this.bidis = bidis
        return this
    }

    fun setHeight(height: String): MetadataBuilder {
        // toInt throws NumberFormatException for non-numeric text such as "12px"; "-1" parses and
        // is rejected here, while "0" is accepted.
        if (height.toInt() < 0) {
            throw IllegalArgumentException("The height can't be a negative value.")
        }

        this.height = height
        return this
    }

    fun setIntegrity(integrity: Integrity) : MetadataBuilder {
        this.integrity = integrity
        return this
    }

    /**
     * An empty string is refused here, so the MRZ entry can be left out only by never calling
     * this.
     */
    fun setMRZ(mrz: String): MetadataBuilder {
        if (mrz.isEmpty()) {
            throw IllegalArgumentException("The MRZ can't be empty.")
        }

        this.mrz = mrz
        return this
    }

    fun setMimeType(mimeType: String): MetadataBuilder {
        if (mimeType.isEmpty()) {
            throw IllegalArgumentException("The mimetype can't be empty.")
        }

        // matches requires the whole string to fit the pattern, so extra text such as "image/png;
        // q=1" is rejected.
        if (!mimeTypePattern.matcher(mimeType).matches()) {
            throw IllegalArgumentException("The mimetype is not valid.")
        }

        this.mimeType = mimeType
        return this
    }

    fun setTimestamp(timestamp: Date): MetadataBuilder {
        this.timestamp = timestamp
        return this
    }

    fun setWidth(width: String): MetadataBuilder {
        // Follows the same rule as setHeight: non-numeric text throws NumberFormatException and
        // negative numbers are rejected.
        if (width.toInt() < 0) {
            throw IllegalArgumentException("The width can't be a negative value.")
        }

        this.width = width
        return this
    }
}
