package app.callbacks2

import app.session3.ListResultCallback

/** Hands the error code of a failed scan to the presenter's listener. */
class ErrorListener(val presenter: ScanPresenter) : (Int) -> Unit {

    override fun invoke(code: Int) {
        (presenter.getDelegate() as ListResultCallback).onIndex(code)
    }
}
