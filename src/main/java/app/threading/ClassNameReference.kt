/*
 * Predicate that is true when the current thread's name contains a marker produced by
 * SignerLocation$1, in the same shape as the check that ExecutorHub.checkThread takes.
 */
package app.threading

import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ClassNameReference : () -> Boolean {

    override fun invoke(): Boolean {
        val lastIndexOf = `SignerLocation$1`.lastIndexOf()
        return ExecutorHub.ThreadUtils.currentThreadName().contains(`SignerLocation$1`.lastIndexOf(if ((lastIndexOf * 4) % lastIndexOf != 0) `DVCSConstructionException$1`.toString(94, "") else "", 2))
    }
}
