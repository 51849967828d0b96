package app.map

class StateHolder(val target: MapFragment) {

    var completed = false
}
