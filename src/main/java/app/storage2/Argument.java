package app.storage2;

import java.io.File;

public final class Argument {
    /** Loads one stored file: where it is, its name, its type and its length in bytes. */
    public abstract static class Loader {
        public final File file;
        public final String name;
        public final String type;
        public final long length;

        protected Loader(File file, String name, String type, long length) {
            this.file = file;
            this.name = name;
            this.type = type;
            this.length = length;
        }
    }
}
