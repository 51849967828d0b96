/*
 * Forwards each received value to the presenter's delegate through the shared results list.
 */
package app.callbacks2

import app.session3.ListResultCallback
import app.tokens.NamedValue
import java.util.ArrayList

class ResultListener(val presenter: ScanPresenter, val results: ArrayList<String>) : Function1<NamedValue, Unit> {

    override fun invoke(namedValue: NamedValue) {
        val value = namedValue.value

        // Overwrites slot 0 of the shared list, so an empty list throws IndexOutOfBoundsException
        // before the delegate is called.
        results[0] = value
        (presenter.getDelegate() as ListResultCallback).onNames(results)
   }
}
