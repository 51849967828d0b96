/*
 * Applies a batch of synced items and screen updates, then hands the session to a configured next
 * step. The id of each item decides its route. Ids 800000–819999 are hex-decoded and written as a
 * stream into the image cache, after which the file index entry for that id is dropped and the
 * memory copy is evicted. Other ids that pass the range and lock checks become cache entries. Each
 * update is then forwarded to the application context with the step's screen record; both arrays
 * are iterated directly, so neither may be null.
 */
package app.steps;

import app.binding2.BlockNode;
import app.cache.CacheEntry;
import app.codec.HexCodec;
import app.config5.AppContext;
import app.config5.ServiceLocator;
import app.display.FileCache;
import app.display.ImageCache2;
import app.keys.KeyMaterial;
import password.security.Base64Codec;
import app.screen2.ScreenRecord;
import app.session8.SessionController;
import app.ui5.AppController;
import crypto.AesCbcUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class BatchSyncStep extends BlockNode {
    public ScreenRecord session;
    public Item[] items;
    public Update[] updates;
    public int nextStep;

    @Override
    public final boolean execute(SessionController session) {
        // The synced flag is set before any item is handled, so it stays set even if a later item
        // throws.
        session.synced = true;
        String value, id;
        for (Item item : items) {
            // ids in this range carry encoded file contents for the file cache
            if (item.id >= 800000 && item.id <= 819999) {
                ServiceLocator.ensureReady();
                String fileId = String.valueOf(item.id);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    // A decode failure is rethrown unchecked, which ends execute before the
                    // updates loop and the port change; items handled earlier stay applied.
                    HexCodec.decode(item.value, output);
                } catch (IOException e) {
                    throw new RuntimeException();
                }
                byte[] bytes = output.toByteArray();
                // Closing a ByteArrayOutputStream has no effect, so its IOException is ignored
                // here.
                try {
                    output.close();
                } catch (IOException e) {
                }
                ByteArrayInputStream input = new ByteArrayInputStream(bytes);
                AppController.getInstance().getMemoryCache();
                int seed = DVCSConstructionException$1.toString_2();
                String folder = DVCSConstructionException$1.toString(3,
                        seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(74, "") : "");
                // The decoded bytes are stored under the item's numeric id as text, in the folder
                // name produced by the decode call above.
                ImageCache2.imageCache.putStream(fileId, input, folder);
                FileCache index = ImageCache2.fileCache;
                // After the store, the file index is queried for the same id; only when a path
                // comes back are its index entry and file removed, and the memory copy is evicted
                // in either case.
                String path = index.getCachedPath(fileId);
                if (path != null) {
                    index.entriesByKey.remove(fileId);
                    FileCache.deleteFile(path);
                }
                ImageCache2.removeFromMemory(fileId);
            } else {
                value = item.value;
                AppContext app = AppContext.getInstance();
                int id2 = item.id;
                // Accepted ids are 0–199, 300–399 and 500 up to the context's maxFieldId; for
                // example id 250 is skipped, and id 600 passes only when maxFieldId is at least
                // 600.
                if ((id2 >= 0 && id2 <= 199) || (id2 >= 300 && id2 <= 399) || (id2 >= 500 && id2 <= app.maxFieldId) || (id2 == 114 || id2 == 115)) {
                    // Ids 4, 5 and 6 are never written by this step, though they fall in the first
                    // range.
                    if (id2 != 4 && id2 != 5 && id2 != 6) {
                        // Ids the context reports as locked are skipped.
                        if (!app.isLocked(id2)) {
                                // Only id 117 has its value passed through AesCbcUtil.encrypt,
                                // using a key from KeyMaterial.derive and the Base64-encoded bytes
                                // of the context's key seed.
                                if (id2 == 117) {
                                    value = AesCbcUtil.encrypt(value, KeyMaterial.derive(AesCbcUtil.KEY),
                                            Base64Codec.encode(0, app.getKeySeed().getBytes()));
                                }

                                // Every entry is built fresh with the encrypted, hidden and
                                // persistent flags all false and is saved against this step's
                                // screen record.
                                CacheEntry data = new CacheEntry();
                                data.id = id2;
                                data.setValue(value);
                                data.setEncrypted(false);
                                data.setHidden(false);
                                data.setPersistent(false);
                                app.cacheStore.save(this.session, data);
                            }
                        }
                    }
                }
            }

        // Updates run only after all items, each sent with its id as decimal text plus its type,
        // state, values and labels unchanged.
        for (Update update : updates) {
            ScreenRecord screen = this.session;
            id = String.valueOf(update.id);
            int item = update.type;
            int state = update.state;
            AppContext contexto = AppContext.getInstance();
            contexto.store(screen, id, item, state, update.values, update.labels);
        }
        // Continuing to nextStep happens only if every item and update finished without throwing.
        session.port = nextStep;
        return true;
    }

    /**
     * One screen update whose fields are passed through to the context store unchanged.
     */
    public final class Update {
        public int id;
        public int type;
        public int state;
        public int[] values;
        public String[] labels;
    }

    /**
     * One synced value whose numeric id picks its route: file content for the cache, or a cache
     * field.
     */
    public final class Item {
        public int id;
        public String value;
    }
}
