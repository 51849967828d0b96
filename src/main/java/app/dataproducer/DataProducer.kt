package app.dataproducer

import retry.DataSnapshot
import retry.DataSource

/**
 * [DataSource] that extracts its data from a [DataSnapshot] with the given function.
 */
class DataProducer<T>(
    produceNewData: (DataSnapshot) -> T
) : DataSource<T> {

    val produce: (DataSnapshot) -> T = produceNewData

    /**
     * Extracts the data from [snapshot].
     */
    override fun produce(snapshot: DataSnapshot): T {
        return produce.invoke(snapshot)
    }
}
