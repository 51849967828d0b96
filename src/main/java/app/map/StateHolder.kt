package app.map

class StateHolder(@JvmField val target: MapFragment) {

    @JvmField
    var completed = false
}
