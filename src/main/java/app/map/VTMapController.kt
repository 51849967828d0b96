/*
 * Builds a map screen component from configuration attributes and draws markers, routes and a
 * center point onto a MapDelegate. initialize calls loadAttributes to read sizing, styling and
 * zoom values. applyMapOptions then sets map type, zoom animation and zoom, and calls addMarkers,
 * addRoutes and applyMapCenter in that order. Each attribute value is passed through
 * AppConfigUtils.encodeWithParams with resolveComponents(), and, for list-driven children, with
 * the current ItemCursor row, before it is parsed. performAction later clears and rebuilds the map
 * from the same methods, depending on the state flags or the action key.
 */
package app.map

import android.os.AsyncTask
import android.view.View
import app.codec2.MessageDecoder
import app.codec2.MessageDecoder.Companion.parseColor
import app.codec.TextCodecs
import app.config5.ServiceLocator
import crypto.ItemCursor
import app.expr.ExpressionParser
import app.mapoptions.MapAction
import app.maptype.MapType
import app.maps.marker.MapMarker
import app.security.AppConfigUtils
import app.maps.marker.Record
import app.measurement.ConfigurationProcessor
import app.params.ParamEncoder
import app.screen.BaseComponent
import app.config9.ConfigSource
import app.strings.Codec
import app.ui5.AppController
import com.google.android.gms.maps.model.LatLng
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTMap
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.Locale

/**
 * Screen component whose view is the MapDelegate's view. mapView must be set, or created in
 * initialize, before any drawing method runs, because each of them dereferences it with !!.
 */
class VTMapController : BaseComponent() {

    /**
     * Delegate that receives every map call: type, zoom, markers, routes and clearing. initialize
     * replaces a null value with a NullMapComponent.
     */
    @JvmField
    var mapView: MapDelegate? = null
    /**
     * Set by loadAttributes from a resolved attribute. The drawing methods in this class read the
     * map type from the component attribute instead.
     */
    @JvmField
    var mapTypeName: String? = null
    /**
     * Integer zoom read in loadAttributes. It becomes null when getIntAttribute throws
     * NumberFormatException. applyMapOptions parses its own Float zoom separately.
     */
    @JvmField
    var zoomLevel: Int? = null
    /**
     * While false, each initialize call also runs applyMapOptions and installs the info window
     * adapter.
     */
    @JvmField
    var initialized = false

    /**
     * Background task whose only work is posting a MapLoadTask, built with itself and its first
     * parameter, onto the UI thread.
     */
    inner class LoadTask : AsyncTask<String, Int, Void>() {

        /**
         * Reference to the enclosing controller, kept on the task as a field.
         */
        @JvmField
        val owner = this@VTMapController

        /**
         * Only params[0] is used, and any further parameters are ignored. When AppController has
         * no current activity, the safe call skips the post and nothing runs. The result is always
         * null because the type is Void.
         */
        override fun doInBackground(vararg params: String?): Void? {
            val value = params[0]
            val app = AppController.getInstance()
            app.getActivity()?.runOnUiThread(MapLoadTask(this, value))

            return null
        }
    }

    /**
     * Copies one attribute from the parent component when present, applies the common view
     * attributes, then reads mapTypeName and zoomLevel. parent.component and this.component must
     * both be non-null, or the !! operators throw NullPointerException.
     */
    fun loadAttributes() {
        val parent = this.parent!!.component!!
        val seed = TextCodecs.seed()
        val attribute = parent.getAttribute(TextCodecs.decode(3, 64,
            if (seed * 5 % seed == 0) "" else MessageDecoder.decode(26, 22, "")))
        // The copy happens only when the parent defines the attribute; otherwise this component
        // keeps whatever value it already had.
        if (attribute != null) {
            val current = this.component!!
            val seed1 = TextCodecs.seed()
            current.putAttribute(TextCodecs.decode(4, 110,
                if (seed1 * 3 % seed1 != 0) `BodyPartReference$1`.startsWith(100, "") else ""), attribute)
        }
        // The sizing, padding, scale, background, border, visibility, enabled and content
        // description steps run in this fixed order, after the attribute copy.
        applyWidth()
        applyHeight()
        applyPadding()
        applyScaleMode()
        applyBackground()
        applyBorder()
        applyInitialVisibility()
        applyEnabled()
        applyContentDescription()
        val seed2 = MessageDecoder.seed()
        mapTypeName = resolveAttribute(MessageDecoder.decode(11, 5,
            if (seed2 * 4 % seed2 != 0) `DVCSConstructionException$1`.toString(2, "") else ""))

        // A non-integer zoom does not fail the load: the NumberFormatException is caught and
        // zoomLevel is reset to null.
        try {
            val seed3 = ParamEncoder.seed()
            zoomLevel = getIntAttribute(ParamEncoder.decode(89, 2,
                if (seed3 * 5 % seed3 != 0) Codec.decode(63, 6, "") else ""))
        } catch (ignore: NumberFormatException) {
            zoomLevel = null
        }
    }

