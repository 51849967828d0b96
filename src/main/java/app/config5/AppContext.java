package app.config5;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

import app.cache.CacheEntry;
import app.documents.DocumentBuffer;
import app.download3.ConfigHolder;
import app.persistence.ConfigSource;

/**
 * The app's variable store: named values (variables, registers, arrays) kept per screen scope, with a global
 * scope for values stored without a screen, plus the pinned certificate digests the HTTPS verifiers check.
 */
public final class AppContext {

    /** In which phase of the start the queued messages are sorted. */
    public enum SortOrder {
        DEFAULT,
        PENDING,
        INITIAL
    }

    /** The sort direction of one column of a sort rule. */
    public enum AccessLevel {
        READ,
        WRITE,
        ADMIN,
        OWNER
    }

    /** One column of a sort rule: its index in the row, its name, direction and value format. */
    public static final class EntryDescriptor {
        public int index;
        public String name = "";
        public AccessLevel level = AccessLevel.READ;
        public String format = "";
    }

    /** A named value of a scope. */
    public static final class Variable {
        public final String name;
        public String value;
        public boolean persistent;
        /** A field the screen does not show, and one whose value is not to be shown in texts. */
        public boolean hidden;
        public boolean secret;

        public Variable(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** The global registers and arrays, kept apart from the per-screen variables. */
    public static final class Storage {
        public final HashMap<String, String> registers = new HashMap<>();
        public final HashMap<String, List<List<String>>> arrays = new HashMap<>();

        public final void saveArray(Object record, List<List<String>> array) {
            arrays.put(scopeKey(record), array);
        }
    }

    /** The device's registration state: its system id, its key and the collector of its details. */
    public static final class State {
        public String systemId;
        public String deviceKey = "";
        public Object deviceInfo;
    }

    private static final State state = new State();

    /** Numbered values of the configuration sync (see SyncState); an absent number reads as null. */
    public static final class Settings {
        private final HashMap<Integer, String> values = new HashMap<>();

        public synchronized String get(int key) {
            return values.get(key);
        }

        public synchronized void put(int key, String value) {
            values.put(key, value);
        }
    }

    /**
     * The state of the configuration sync. Its settings hold, by number: 25 the digest the bundled list must have,
     * 26/27/28 the release, version and index digest of the installed package (stored after each import).
     */
    public static final class SyncState {
        public final Settings settings = new Settings();
        /** Named values the sync reads (the source of a remote setting, by key). */
        public final HashMap<String, String> extras = new HashMap<>();
        /** Whether the fetch asks for a fresh package. */
        public boolean ready = true;
        /** The configuration version the app expects. */
        public int status;

        public int getStatus() {
            return status;
        }

        /** The version of the installed package (0 when none is stored). */
        public int getCount() {
            return parseNumber(settings.get(27));
        }
    }

    /** The configuration the app expects, and the sync state of the installed one. */
    public static final class AppConfig {
        public final SyncState syncManager = new SyncState();
        /** The sync's numbered values (the same store as syncManager.settings). */
        public final Settings values = syncManager.settings;
        /** The configuration release the app expects, and the digest its bundled index must have. */
        public int versionCode;
        public String value = "";
        /** The key of the sync extra that holds the address the package is fetched from. */
        public String settingKey;

        public int getVersionCode() {
            return versionCode;
        }

        public String getValue() {
            return value;
        }

        /** The version of the installed package. */
        public int revision() {
            return syncManager.getCount();
        }
    }

    static int parseNumber(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The stage the app's session has reached, as the dialogs that end or restart it set it. */
    public static final class StageTracker {
        private int stage;

        public synchronized void update(int stage) {
            this.stage = stage;
        }

        public synchronized int getStage() {
            return stage;
        }
    }

    public final AppConfig appConfig = new AppConfig();
    public final StageTracker tracker = new StageTracker();

    /**
     * What the processes' tracking steps set: each event's parameters by platform (event id -> platform id ->
     * parameter key -> value) and the tracking id bound to each screen.
     */
    public static final class Tracking {
        public final java.util.concurrent.ConcurrentHashMap<String, Map<String, Map<String, String>>> events =
                new java.util.concurrent.ConcurrentHashMap<>();
        public final HashMap<String, String> trackers = new HashMap<>();

        public synchronized void putParameter(String eventId, String platformId, String key, String value) {
            Map<String, Map<String, String>> platforms = events.get(eventId);
            if (platforms == null) {
                platforms = new HashMap<>();
                events.put(eventId, platforms);
            }
            Map<String, String> parameters = platforms.get(platformId);
            if (parameters == null) {
                parameters = new LinkedHashMap<>();
                platforms.put(platformId, parameters);
            }
            parameters.put(key, value);
        }

        public synchronized void bindTracker(Object record, String trackingId) {
            trackers.put(scopeKey(record), trackingId);
        }
    }

    public final Tracking tracking = new Tracking();

    public Tracking getTracking() {
        return tracking;
    }

    /** Records the stage the session has reached (see StageTracker). */
    public void update(int stage) {
        tracker.update(stage);
    }

    /** The watchdog's action records the stage under this name. */
    public void setMode(int stage) {
        update(stage);
    }

    /** The key of the language the texts are looked up in (empty: the default one). */
    public String defaultKey = "";

    public String getDefaultKey() {
        return defaultKey;
    }

    /** The id the device is registered under (see State.systemId). */
    public String identifier() {
        return state.systemId;
    }

    public static AppConfig config() {
        return getInstance().appConfig;
    }


    public static State getState() {
        return state;
    }

    private static final String GLOBAL = "";
    private static AppContext instance;

    public SortOrder sortOrder = SortOrder.INITIAL;

    /** The start's watchdog (TimerHook makes it) and the start's own action, which the watchdog's action runs first. */
    public timer.TimeoutWatchdog watchdog;
    public timer.TimeoutListener timeoutListener;
    public final Storage storage = new Storage();
    public final HashMap<String, String> globalValues = new HashMap<>();
    private final HashMap<String, LinkedHashMap<String, Variable>> scopes = new HashMap<>();
    private final HashMap<String, HashMap<String, List<List<String>>>> arrays = new HashMap<>();
    private final HashMap<String, Integer> arrayWidths = new HashMap<>();
    private final HashMap<String, Integer> selectedRows = new HashMap<>();
    private final Set<String> pins = new HashSet<>();
    /** The disk-cache limit read from the configuration parameters (as written there). */
    public String cacheLimit;
    /** The configuration of the loaded package, and its holder (set by AppController when it loads one). */
    public ConfigSource configSource;
    public ConfigHolder configHolder;
    /** The codes the configuration's code parameters list (null when it lists none). */
    public int[] primaryCodes;
    public int[] secondaryCodes;
    private boolean ready;
    /** When the user last touched or scrolled the screen (System.currentTimeMillis). */
    public long lastInteraction;

    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    /** Marks whether the configuration has been loaded into the store. */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public static AppContext current() {
        return getInstance();
    }

    public static AppContext get() {
        return getInstance();
    }

    public static AppContext getCurrent() {
        return getInstance();
    }

    /** The store the service calls read their registers from and write their answers to. */
    public static AppContext getSession() {
        return getInstance();
    }

    /** The preference key under which a value (or its flag) is kept: document values apart from plain ones. */
    public static String buildKey(String name, boolean document, boolean flag) {
        return (document ? "d." : "p.") + name + (flag ? ".f" : ".v");
    }

    public static String encodeFlag(String name) {
        return name == null || name.isEmpty() ? "0" : "1";
    }

    public static boolean isFlagSet(String stored) {
        return "1".equals(stored);
    }

    static String scopeKey(Object record) {
        return record == null ? GLOBAL : String.valueOf(record);
    }

    private LinkedHashMap<String, Variable> scope(Object record) {
        String key = scopeKey(record);
        LinkedHashMap<String, Variable> values = scopes.get(key);
        if (values == null) {
            values = new LinkedHashMap<>();
            scopes.put(key, values);
        }
        return values;
    }

    /** The variable of the screen's scope, else of the global scope; null when neither has it. */
    public synchronized Variable findVariable(Object record, String name) {
        Variable found = scope(record).get(name);
        if (found == null && record != null) {
            found = scope(null).get(name);
        }
        return found;
    }

    /** Like findVariable, but an absent variable reads as an empty one. */
    public Variable getVariable(Object record, String name) {
        Variable found = findVariable(record, name);
        return found != null ? found : new Variable(name, "");
    }

    public Variable query(Object record, String name) {
        return getVariable(record, name);
    }

    public String getVariable(String name) {
        return getVariable(null, name).value;
    }

    /** The watchdog's actions read a variable under this name. */
    public String getPending(String name) {
        return getVariable(name);
    }

    public synchronized void setVariable(Object record, String name, String value) {
        Variable variable = scope(record).get(name);
        if (variable == null) {
            variable = new Variable(name, value);
            scope(record).put(name, variable);
        }
        variable.value = value;
    }

    /** Sets a global variable; a persistent one survives clearing the scopes. */
    public synchronized void setVariable(String name, String value, boolean persistent, boolean screenScoped) {
        setVariable(null, name, value);
        scope(null).get(name).persistent = persistent;
    }

    /** The watchdog's actions set a variable under this name. */
    public void applyConfig(String name, String value, boolean persistent, boolean screenScoped) {
        setVariable(name, value, persistent, screenScoped);
    }

    public String getValue(Object record, String key) {
        return getVariable(record, key).value;
    }

    public String getValue(String key) {
        return getValue(null, key);
    }

    public void setValue(Object record, String key, String value) {
        setVariable(record, key, value);
    }

    public void setValue(String key, String value) {
        setVariable(null, key, value);
    }

    /** Sets a global register by its number. */
    public void setValue(int register, String value) {
        setVariable(null, Integer.toString(register), value);
    }

    /** The highest register number from 500 on that a batch of the session's steps may set. */
    public int maxFieldId;
    /** The registers that the session's steps may not overwrite. */
    public final Set<Integer> lockedIds = new HashSet<>();
    /** The version the session's steps are checked against (an app.version.VersionInfo; none until one is set). */
    public Object versionInfo;

    public boolean isLocked(int register) {
        return lockedIds.contains(register);
    }

    /** The device's key, which seeds the encryption of a value stored encrypted. */
    public String getKeySeed() {
        return state.deviceKey;
    }

    /** Saves the register entries of the session's steps as variables of a screen's scope (global for none). */
    public final class RegisterStore {
        public void save(Object record, CacheEntry entry) {
            synchronized (AppContext.this) {
                String name = Integer.toString(entry.id);
                setVariable(record, name, entry.value);
                Variable variable = scope(record).get(name);
                variable.persistent = entry.persistent;
                variable.hidden = entry.hidden;
                variable.secret = entry.encrypted;
            }
        }
    }

    public final RegisterStore cacheStore = new RegisterStore();

    /** The one-time-password token that app.command.CommandRunner works on. */
    public final app.work.ParameterConverter configuration = new app.work.ParameterConverter();

    /** Removes a global variable. */
    public synchronized void remove(String name) {
        scope(null).remove(name);
    }

    public void putValue(Object record, String key, String value) {
        setVariable(record, key, value);
    }

    public void putValue(String key, String value, boolean persistent, boolean screenScoped) {
        setVariable(key, value, persistent, screenScoped);
    }

    public void store(String key, String value, boolean persistent, boolean screenScoped) {
        setVariable(key, value, persistent, screenScoped);
    }

    public void putString(Object record, String key, String value) {
        setVariable(record, key, value);
    }

    /** The value a name stands for, read from the global scope. */
    public String resolve(String name) {
        return getValue(null, name);
    }

    public String getString(String key) {
        return getValue(null, key);
    }

    public String getString(Object record, String key) {
        return getValue(record, key);
    }

    public String readString(String key) {
        return getValue(null, key);
    }

    public String readValue(String key) {
        return getValue(null, key);
    }

    public String readValue(Object record, String key) {
        return getValue(record, key);
    }

    /** Removes the non-persistent variables of every scope. */
    public synchronized void clear() {
        for (Map<String, Variable> values : scopes.values()) {
            values.values().removeIf(variable -> !variable.persistent);
        }
    }

    public synchronized String getRegister(Object record, String key) {
        Variable found = findVariable(record, key);
        if (found != null) {
            return found.value;
        }
        return storage.registers.get(key);
    }

    public synchronized void setRegister(Object record, String key, String value) {
        if (record == null) {
            storage.registers.put(key, value);
        } else {
            setVariable(record, key, value);
        }
    }

    private HashMap<String, List<List<String>>> arraysOf(Object record) {
        String key = scopeKey(record);
        HashMap<String, List<List<String>>> found = arrays.get(key);
        if (found == null) {
            found = new HashMap<>();
            arrays.put(key, found);
        }
        return found;
    }

    public synchronized List<List<String>> getArray(Object record, String key) {
        List<List<String>> found = arraysOf(record).get(key);
        return found != null ? found : storage.arrays.get(key);
    }

    /** Starts an empty array of the given width. */
    public synchronized void createArray(Object record, String key, int columns) {
        arraysOf(record).put(key, new ArrayList<>());
        arrayWidths.put(arrayId(record, key), columns);
    }

    /** The key of an array's width and selected row: its scope and its name. */
    private String arrayId(Object record, String key) {
        return scopeKey(record) + "/" + key;
    }

    public synchronized void addRow(Object record, String key) {
        List<List<String>> array = getArray(record, key);
        if (array == null) {
            return;
        }
        Integer columns = arrayWidths.get(arrayId(record, key));
        int width = columns != null ? columns : array.isEmpty() ? 0 : array.get(0).size();
        List<String> row = new ArrayList<>();
        for (int i = 0; i < width; i++) {
            row.add("");
        }
        array.add(row);
    }

    /** The names of the registers of the screen's scope (the global registers for no screen). */
    public synchronized Set<String> registerKeys(Object record) {
        return new HashSet<>(record == null ? storage.registers.keySet() : scope(record).keySet());
    }

    /** The names of the arrays of the screen's scope (the global arrays for no screen). */
    public synchronized Set<String> arrayKeys(Object record) {
        return new HashSet<>(arraysOf(record).keySet());
    }

    /**
     * The array of that key as a DocumentBuffer (its columns numbered 1..width, its id the key's number, its
     * selected row the one last saved); null when there is no such array.
     */
    public synchronized DocumentBuffer findDocument(Object record, String key) {
        List<List<String>> rows = getArray(record, key);
        if (rows == null) {
            return null;
        }
        Integer columns = arrayWidths.get(arrayId(record, key));
        int width = columns != null ? columns : 0;
        for (List<String> row : rows) {
            width = Math.max(width, row.size());
        }
        int[] ids = new int[width];
        for (int c = 0; c < width; c++) {
            ids[c] = c + 1;
        }
        int id;
        try {
            id = Integer.parseInt(key);
        } catch (NumberFormatException e) {
            id = 0;
        }
        DocumentBuffer document = new DocumentBuffer(id, rows.size(), width, ids);
        for (List<String> row : rows) {
            for (int c = 0; c < width; c++) {
                document.add(c < row.size() ? row.get(c) : "");
            }
        }
        Integer selected = selectedRows.get(arrayId(record, key));
        document.shiftCursor(selected != null ? selected : -1);
        return document;
    }

    /** Stores the DocumentBuffer as the array of its id, with its selected row. */
    public synchronized void saveDocument(Object record, DocumentBuffer document) {
        String key = String.valueOf(document.id);
        List<List<String>> rows = new ArrayList<>();
        for (String[] row : document.toMatrix()) {
            rows.add(new ArrayList<>(Arrays.asList(row)));
        }
        arraysOf(record).put(key, rows);
        arrayWidths.put(arrayId(record, key), document.width);
        selectedRows.put(arrayId(record, key), document.selectedIndex);
    }

    /**
     * Stores a table given column by column (table[column][row]) as the array of that name, row by row;
     * shorter columns are filled with empty cells.
     */
    public synchronized void putTable(Object record, String name, int columns, int rows, List<Integer> rowIds,
            String[][] table) {
        List<List<String>> array = new ArrayList<>();
        for (int r = 0; r < rows; r++) {
            List<String> row = new ArrayList<>();
            for (int c = 0; c < columns; c++) {
                String[] column = table[c];
                row.add(r < column.length ? column[r] : "");
            }
            array.add(row);
        }
        arraysOf(record).put(name, array);
    }

    /** The app's database of stored tables, opened on first use. */
    private app.device2.SqliteStore tables;

    /** The table of that name in the app's database, with these key and value columns (created when absent). */
    public synchronized app.device2.Table open(String name, java.util.Vector keys, java.util.Vector values) {
        if (tables == null) {
            tables = new app.device2.SqliteStore(app.ui5.AppController.getInstance().application);
        }
        return new app.device2.Table(tables, name, keys, values);
    }

    /** Starts the array of that key with the given number of columns; false for fewer than one column. */
    public synchronized boolean verify(Object record, String key, int columns) {
        if (columns < 1) {
            return false;
        }
        createArray(record, key, columns);
        return true;
    }

    public synchronized boolean checkExists(Object record, String key) {
        return getArray(record, key) != null;
    }

    /** Stores the cells (row by row) as the array of that key, with no selected row. */
    public synchronized void store(Object record, String key, int rows, int width, int[] ids, String[] cells) {
        DocumentBuffer document = new DocumentBuffer(0, rows, width, ids);
        for (String cell : cells) {
            document.add(cell);
        }
        putRows(record, key, width, document.toMatrix(), -1);
    }

    /** Replaces the rows of the array of that key (after a sort); the selected index stays as it was. */
    public synchronized void update(Object record, String key, int rows, int width, int[] ids, String[][] matrix) {
        Integer selected = selectedRows.get(arrayId(record, key));
        putRows(record, key, width, Arrays.copyOf(matrix, rows), selected != null ? selected : -1);
    }

    private void putRows(Object record, String key, int width, String[][] matrix, int selected) {
        List<List<String>> rows = new ArrayList<>();
        for (String[] row : matrix) {
            rows.add(new ArrayList<>(Arrays.asList(row)));
        }
        arraysOf(record).put(key, rows);
        arrayWidths.put(arrayId(record, key), width);
        selectedRows.put(arrayId(record, key), selected);
    }

    /**
     * Sets the cell of the row in the column whose id is given, when it holds the expected text (an empty expected
     * text sets it whatever it holds); false when there is no such array, row or column, or the cell differs.
     */
    public synchronized boolean applyRule(Object record, String key, int row, String columnId, String expected,
            String value) {
        DocumentBuffer document = findDocument(record, key);
        if (document == null || row < 0 || row >= document.size) {
            return false;
        }
        int id;
        try {
            id = Integer.parseInt(columnId);
        } catch (NumberFormatException e) {
            return false;
        }
        for (int c = 0; c < document.width; c++) {
            if (document.ids[c] == id) {
                if (!expected.isEmpty() && !expected.equals(document.valueAt(row, c))) {
                    return false;
                }
                document.setCell(row, id, value);
                putRows(record, key, document.width, document.toMatrix(), document.selectedIndex);
                return true;
            }
        }
        return false;
    }

    /** Selects the row of the array of that key; false when there is no such array or row. */
    public synchronized boolean reorder(Object record, String key, int row) {
        List<List<String>> rows = getArray(record, key);
        if (rows == null || row < 0 || row >= rows.size()) {
            return false;
        }
        selectedRows.put(arrayId(record, key), row);
        return true;
    }

    /** The value of the variable of the screen's (else the global) scope; null when neither has it. */
    public synchronized String findValue(Object record, String name) {
        Variable found = findVariable(record, name);
        return found != null ? found.value : null;
    }

    /** The screen field of the screen's (else the global) scope; null when neither has it. */
    public Variable findField(Object record, String name) {
        return findVariable(record, name);
    }

    /** The value a field shows (the values are kept as shown); null when there is no such field. */
    public String formatValue(Object record, String name) {
        return findValue(record, name);
    }

    /** The loaded package, whose tables hold the texts of the screens. */
    public ConfigSource getContext() {
        return configSource;
    }

    /** The code of the language the texts are shown in: the device's. */
    public String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Removes the arrays and the variables of every scope; the persistent variables too when all is set. */
    public synchronized void reset(boolean all) {
        if (all) {
            scopes.clear();
        } else {
            clear();
        }
        arrays.clear();
        arrayWidths.clear();
        selectedRows.clear();
    }

    /** Removes the arrays of every scope. */
    public synchronized void clearArrays() {
        arrays.clear();
        storage.arrays.clear();
        arrayWidths.clear();
        selectedRows.clear();
    }

    /** Removes the array of that key from the screen's scope and from the global arrays. */
    public synchronized void removeArray(Object record, String key) {
        arraysOf(record).remove(key);
        storage.arrays.remove(key);
        arrayWidths.remove(arrayId(record, key));
        selectedRows.remove(arrayId(record, key));
    }

    /** Writes a register (the message of a coded error, a metric...). */
    public void logError(Object record, String key, String message) {
        setRegister(record, key, message);
    }

    /** Adds an empty row to the array of that key (a service's answer is imported row by row). */
    public void logWarning(Object record, String key) {
        addRow(record, key);
    }

    /** Starts the array of that key with the given number of columns. */
    public void logMetric(Object record, String key, int value) {
        createArray(record, key, value);
    }

    /** Sets the cells of a row of the array: the columns (by id) and their values, each list joined by separator. */
    public synchronized void logDetailed(Object record, String key, int row, String separator, String columns,
            String values) {
        String[] ids = columns.split(java.util.regex.Pattern.quote(separator));
        String[] cells = values.split(java.util.regex.Pattern.quote(separator), -1);
        for (int i = 0; i < ids.length && i < cells.length; i++) {
            applyRule(record, key, row, ids[i], "", cells[i]);
        }
    }

    public void onUserInteraction() {
        lastInteraction = System.currentTimeMillis();
    }

    public void onViewScrolled() {
        onUserInteraction();
    }

    /** CRC32 of the given text, in hexadecimal. */
    public static String checksum(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Long.toHexString(crc.getValue());
    }

    /** Pins a certificate by the SHA-256 digest of its encoded form (hex). */
    public synchronized void addPin(String sha256Hex) {
        pins.add(sha256Hex.toLowerCase());
    }

    /** True when the certificate's SHA-256 digest is one of the pins. */
    public synchronized boolean isPinned(Certificate certificate) {
        if (certificate == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return pins.contains(hex.toString());
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            return false;
        }
    }

    public boolean isTrusted(Certificate certificate) {
        return isPinned(certificate);
    }
}
