package app.push

class BatchDeliveryTask(val outer: PushMessageHandler, val inputList: ArrayList<Any>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        outer.listener.onNames(inputList as List<String>)
    }
}
