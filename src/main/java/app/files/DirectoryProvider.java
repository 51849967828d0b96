package app.files;

import java.io.File;

/** Where the disk cache keeps its files: one folder per session under a root folder. */
public final class DirectoryProvider {
    public final File root;

    public DirectoryProvider(File root) {
        this.root = root;
    }

    /** The session's folder (made when absent). */
    public File sessionDir(String session) {
        File dir = new File(root, session);
        dir.mkdirs();
        return dir;
    }
}
