package app.config5;

import app.database.migration.MigrationQuery;
import app.events2.OnSuccessListener;
import app.messaging.PersistedQueue;
import app.messaging.TopicOperation;
import app.messaging.TopicStore;
import app.messaging.TopicSyncer;
import app.sync.SyncGuard;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.regex.Pattern;

import android.text.TextUtils;

/**
 * firebase-messaging's topic sync and a locked action of datatransport, merged into MessagingTask by the decompiler;
 * copies of library code, left out.
 */
public final class TopicSyncTask implements SyncGuard.GuardedAction, OnSuccessListener {
    public final Object target;

    public TopicSyncTask(Object target) {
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
    public Object execute() {
        return ((MigrationQuery) this.target).performLocked();
    }
}
