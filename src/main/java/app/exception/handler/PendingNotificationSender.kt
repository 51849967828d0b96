package app.exception.handler

import app.codec6.DecryptingIdSource
import app.config9.AppComponents
import app.lookup.EntryLookup
import app.model5.Snapshot
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class PendingNotificationSender(
    private val batch: Snapshot,
    private val services: PushServices
) {

    suspend fun run() {
        for (item in batch.entries) {
            val token = AppComponents.instance.tokenStore.read(services.storage, item.host.toInt())
            val module = services.pushModule
            var firebaseApp = module.findRegistry(item.kind)
            if (item.value.isNotEmpty() && item.value.isNotBlank() && firebaseApp == null) {
                val packageName: String = services.context.packageName
                val config = EntryLookup.findEntry(item.value, packageName)
                firebaseApp = module.findRegistry(item.kind)
                if (firebaseApp == null) {
                    val raw = config.path
                    // the precondition messages are decoded at runtime
                    val apiKeySeed = DecryptingIdSource.seed()
                    val apiKey = Preconditions.checkNotEmpty(raw, DecryptingIdSource.decode(21, 3, if (apiKeySeed * 3 % apiKeySeed != 0) DecryptingIdSource.decode(37, 21, "") else ""))
                    val appIdSeed = `HashSP800DRBG$1`.split()
                    val appId = Preconditions.checkNotEmpty(config.tag, `HashSP800DRBG$1`.split(if (appIdSeed * 2 % appIdSeed != 0) `SignerLocation$1`.lastIndexOf("", 59) else "", 4))
                    val projectId = config.owner
                    val messagingSenderId = config.label
                    val options = FirebaseOptions.Builder()
                        .setApiKey(apiKey)
                        .setApplicationId(appId)
                        .setStorageBucket(messagingSenderId)
                        .setProjectId(projectId)
                        .build()
                    firebaseApp = FirebaseApp.initializeApp(module.context, options, item.kind)
                }
            }
            var messaging: FirebaseMessaging? = null
            if (firebaseApp != null) {
                messaging = firebaseApp.get(FirebaseMessaging::class.java)
            }
            if (messaging != null) {
                val task: Task<String>? = messaging.getToken()
                if (task != null) {
                    task.addOnSuccessListener(TokenRefreshHandler(services, token, item)::invoke).addOnFailureListener(ExceptionReporter())
                }
            }
            delay(batch.version)
        }
    }
}
