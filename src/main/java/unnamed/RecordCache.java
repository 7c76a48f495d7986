package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Game f's server list: per server its label (names), address (values), id (order), lifetime
 * (sizes: the second of the epoch at which its time runs out, 0 for none) and kind; and the server
 * picked (serverAddress, limit, sourceKind). The list shipped with the game is /servers.txt, one
 * server a line: label;address;port;id;lifetime;flag.
 */
public final class RecordCache {
    public static String[] names = new String[0];
    public static String[] values = new String[0];
    public static int[] order = new int[0];
    public static long[] sizes = new long[0];
    public static int[] kinds = new int[0];
    public static String serverAddress = "";
    public static long limit;
    public static int sourceKind;

    static {
        refresh();
    }

    /** Reads the shipped list again; a missing or empty list keeps the one held. */
    public static void refresh() {
        try (InputStream in = RecordCache.class.getResourceAsStream("/servers.txt")) {
            if (in != null) {
                parse(new BufferedReader(new InputStreamReader(in, ConfigSync.stringTable[435])));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for a fresh list (at the address of the settings game.f.host / game.f.port,
     * on a connection of its own: the list request, type 16, answered by the list's lines, type
     * 28); true when a list came and is held now. Without a server the list held stays and false
     * is returned.
     */
    public static boolean updateFromRemote() {
        int port = Integer.getInteger("game.f.port", 0);
        if (port <= 0 || port > 65535) {
            return false;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(System.getProperty("game.f.host", "127.0.0.1"), port), 5000);
            socket.setSoTimeout(5000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeByte(16);
            out.writeShort(0);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte type = in.readByte();
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                if (type == 28) {
                    String[] before = names;
                    parse(new BufferedReader(new StringReader(new DataInputStream(new ByteArrayInputStream(payload)).readUTF())));
                    return names != before;
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    private static void parse(BufferedReader reader) throws java.io.IOException {
        Vector<String[]> rows = new Vector<>();
        String line;
        while ((line = reader.readLine()) != null) {
            String[] fields = line.split(";");
            if (fields.length >= 6) {
                rows.addElement(fields);
            }
        }
        if (rows.isEmpty()) {
            return;
        }
        int n = rows.size();
        String[] newNames = new String[n];
        String[] newValues = new String[n];
        int[] newOrder = new int[n];
        long[] newSizes = new long[n];
        int[] newKinds = new int[n];
        for (int i = 0; i < n; ++i) {
            String[] fields = rows.elementAt(i);
            newNames[i] = fields[0];
            newValues[i] = fields[1];
            newOrder[i] = Integer.parseInt(fields[3].trim());
            newSizes[i] = Long.parseLong(fields[4].trim());
            newKinds[i] = Integer.parseInt(fields[5].trim());
        }
        names = newNames;
        values = newValues;
        order = newOrder;
        sizes = newSizes;
        kinds = newKinds;
    }

    /** Seconds left for the server, or -1 for a server whose time does not run out. */
    public static int remainingSeconds(int index) {
        if (sizes[index] <= 0L) {
            return -1;
        }
        return (int)Math.max(0L, sizes[index] - System.currentTimeMillis() / 1000L);
    }

    public static boolean isExpired(int index) {
        return remainingSeconds(index) == 0;
    }

    /** The time left as hours:minutes:seconds, or "" for a server whose time does not run out. */
    public static String formatRemaining(int index) {
        int seconds = remainingSeconds(index);
        if (seconds < 0) {
            return "";
        }
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
