package app.config5;

import app.codec6.DecryptingIdSource;
import app.database.migration.MigrationQuery;
import app.events2.OnSuccessListener;
import app.measurement.StringDecoder;
import app.messaging.PersistedQueue;
import app.messaging.TopicOperation;
import app.messaging.TopicStore;
import app.messaging.TopicSyncer;
import app.sync.SyncGuard;
import app.ui5.AppController;
import timer.TimeoutListener;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.regex.Pattern;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import android.text.TextUtils;

public final class MessagingTask implements TimeoutListener, SyncGuard.GuardedAction, OnSuccessListener {
    public final Object target;

    public MessagingTask(Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging)this.target;
        TopicSyncer syncer = (TopicSyncer)result;

        if(messaging.f.a()) {
            TopicStore store = syncer.store;
            TopicOperation operation;
            synchronized(store) {
                PersistedQueue queue = store.queue;
                String token;
                synchronized(queue.items) {
                    token = queue.items.peek();
                }
                Pattern pattern = TopicOperation.PATTERN;
                String[] parts;
                // a pending entry must split into exactly two parts
                if (!TextUtils.isEmpty(token) && (parts = token.split("", -1)).length == 2) {
                    operation = new TopicOperation(parts[0], parts[1]);
                } else {
                    operation = null;
                }
            }

            if(operation != null) {
                boolean syncing;
                synchronized(syncer) {
                    syncing = syncer.syncing;
                }
                if(!syncing) {
                    syncer.scheduleSync(0L);
                }
            }
        }
    }

    @Override
    public void processPending() {
        AppContext ctx = (AppContext)this.target;

        ctx.timeoutListener.processPending();

        if(ctx.watchdog != null) {
            ctx.watchdog.cancel();
        }

        int len = StringDecoder.seed();
        String pending = StringDecoder.decode(25, 5, len * 2 % len == 0 ? ""
                : SecP192K1Field$1.endsWith("", 60, 73));

        if(!ctx.getPending(pending).isEmpty()) {
            ctx.setMode(13);
            len = StringDecoder.seed();
            String applyConfig = StringDecoder.decode(6, 3, len * 2 % len == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 92, 52));
            len = StringDecoder.seed();
            String configValue = StringDecoder.decode(22, 6, len * 4 % len != 0
                    ? DecryptingIdSource.decrypt(121, 57, "") : "");
            ctx.applyConfig(applyConfig, configValue, false, false);
            AppController controller = (AppController)AnnotationLookup.getController();
            AppContext current = AppContext.current();
            current.sortOrder = AppContext.SortOrder.DEFAULT;

            len = StringDecoder.seed();
            controller.runParameterAction(StringDecoder.decode(90, 5, len * 4 % len != 0
                    ? DecryptingIdSource.decrypt(91, 18, "") : ""));
        } else {
            AppController controller = (AppController)AnnotationLookup.getController();
            AppContext current = AppContext.current();
            current.sortOrder = AppContext.SortOrder.DEFAULT;

            len = SignerLocation$1.lastIndexOf();
            controller.runParameterAction(SignerLocation$1.lastIndexOf(len * 2 % len == 0 ? ""
                    : DVCSConstructionException$1.toString(100, ""), 4));
        }
    }

    @Override
    public Object execute() {
        return ((MigrationQuery) this.target).performLocked();
    }
}