    /**
     * Applies map type, zoom animation and zoom to mapView, then draws markers, routes and the
     * center marker. component must be a ConfigurationVisualComponentVTMap or the cast throws
     * ClassCastException, and mapView must be non-null.
     */
    fun applyMapOptions() {
        val map = mapView
        val component = this.component as ConfigurationVisualComponentVTMap

        val seed = TextCodecs.seed()
        val type = AppConfigUtils.encodeWithParams(resolveComponents(), component.getAttribute(TextCodecs.decode(5, 18,
            if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(54, "") else "")), null)
        var mapType: MapType? = null

        // Linear search comparing each MapType key with the type in uppercase(Locale.ROOT). The
        // root locale keeps the uppercasing independent of the device language. For example,
        // "hybrid" becomes "HYBRID" and would match a constant whose key is "HYBRID".
        for (t in MapType.values()) {
            if (t.key == type?.uppercase(Locale.ROOT)) {
                mapType = t
                break
            }
        }

        // A null type or one with no matching key falls back to MapType.DEFAULT, so the map type
        // is set on every call.
        map!!.setMapType(mapType ?: MapType.DEFAULT)

        val seed1 = TextCodecs.seed()
        val animateStr = resolveAttribute(TextCodecs.decode(3, 122,
            if (seed1 * 4 % seed1 != 0) ParamEncoder.decode(9, 104, "") else ""))
        // Zoom animation defaults to true when the attribute is absent. When present, it is turned
        // off only by an exact, case-sensitive match with the compared literal; any other value
        // leaves it on.
        val animate = if (animateStr != null) {
            val seed2 = TextCodecs.seed()
            animateStr != TextCodecs.decode(4, 30,
                if (seed2 * 2 % seed2 == 0) "" else `DVCSConstructionException$1`.toString(103, ""))
        } else true
        map.setAnimateZoom(animate)

        try {
            val seed3 = TextCodecs.seed()
            val zoomStr = AppConfigUtils.encodeWithParams(resolveComponents(), component.getAttribute(TextCodecs.decode(5, 81,
                if (seed3 * 2 % seed3 != 0) `HashSP800DRBG$1`.split("", 54) else "")), null)
            // The zoom is parsed as a Float, so "12.5" gives 12.5f. A string that is not a number
            // throws NumberFormatException, which the catch below absorbs, leaving the map's
            // current zoom unchanged.
            val zoomValue = zoomStr!!.toFloat()

            map.setZoom(zoomValue)

        } catch (ignore: NumberFormatException) {
            val seed4 = TextCodecs.seed()
            TextCodecs.decode(5, 43, if (seed4 * 2 % seed4 == 0) "" else ParamEncoder.decode(119, 113, ""))
            val seed5 = TextCodecs.seed()
            TextCodecs.decode(5, 108, if (seed5 * 4 % seed5 != 0) `SignerLocation$1`.lastIndexOf("", 87) else "")
        }

        // Drawing happens after type and zoom are set. The center comes last, so its center marker
        // is added after every configured marker and route.
        addMarkers()
        addRoutes()
        applyMapCenter()
    }

    /**
     * Centers the map on the parsed center attribute and drops a marker there, using the image
     * attribute of the same component. Nothing is changed when the center is missing, empty, or
     * not exactly two numbers.
     */
    fun applyMapCenter() {
        val map = mapView
        val component = this.component as ConfigurationVisualComponentVTMap
        val seed = MessageDecoder.seed()
        val center = AppConfigUtils.encodeWithParams(resolveComponents(), component.getAttribute(MessageDecoder.decode(64, 3,
            if (seed * 5 % seed == 0) "" else TextCodecs.decode(55, 86, ""))), null)
        val seed1 = MessageDecoder.seed()
        val centerImage = AppConfigUtils.encodeWithParams(resolveComponents(), component.getAttribute(MessageDecoder.decode(109, 4,
            if (seed1 * 5 % seed1 == 0) "" else `SecP192K1Field$1`.endsWith("", 54, 111))), null)

        val mapCenter = toLatLng(center)

        if (mapCenter != null) {
            map!!.setMapCenter(mapCenter)

            // Built with the true-argument constructor, unlike configured markers, which use
            // Record(); only position and icon are filled.
            val marker = Record(true)
            marker.latitude = mapCenter.latitude
            marker.longitude = mapCenter.longitude
            // The icon comes from the app memory cache at the shared imageWidth and imageHeight.
            // getMemoryCache() must return non-null, or !! throws.
            marker.icon = AppController.getInstance().getMemoryCache()!!.getBitmap(centerImage, imageWidth, imageHeight, null)

            map.addMarker(marker)
        }
    }

