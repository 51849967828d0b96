package app.persistence

import app.measurement.ValueProvider
import app.messaging3.ErrorBranchData
import app.messaging3.ErrorData
import app.payload.ItemGroup
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorBranch
import com.dorlevan.configuration.infrastructure.storage.proto.Category

/** Converter of the stored catalogue's categories into their groups; [source] is the value source it is built with. */
class CategoryConverter(@JvmField val source: ValueProvider) {

    /** The group of [category]: the storage Category message carries no fields yet, so an unnamed group without items. */
    fun convert(category: Category): ItemGroup = ItemGroup()

    /** A module's error branch: the step that follows and the error steps, each with its code, type and next step. */
    fun toErrorBranchData(branch: ErrorBranch): ErrorBranchData =
        ErrorBranchData(
            next = branch.next,
            errors = branch.errorsList.map { ErrorData(it.type, it.code, it.processParentFirst, it.next) }
        )
}
