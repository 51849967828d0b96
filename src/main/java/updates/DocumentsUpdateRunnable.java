package updates;

import com.talbetro.vddocumentcapture.SydeVioFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the fragment's candidate documents to the reported ones; kind 1 also redraws the layout
 * (stencil and guide) for the narrowed queue. An empty or null report changes nothing.
 */
public final class DocumentsUpdateRunnable implements Runnable {
    public final SydeVioFragment target;
    public final List<String> documents;
    public final int kind;

    public DocumentsUpdateRunnable(SydeVioFragment target, List<String> documents, int kind) {
        this.target = target;
        this.documents = documents;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (documents == null) {
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (String name : documents) {
            if (name != null) {
                names.add(name);
            }
        }
        if (names.isEmpty()) {
            return;
        }
        target.documentQueue.replaceAll(names);
        target.possibleDocuments = new ArrayList<>(names);
        if (kind == 1) {
            target.updateLayout(null);
        }
    }
}
