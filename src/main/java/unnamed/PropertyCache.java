package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Game b's server list: per server its label, address key, port, id, lifetime (the second of the
 * epoch at which it expires, 0 for none) and flag; and the server chosen (empty = its address key,
 * limit, mode; port and serverName as the login form picks them). loadBundled reads the
 * list shipped with the game (/servers.txt, one server a line: label;address;port;id;lifetime;flag);
 * reloadFromSource asks the group's source for a fresh one.
 */
public final class PropertyCache {
    public static String[] labels = new String[0];
    public static String[] keys = new String[0];
    public static int[] ports = new int[0];
    public static int[] indices = new int[0];
    public static long[] lifetimes = new long[0];
    public static int[] flags = new int[0];
    public static String empty = "";
    public static long limit;
    public static int mode;
    public static int port;
    public static String serverName = "";
    public static int marker;

    static {
        loadBundled();
    }

    /** Reads the bundled list; false when it is missing or holds no server. */
    public static boolean loadBundled() {
        try (InputStream in = PropertyCache.class.getResourceAsStream("/servers.txt")) {
            if (in == null) {
                return false;
            }
            return parse(new BufferedReader(new InputStreamReader(in, ConfigSync.stringTable[435])));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks the group's source for a fresh list. The source is reached through the connection
     * (a later step); until then the shipped list is read again.
     */
    public static void reloadFromSource() {
        loadBundled();
    }

    private static boolean parse(BufferedReader reader) throws java.io.IOException {
        Vector<String[]> rows = new Vector<>();
        String line;
        while ((line = reader.readLine()) != null) {
            String[] fields = line.split(";");
            if (fields.length >= 6) {
                rows.addElement(fields);
            }
        }
        if (rows.isEmpty()) {
            return false;
        }
        int n = rows.size();
        String[] newLabels = new String[n];
        String[] newKeys = new String[n];
        int[] newPorts = new int[n];
        int[] newIndices = new int[n];
        long[] newLifetimes = new long[n];
        int[] newFlags = new int[n];
        for (int i = 0; i < n; ++i) {
            String[] fields = rows.elementAt(i);
            newLabels[i] = fields[0];
            newKeys[i] = fields[1];
            newPorts[i] = Integer.parseInt(fields[2].trim());
            newIndices[i] = Integer.parseInt(fields[3].trim());
            newLifetimes[i] = Long.parseLong(fields[4].trim());
            newFlags[i] = Integer.parseInt(fields[5].trim());
        }
        labels = newLabels;
        keys = newKeys;
        ports = newPorts;
        indices = newIndices;
        lifetimes = newLifetimes;
        flags = newFlags;
        return true;
    }

    /** The port of the server with this address key; the one chosen last for an unknown key. */
    public static int portOf(String key) {
        for (int i = 0; i < keys.length; ++i) {
            if (keys[i].equals(key)) {
                return ports[i];
            }
        }
        return port;
    }

    /** Seconds until the server expires, or -1 for a server that does not expire. */
    public static long remainingSeconds(int index) {
        if (lifetimes[index] <= 0L) {
            return -1L;
        }
        return Math.max(0L, lifetimes[index] - System.currentTimeMillis() / 1000L);
    }

    public static boolean isExpired(int index) {
        return remainingSeconds(index) == 0L;
    }

    /** The time left in its largest unit, or "" for a server that does not expire. */
    public static String describeTtl(int index) {
        long seconds = remainingSeconds(index);
        if (seconds < 0L) {
            return "";
        }
        if (seconds >= 2592000L) {
            return seconds / 2592000L + EncodedStringTable2.monthSuffix;
        }
        if (seconds >= 604800L) {
            return seconds / 604800L + EncodedStringTable2.weekSuffix;
        }
        if (seconds >= 86400L) {
            return seconds / 86400L + EncodedStringTable2.daySuffix;
        }
        if (seconds >= 3600L) {
            return seconds / 3600L + EncodedStringTable2.hourSuffix;
        }
        return seconds / 60L + EncodedStringTable2.minuteSuffix;
    }

    /** The suffix shown after a server's label: its time left. */
    public static String labelAt(int index) {
        return describeTtl(index);
    }

    public static String expiryNotice(int index) {
        return labels[index] + " " + describeTtl(index);
    }
}
