package app.push

class BatchDeliveryTask(val outer: PushMessageHandler, val inputList: ArrayList<Any>) : () -> Unit {
    override fun invoke() {
        outer.listener.onSuccess(inputList)
    }
}
