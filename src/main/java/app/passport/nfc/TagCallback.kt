/*
 * Handles each NFC tag found in reader mode. When the tag's tech list holds the expected entry, it
 * builds a BACKey from the session's service configuration and a PassportReadTask over the tag's
 * IsoDep connection. It then starts the task once on the main dispatcher. Tags that are null, have
 * no tech list or lack that entry are ignored without any report.
 */
package app.passport.nfc

import E2.k0_2
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import async.AsyncTask2
import async.ExecuteTaskBlock
import async.PassportReadTask
import com.dorlevan.configuration.infrastructure.messaging.proto.p_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import status.TaskStatus
import org.jmrtd.BACKey
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import passport.PassportSession
import service.PsServiceConfig

class TagCallback(val owner: NfcReaderThread) : NfcAdapter.ReaderCallback {
    override fun onTagDiscovered(tag: Tag?) {
        if (tag != null) {
            val techList = tag.techList
            if (techList != null) {
                val seed = `SignerLocation$1`.lastIndexOf()
                if (techList.contains(
                        `SignerLocation$1`.lastIndexOf(
                            if (seed * 5 % seed != 0) k0_2.p(94, 16, "") else "",
                            3
                        )
                    )
                ) {
                    val session: PassportSession = owner.state

                    val config: PsServiceConfig = session.serviceConfig

                    // The BACKey receives clientId, clientSecret and type in that order as its
                    // three constructor arguments.
                    val key = BACKey(config.clientId, config.clientSecret, config.type)

                    // A new task is made for each discovered tag and is given the session.
                    val task = PassportReadTask(IsoDep.get(tag), key, session.com)
                    task.session = session

                    val params = arrayOfNulls<Void>(0)
                    val dispatcher: CoroutineDispatcher = Dispatchers.Default
                    val paramsCopy = params.copyOf(0)

                    val status = task.status
                    // Mirrors the AsyncTask rule that only a PENDING task may start. A RUNNING or
                    // FINISHED task throws IllegalStateException instead of running twice.
                    if (status != TaskStatus.PENDING) {
                        if (status == TaskStatus.RUNNING) {
                            val messageSeed = `DVCSConstructionException$1`.toString_2()
                            throw IllegalStateException(
                                `DVCSConstructionException$1`.toString(
                                    2,
                                    if (messageSeed * 4 % messageSeed != 0) p_2.valueOf("", 90, 75) else ""
                                )
                            )
                        }
                        if (status == TaskStatus.FINISHED) {
                            val messageSeed = `DVCSConstructionException$1`.toString_2()
                            throw IllegalStateException(
                                `DVCSConstructionException$1`.toString(
                                    3,
                                    if (messageSeed * 4 % messageSeed != 0) `SignerLocation$1`.lastIndexOf("", 93) else ""
                                )
                            )
                        }
                    }

                    // The task is marked RUNNING before launch, so a second start of this task
                    // hits the check above and throws.
                    task.status = TaskStatus.RUNNING

                    // The block starts on the main dispatcher and receives Dispatchers.Default and
                    // an empty parameter array.
                    GlobalScope.launch(
                        Dispatchers.Main,
                        block = ExecuteTaskBlock(task as AsyncTask2<Any?, Any?, Any?>, dispatcher, paramsCopy)
                    )
                }
            }
        }
    }
}