    /**
     * Adds markers for every marker child of the component. A list-driven child yields one marker
     * per cursor row that passes its filter; any other child yields at most one marker from its
     * own attributes.
     */
    fun addMarkers() {
        val map: MapDelegate? = this.mapView
        // -7829368 is the ARGB int 0xFF888888 and -1 is 0xFFFFFFFF. They replace back and text
        // colors that resolve to null.
        val defaultBackColor: Int? = -7829368
        val defaultTextColor: Int? = -1

        val component = this.component as ConfigurationVisualComponentVTMap

        // The list attribute read below decides which branch builds this child's markers.
        for (child in component.getMarkerElements()) {
            val cv: ConfigurationVisualComponent = child
            val seed = `BodyPartReference$1`.startsWith()
            val listStr = cv.getAttribute(`BodyPartReference$1`.startsWith(1,
                if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 7, 66)))

            // The list branch is taken only when the attribute exists and equals the compared
            // literal, ignoring case; every other value, null included, takes the single-marker
            // branch.
            if (listStr != null && listStr.equals("", ignoreCase = true)) {
                val seed1 = `BodyPartReference$1`.startsWith()
                val listName = cv.getAttribute(`BodyPartReference$1`.startsWith(1,
                    if (seed1 * 4 % seed1 == 0) "" else ParamEncoder.decode(60, 116, "")))
                // The cursor is built over the list named by the child and resolved against
                // resolveComponents(). Its index is set to -1 before the moveNext loop.
                val cursor = ItemCursor(resolveComponents(), listName)
                cursor.index = -1

                // index counts every row visited, including filtered ones, so a marker's level is
                // its row position. For example, with three rows where row 1 fails the filter, the
                // markers get levels 0 and 2.
                var index = 0
                while (cursor.moveNext()) {
                    val seed2 = `BodyPartReference$1`.startsWith()
                    val ifStatement = cv.getAttribute(`BodyPartReference$1`.startsWith(4,
                        if (seed2 * 4 % seed2 == 0) "" else Codec.decode(87, 3, "")))
                    // Row filter: a non-empty expression is resolved against the current row and
                    // evaluated. A false result skips the row but still advances index.
                    if (ifStatement != null && ifStatement != "") {
                        if (!ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), ifStatement, cursor))) {
                            index++
                            continue
                        }
                    }
                    val seed3 = `BodyPartReference$1`.startsWith()
                    val markerConditionStr = cv.getAttribute(`BodyPartReference$1`.startsWith(1,
                        if (seed3 * 5 % seed3 != 0) `DVCSConstructionException$1`.toString(64, "") else ""))
                    // Left null when the attribute is absent or empty, unlike the single-marker
                    // branch, where the same case gives false.
                    val markerCondition = if (markerConditionStr != null && markerConditionStr != "") {
                        ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), markerConditionStr, cursor))
                    } else null

                    val seed4 = `BodyPartReference$1`.startsWith()
                    val positionStr = cv.getAttribute(`BodyPartReference$1`.startsWith(5,
                        if (seed4 * 5 % seed4 == 0) "" else `DVCSConstructionException$1`.toString(6, "")))
                    // Every per-row value is resolved with the cursor, so each row can supply its
                    // own position, title, colors, image, tag and action.
                    val markerPosition = AppConfigUtils.encodeWithParams(resolveComponents(), positionStr, cursor)

                    val seed5 = `BodyPartReference$1`.startsWith()
                    val titleStr = cv.getAttribute(`BodyPartReference$1`.startsWith(3,
                        if (seed5 * 3 % seed5 != 0) ParamEncoder.decode(118, 98, "") else ""))
                    val markerTitle = AppConfigUtils.encodeWithParams(resolveComponents(), titleStr, cursor)

                    val seed6 = `BodyPartReference$1`.startsWith()
                    val snippetStr = cv.getAttribute(`BodyPartReference$1`.startsWith(4,
                        if (seed6 * 4 % seed6 == 0) "" else MessageDecoder.decode(77, 15, "")))
                    val markerSnippet = AppConfigUtils.encodeWithParams(resolveComponents(), snippetStr, cursor)

                    val seed7 = `BodyPartReference$1`.startsWith()
                    val backColorStr = cv.getAttribute(`BodyPartReference$1`.startsWith(2,
                        if (seed7 * 5 % seed7 != 0) XorStrings.valueOf("", 88, 81) else ""))
                    // The safe call leaves the color null when the resolved string is null; the
                    // null colors are replaced by the defaults further down.
                    var markerBackColor = AppConfigUtils.encodeWithParams(resolveComponents(), backColorStr, cursor)?.parseColor()

                    val seed8 = `BodyPartReference$1`.startsWith()
                    val textColorStr = cv.getAttribute(`BodyPartReference$1`.startsWith(3,
                        if (seed8 * 2 % seed8 == 0) "" else `SignerLocation$1`.lastIndexOf("", 60)))
                    var markerTextColor = AppConfigUtils.encodeWithParams(resolveComponents(), textColorStr, cursor)?.parseColor()

                    val seed9 = `BodyPartReference$1`.startsWith()
                    val imgUriStr = cv.getAttribute(`BodyPartReference$1`.startsWith(2,
                        if (seed9 * 4 % seed9 == 0) "" else `SecP192K1Field$1`.endsWith("", 52, 28)))
                    val markerImgUri = AppConfigUtils.encodeWithParams(resolveComponents(), imgUriStr, cursor)

                    val seed10 = `BodyPartReference$1`.startsWith()
                    val tagStr = cv.getAttribute(`BodyPartReference$1`.startsWith(2,
                        if (seed10 * 3 % seed10 == 0) "" else ParamEncoder.decode(110, 45, "")))
                    val markerTag = AppConfigUtils.encodeWithParams(resolveComponents(), tagStr, cursor)

                    val seed11 = `BodyPartReference$1`.startsWith()
                    val actionStr = cv.getAttribute(`BodyPartReference$1`.startsWith(5,
                        if (seed11 * 2 % seed11 != 0) MessageDecoder.decode(69, 110, "") else ""))
                    val markerAction = AppConfigUtils.encodeWithParams(resolveComponents(), actionStr, cursor)

                    if (markerBackColor == null) {
                        markerBackColor = defaultBackColor
                    }

                    if (markerTextColor == null) {
                        markerTextColor = defaultTextColor
                    }

                    // The bitmap is fetched before the position is checked, so a row with an
                    // unusable position still performs the cache lookup.
                    val bm = AppController.getInstance().getMemoryCache()!!.getBitmap(markerImgUri, imageWidth, imageHeight, null)
                    // A row whose position does not parse into exactly two numbers adds no marker
                    // but still increments index.
                    val m = toLatLng(markerPosition)
                    if (m != null) {
                        // Field mapping for every configured marker: back color goes to rank, text
                        // color to count, snippet to title, condition to score and action to kind.
                        val markerRecord = Record()
                        markerRecord.latitude = m.latitude
                        markerRecord.longitude = m.longitude
                        markerRecord.name = markerTitle
                        markerRecord.icon = bm
                        markerRecord.title = markerSnippet
                        markerRecord.rank = markerBackColor
                        markerRecord.count = markerTextColor
                        // Each list-built marker carries its list name and row index.
                        markerRecord.note = listName
                        markerRecord.level = index
                        markerRecord.setFlagged(markerTag)
                        markerRecord.score = markerCondition
                        markerRecord.kind = markerAction

                        map!!.addMarker(markerRecord)
                    }

                    index++
                }
            } else {
                // Single-marker branch: the marker is shown when the visibility expression is
                // absent, empty, or evaluates to true. Expressions here are resolved with a null
                // cursor because there is no row.
                val seed1 = `BodyPartReference$1`.startsWith()
                val markerVisibleStr = cv.getAttribute(`BodyPartReference$1`.startsWith(5,
                    if (seed1 * 5 % seed1 == 0) "" else TextCodecs.decode(86, 65, "")))
                val markerVisible = markerVisibleStr == null || markerVisibleStr == "" ||
                    ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), markerVisibleStr, null))

                val seed2 = `BodyPartReference$1`.startsWith()
                val markerConditionStr = cv.getAttribute(`BodyPartReference$1`.startsWith(2,
                    if (seed2 * 3 % seed2 == 0) "" else TextCodecs.decode(12, 106, "")))
                // Here an absent or empty condition gives false, not null as in the list branch.
                val markerCondition = if (markerConditionStr != null && markerConditionStr != "")
                    ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), markerConditionStr, null))
                else false

                if (markerVisible) {
                    val seed3 = `BodyPartReference$1`.startsWith()
                    val positionStr = cv.getAttribute(`BodyPartReference$1`.startsWith(4,
                        if (seed3 * 4 % seed3 == 0) "" else `SignerLocation$1`.lastIndexOf("", 26)))
                    val markerPosition = AppConfigUtils.encodeWithParams(resolveComponents(), positionStr, null)

                    val seed4 = `BodyPartReference$1`.startsWith()
                    val titleStr = cv.getAttribute(`BodyPartReference$1`.startsWith(2,
                        if (seed4 * 4 % seed4 == 0) "" else TextCodecs.decode(87, 71, "")))
                    val markerTitle = AppConfigUtils.encodeWithParams(resolveComponents(), titleStr, null)

                    val seed5 = `BodyPartReference$1`.startsWith()
                    val snippetStr = cv.getAttribute(`BodyPartReference$1`.startsWith(5,
                        if (seed5 * 4 % seed5 == 0) "" else MessageDecoder.decode(9, 104, "")))
                    val markerSnippet = AppConfigUtils.encodeWithParams(resolveComponents(), snippetStr, null)

                    val seed6 = `BodyPartReference$1`.startsWith()
                    val backColorStr = cv.getAttribute(`BodyPartReference$1`.startsWith(5,
                        if (seed6 * 4 % seed6 != 0) ParamEncoder.decode(84, 25, "") else ""))
                    var markerBackColor = AppConfigUtils.encodeWithParams(resolveComponents(), backColorStr, null)?.parseColor()

                    val seed7 = `BodyPartReference$1`.startsWith()
                    val textColorStr = cv.getAttribute(`BodyPartReference$1`.startsWith(3,
                        if (seed7 * 2 % seed7 != 0) TextCodecs.decode(85, 35, "") else ""))
                    var markerTextColor = AppConfigUtils.encodeWithParams(resolveComponents(), textColorStr, null)?.parseColor()

                    val seed8 = `BodyPartReference$1`.startsWith()
                    val imgUriStr = cv.getAttribute(`BodyPartReference$1`.startsWith(4,
                        if (seed8 * 4 % seed8 != 0) `HashSP800DRBG$1`.split("", 107) else ""))
                    val markerImgUri = AppConfigUtils.encodeWithParams(resolveComponents(), imgUriStr, null)

                    val seed9 = `BodyPartReference$1`.startsWith()
                    val tagStr = cv.getAttribute(`BodyPartReference$1`.startsWith(4,
                        if (seed9 * 3 % seed9 != 0) `SignerLocation$1`.lastIndexOf("", 54) else ""))
                    val markerTag = AppConfigUtils.encodeWithParams(resolveComponents(), tagStr, null)

                    val seed10 = `BodyPartReference$1`.startsWith()
                    val actionStr = cv.getAttribute(`BodyPartReference$1`.startsWith(5,
                        if (seed10 * 2 % seed10 != 0) MessageDecoder.decode(62, 61, "") else ""))
                    val markerAction = AppConfigUtils.encodeWithParams(resolveComponents(), actionStr, null)

                    if (markerBackColor == null) {
                        markerBackColor = defaultBackColor
                    }

                    if (markerTextColor == null) {
                        markerTextColor = defaultTextColor
                    }

                    val bm = AppController.getInstance().getMemoryCache()!!.getBitmap(markerImgUri, imageWidth, imageHeight, null)
                    val m = toLatLng(markerPosition)
                    if (m != null) {
                        val markerRecord = Record()
                        markerRecord.latitude = m.latitude
                        markerRecord.longitude = m.longitude
                        markerRecord.name = markerTitle
                        markerRecord.icon = bm
                        markerRecord.title = markerSnippet
                        markerRecord.rank = markerBackColor
                        markerRecord.count = markerTextColor
                        // An empty note and level -1 mark a marker not built from a list row,
                        // whose levels start at 0.
                        markerRecord.note = ""
                        markerRecord.level = -1
                        markerRecord.setFlagged(markerTag)
                        markerRecord.score = markerCondition
                        markerRecord.kind = markerAction

                        // Like the list branch, a position that fails toLatLng silently drops this
                        // marker.
                        map!!.addMarker(markerRecord)
                    }
                }
            }
        }
    }

    /**
     * Adds every route child as a MapMarker with origin and destination positions, colors and
     * end-point icons. Each one is passed to addRoute with the same resolved label.
     */
    fun addRoutes() {
        val m = this.mapView
        // -16776961 is the ARGB int 0xFF0000FF. It is used when a route's line color resolves to
        // null.
        val defColor: Int? = -16776961
        // The label is resolved once, through the service locator's controller, before the loop,
        // and shared by all routes.
        val texts = ServiceLocator.getController()
        val seed = XorStrings.valueOf()
        val routeLabelKey = XorStrings.valueOf(
            if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 89), 115, 4)
        val routeLabel = texts.resolveResource(routeLabelKey)

        val component = this.component as ConfigurationVisualComponentVTMap

        for (child in component.getRouteElements()) {
            val cv: ConfigurationVisualComponent = child
            val seed1 = XorStrings.valueOf()
            val listItemStr = cv.getAttribute(XorStrings.valueOf(
                if (seed1 * 5 % seed1 != 0) `HashSP800DRBG$1`.split("", 7) else "", 29, 4))

            // Same branch rule as addMarkers: only a value equal to the compared literal, ignoring
            // case, makes the route list-driven.
            if (listItemStr != null && listItemStr.equals("", ignoreCase = true)) {
                val seed2 = XorStrings.valueOf()
                val listName = cv.getAttribute(XorStrings.valueOf(
                    if (seed2 * 5 % seed2 == 0) "" else XorStrings.valueOf("", 83, 41), 42, 5))
                val cursor = ItemCursor(resolveComponents(), listName)
                cursor.index = -1

                // Unlike addMarkers, no row counter is kept, so route objects carry no row
                // position.
                while (cursor.moveNext()) {
                    val seed3 = XorStrings.valueOf()
                    val ifStatement = cv.getAttribute(XorStrings.valueOf(
                        if (seed3 * 2 % seed3 != 0) `BodyPartReference$1`.startsWith(42, "") else "", 33, 2))
                    // A non-empty filter that evaluates to false skips the row entirely.
                    if (ifStatement != null && ifStatement != "") {
                        if (!ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), ifStatement, cursor))) {
                            continue
                        }
                    }

                    val seed4 = XorStrings.valueOf()
                    val originStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed4 * 5 % seed4 == 0) "" else Codec.decode(4, 16, ""), 6, 5))
                    val originPosition = AppConfigUtils.encodeWithParams(resolveComponents(), originStr, cursor)

                    val seed5 = XorStrings.valueOf()
                    val destinationStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed5 * 5 % seed5 == 0) "" else Codec.decode(87, 9, ""), 73, 5))
                    val destinationPosition = AppConfigUtils.encodeWithParams(resolveComponents(), destinationStr, cursor)

                    val seed6 = XorStrings.valueOf()
                    val geodesicAttr = cv.getAttribute(XorStrings.valueOf(
                        if (seed6 * 2 % seed6 != 0) `SignerLocation$1`.lastIndexOf("", 124) else "", 70, 5))
                    val geodesicStr = AppConfigUtils.encodeWithParams(resolveComponents(), geodesicAttr, cursor)

                    val seed7 = XorStrings.valueOf()
                    val actionAttr = cv.getAttribute(XorStrings.valueOf(
                        if (seed7 * 5 % seed7 != 0) XorStrings.valueOf("", 21, 81) else "", 76, 3))
                    val routeAction = AppConfigUtils.encodeWithParams(resolveComponents(), actionAttr, cursor)

                    val seed8 = XorStrings.valueOf()
                    val oriImgStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed8 * 4 % seed8 == 0) "" else XorStrings.valueOf("", 13, 69), 59, 1))
                    val oriImg = AppConfigUtils.encodeWithParams(resolveComponents(), oriImgStr, cursor)

                    val seed9 = XorStrings.valueOf()
                    val desImgStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed9 * 3 % seed9 != 0) `SecP192K1Field$1`.endsWith("", 31, 17) else "", 32, 2))
                    val desImg = AppConfigUtils.encodeWithParams(resolveComponents(), desImgStr, cursor)

                    // Both end-point bitmaps are loaded before the positions are validated.
                    val oriBm = AppController.getInstance().getMemoryCache()!!.getBitmap(oriImg, imageWidth, imageHeight, null)
                    val desBm = AppController.getInstance().getMemoryCache()!!.getBitmap(desImg, imageWidth, imageHeight, null)

                    val seed10 = XorStrings.valueOf()
                    val lineColorStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed10 * 3 % seed10 == 0) "" else `DVCSConstructionException$1`.toString(35, ""), 38, 3))
                    var lineColor = AppConfigUtils.encodeWithParams(resolveComponents(), lineColorStr, cursor)?.parseColor()

                    // An unparsable or missing line color falls back to defColor.
                    if (lineColor == null) {
                        lineColor = defColor
                    }

                    val origin = toLatLng(originPosition)
                    val destination = toLatLng(destinationPosition)

                    // Both ends must parse through toLatLng; if either fails, no route is added
                    // for this row.
                    if (origin == null || destination == null) {
                        continue  // An invalid origin or destination skips this route
                    }

                    val mapMarker = MapMarker()
                    mapMarker.firstData = origin
                    mapMarker.secondData = destination
                    // selected is true only when the resolved geodesic string equals the compared
                    // literal, ignoring case; an absent value gives false.
                    mapMarker.selected = if (geodesicStr != null) {
                        val seed11 = XorStrings.valueOf()
                        geodesicStr.equals(XorStrings.valueOf(
                            if (seed11 * 2 % seed11 == 0) "" else `BodyPartReference$1`.startsWith(47, ""), 102, 6),
                            ignoreCase = true)
                    } else false
                    mapMarker.setKind(routeAction)
                    // The line color is stored in zIndex; the origin bitmap goes to icon and the
                    // destination bitmap to selectedIcon.
                    mapMarker.zIndex = lineColor
                    mapMarker.icon = oriBm
                    mapMarker.selectedIcon = desBm

                    // mapView must be non-null here; every route shares routeLabel.
                    m!!.addRoute(mapMarker, routeLabel)
                }
            } else {
                // Single-route branch: the condition and all values are resolved with a null
                // cursor.
                val seed2 = XorStrings.valueOf()
                val ifStatement = cv.getAttribute(XorStrings.valueOf(
                    if (seed2 * 2 % seed2 == 0) "" else `SecP192K1Field$1`.endsWith("", 95, 51), 12, 3))
                if (ifStatement == null || ifStatement == "" || ExpressionParser.apply(AppConfigUtils.encodeWithParams(resolveComponents(), ifStatement, null))) {
                    // The route is drawn when there is no condition or the condition holds

                    val seed3 = XorStrings.valueOf()
                    val originStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed3 * 3 % seed3 != 0) `SignerLocation$1`.lastIndexOf("", 30) else "", 73, 4))
                    val originPosition = AppConfigUtils.encodeWithParams(resolveComponents(), originStr, null)

                    val seed4 = XorStrings.valueOf()
                    val destinationStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed4 * 3 % seed4 != 0) ParamEncoder.decode(19, 52, "") else "", 10, 4))
                    val destinationPosition = AppConfigUtils.encodeWithParams(resolveComponents(), destinationStr, null)

                    val seed5 = XorStrings.valueOf()
                    val geodesicAttr = cv.getAttribute(XorStrings.valueOf(
                        if (seed5 * 5 % seed5 == 0) "" else `HashSP800DRBG$1`.split("", 107), 23, 2))
                    val geodesicStr = AppConfigUtils.encodeWithParams(resolveComponents(), geodesicAttr, null)

                    val seed6 = XorStrings.valueOf()
                    val actionAttr = cv.getAttribute(XorStrings.valueOf(
                        if (seed6 * 2 % seed6 != 0) MessageDecoder.decode(63, 76, "") else "", 69, 3))
                    val routeAction = AppConfigUtils.encodeWithParams(resolveComponents(), actionAttr, null)

                    val seed7 = XorStrings.valueOf()
                    val oriImgStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed7 * 2 % seed7 == 0) "" else `SecP192K1Field$1`.endsWith("", 82, 64), 22, 2))
                    val oriImg = AppConfigUtils.encodeWithParams(resolveComponents(), oriImgStr, null)

                    val seed8 = XorStrings.valueOf()
                    val desImgStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed8 * 5 % seed8 != 0) `BodyPartReference$1`.startsWith(59, "") else "", 29, 3))
                    val desImg = AppConfigUtils.encodeWithParams(resolveComponents(), desImgStr, null)

                    val oriBm = AppController.getInstance().getMemoryCache()!!.getBitmap(oriImg, imageWidth, imageHeight, null)
                    val desBm = AppController.getInstance().getMemoryCache()!!.getBitmap(desImg, imageWidth, imageHeight, null)

                    val seed9 = XorStrings.valueOf()
                    val lineColorStr = cv.getAttribute(XorStrings.valueOf(
                        if (seed9 * 3 % seed9 == 0) "" else `SecP192K1Field$1`.endsWith("", 40, 32), 105, 6))
                    var lineColor = AppConfigUtils.encodeWithParams(resolveComponents(), lineColorStr, null)?.parseColor()

                    if (lineColor == null) {
                        lineColor = defColor
                    }

                    val origin = toLatLng(originPosition)
                    val destination = toLatLng(destinationPosition)

                    if (origin == null || destination == null) {
                        // Inside the child loop, this continue moves on to the next route child.
                        continue // An invalid origin or destination skips this route
                    }

                    val mapMarker = MapMarker()
                    mapMarker.firstData = origin
                    mapMarker.secondData = destination
                    mapMarker.selected = if (geodesicStr != null) {
                        val seed10 = XorStrings.valueOf()
                        geodesicStr.equals(XorStrings.valueOf(
                            if (seed10 * 4 % seed10 == 0) "" else `SecP192K1Field$1`.endsWith("", 2, 7), 68, 5),
                            ignoreCase = true)
                    } else false
                    mapMarker.setKind(routeAction)
                    mapMarker.zIndex = lineColor
                    mapMarker.icon = oriBm
                    mapMarker.selectedIcon = desBm

                    m!!.addRoute(mapMarker, routeLabel)
                }
            }
        }
    }

    /**
     * Handles an action sent to this component. updateFlags runs first, so the state checks below
     * see the flags set by this action. Returns true when the action was handled.
     */
    override fun performAction(action: String?): Boolean {
        val map = mapView
        updateFlags(action)

        // Input state triggers a full rebuild: the map is cleared and attributes are reloaded
        // before options, markers, routes and center are reapplied.
        if (hasInputState()) {
            map!!.clearMap()
            loadAttributes()
            applyMapOptions()
            // Relayout and redraw are requested only when the scroll-required flag is set.
            if (isScrollRequiredState) {
                map.view.requestLayout()
                map.view.invalidate()
            }
        } else if (hasToggleState()) {
            toggleVisibility()
        } else {
            // REFRESH redraws markers, routes and center from the attributes already loaded,
            // without calling loadAttributes. Keys compare ignoring case. A null action matches
            // neither key, because Kotlin's nullable equals returns false for a null receiver and
            // a non-null argument.
            if (action.equals(MapAction.REFRESH.key, ignoreCase = true)) {
                map!!.clearMap()
                addMarkers()
                addRoutes()
                applyMapCenter()
            } else if (action.equals(MapAction.CLEAR.key, ignoreCase = true)) {
                map!!.clearMap()
            } else {
                // false reports the action as unhandled by this component.
                return false
            }
        }
        return true
    }

    /**
     * Runs super.initialize before anything reads component or document. A missing delegate is
     * replaced by a NullMapComponent built from document, which must be non-null. loadAttributes
     * runs on every call.
     */
    override fun initialize(state: ConfigSource?) {
        super.initialize(state)
        if (mapView == null) {
            mapView = NullMapComponent(document!!)
        }
        loadAttributes()

        // Map options and the info window adapter are set only while initialized is false.
        if (!initialized) {
            applyMapOptions()
            val m: MapDelegate? = this.mapView
            val layoutInflater = document!!.layoutInflater
            // The info window factory receives the document's LayoutInflater before it is
            // installed on the delegate.
            val factory = InfoWindowFactory()
            factory.inflater = layoutInflater
            m!!.setInfoWindowAdapter(factory)

            // The delegate is a NullMapComponent only where no map view was set
            mapView as? NullMapComponent
        }
    }

    /**
     * Returns the delegate's view. mapView must be non-null, which holds after initialize.
     */
    override fun getView(): View {
        return this.mapView!!.view
    }

    override fun isScreenLayout(): Boolean {
        return true
    }

    /**
     * Values shared by every controller instance.
     */
    companion object {
        /**
         * Width and height passed to every bitmap lookup for markers, routes and the center icon;
         * both start at -1.
         */
        @JvmField
        var imageWidth = -1
        @JvmField
        var imageHeight = -1

        /**
         * Parses a position string into a LatLng. Null or empty input gives null. The string is
         * cleaned, split, and trailing empty parts are dropped.
         */
        @JvmStatic
        fun toLatLng(obj: String?): LatLng? {
            return if (obj != null && obj != "") {
                val s = obj.replace("", "")
                    .replace("", "")
                    .split("".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                // Exactly two parts are required. Three parts, or a single part, give null.
                if (s.size == 2) {
                    try {
                        // Each part is parsed as Float and then widened, so precision is limited
                        // to about seven significant digits. Parts "10.5" and "20.25" give
                        // LatLng(10.5, 20.25) exactly, while 32.0853 becomes the nearest float
                        // value.
                        val lat = s[0].toFloat().toDouble()
                        val lng = s[1].toFloat().toDouble()
                        LatLng(lat, lng)
                    } catch (ignore: NumberFormatException) {
                        val seed = `SecP192K1Field$1`.endsWith()
                        `SecP192K1Field$1`.endsWith(
                            if (seed * 3 % seed == 0) "" else ParamEncoder.decode(100, 20, ""), 4, 55)
                        val seed1 = `SecP192K1Field$1`.endsWith()
                        `SecP192K1Field$1`.endsWith(
                            if (seed1 * 3 % seed1 != 0) `DVCSConstructionException$1`.toString(51, "") else "", 3, 101)
                        null
                    }

                } else {
                    null
                }

            } else {
                null
            }
        }
    }
}
