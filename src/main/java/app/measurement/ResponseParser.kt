package app.measurement

import com.google.android.gms.internal.measurement.r5_2
import app.maps.marker.ItemHolder
import app.maps.marker.LabeledBounds
import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject

/** Parser of responses. Built by app.wiring.ServiceContainer; [kind] selects the variant. */
class ResponseParser(@JvmField val kind: Int) : ValueProvider {

    companion object {

        /**
         * The routes of a directions response, one [ItemHolder] of legs each. A leg is a [LabeledBounds]: its start
         * (min) and end (max) position and address, and one [ItemHolder] per step holding the points of the step's
         * polyline as maps of "lat" and "lng" to their decimal text.
         */
        @JvmStatic
        fun parse(response: JSONObject): ArrayList<ItemHolder> {
            val routes = ArrayList<ItemHolder>()
            val routeArray = response.getJSONArray("routes")
            for (i in 0 until routeArray.length()) {
                val legArray = routeArray.getJSONObject(i).getJSONArray("legs")
                val legs = ArrayList<Any?>()
                for (j in 0 until legArray.length()) {
                    legs.add(parseLeg(legArray.getJSONObject(j)))
                }
                val route = ItemHolder()
                route.items = legs
                routes.add(route)
            }
            return routes
        }

        private fun parseLeg(leg: JSONObject): LabeledBounds {
            val start = leg.getJSONObject("start_location")
            val end = leg.getJSONObject("end_location")
            val bounds = LabeledBounds()
            bounds.minX = start.getDouble("lat")
            bounds.minY = start.getDouble("lng")
            bounds.maxX = end.getDouble("lat")
            bounds.maxY = end.getDouble("lng")
            bounds.label = leg.optString("start_address")
            bounds.code = leg.optString("end_address")
            val steps = ArrayList<Any?>()
            val stepArray = leg.getJSONArray("steps")
            for (k in 0 until stepArray.length()) {
                val encoded = stepArray.getJSONObject(k).getJSONObject("polyline").getString("points")
                val points = ArrayList<Any?>()
                for (point in decodePolyline(encoded)) {
                    points.add(hashMapOf("lat" to point.latitude.toString(), "lng" to point.longitude.toString()))
                }
                val step = ItemHolder()
                step.items = points
                steps.add(step)
            }
            bounds.items = steps
            return bounds
        }

        /** The positions of an encoded polyline: per point the deltas of latitude and longitude in 1e-5 degrees. */
        private fun decodePolyline(encoded: String): List<LatLng> {
            val points = ArrayList<LatLng>()
            val cursor = intArrayOf(0)
            var latitude = 0
            var longitude = 0
            while (cursor[0] < encoded.length) {
                latitude += readDelta(encoded, cursor)
                longitude += readDelta(encoded, cursor)
                points.add(LatLng(latitude / 1e5, longitude / 1e5))
            }
            return points
        }

        /** One zigzag-signed value of 5-bit chunks (offset by 63, 0x20 set while more follow) from [cursor] on. */
        private fun readDelta(encoded: String, cursor: IntArray): Int {
            var result = 0
            var shift = 0
            while (cursor[0] < encoded.length) {
                val chunk = encoded[cursor[0]++].code - 63
                result = result or ((chunk and 0x1f) shl shift)
                shift += 5
                if (chunk < 0x20) {
                    break
                }
            }
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
    }

    override fun get3(): Any? = when (kind) {
        0 -> r5_2.b.get().maxPublicEventsPerDay().toInt()
        else -> r5_2.b.get().excludedQueryParams()
    }
}
