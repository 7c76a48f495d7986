/*
 * Turns an address string into an open connection to a remote end. openConnection compares the
 * address with prefixes built at runtime from the shared intConstants table. One prefix leads to
 * openSocket, which connects a plain TCP socket to a host and port. Two others lead to openHttp,
 * which wraps an HttpURLConnection, and any other address throws ConnectionUnavailableException.
 * The HTTP variant sends its request lazily, on the first read or status query, so any output must
 * be opened before that. socketAddress builds addresses in the form the socket branch accepts, and
 * the static initializer fills the table before any of this runs.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

public final class ConnectionOpener {
	/**
	 * Filled once by initConstants. Every method reads it for array sizes, character positions,
	 * character codes of the strings it builds, and flag values.
	 */
	private static int[] intConstants;

	// Cuts the address at the first option separator and splits the rest into host and port.
	private static SocketRemoteConnection openSocket(final String string) throws IOException {
		final int indexOf;
		String substring;
		int indexOf2;
		// Anything from the first option separator (table entry 23) onward is dropped, so only the
		// text before it is split into host and port.
		if (isNonNegative(indexOf = string.indexOf(intConstants[23]))) {
			substring = string.substring(intConstants[1], indexOf);
			"".length();
			if ("   ".length() <= -" ".length()) {
				return null;
			}
		}
		else {
			substring = string;
		}
		final String s = substring;
		// A result of 0 or less covers two cases: no separator at all, or an empty host (separator
		// at index 0). Both are rejected with an IOException whose message ends with the full
		// address given.
		if (isNonPositive(indexOf2 = s.indexOf(intConstants[17]))) {
			final StringBuilder sb = new StringBuilder();
			final char[] value = new char[intConstants[24]];
			value[intConstants[1]] = (char)intConstants[25];
			value[intConstants[3]] = (char)intConstants[26];
			value[intConstants[5]] = (char)intConstants[27];
			value[intConstants[7]] = (char)intConstants[28];
			value[intConstants[0]] = (char)intConstants[9];
			value[intConstants[14]] = (char)intConstants[10];
			value[intConstants[16]] = (char)intConstants[11];
			value[intConstants[18]] = (char)intConstants[12];
			value[intConstants[20]] = (char)intConstants[13];
			value[intConstants[8]] = (char)intConstants[15];
			value[intConstants[29]] = (char)intConstants[28];
			value[intConstants[30]] = (char)intConstants[31];
			value[intConstants[32]] = (char)intConstants[33];
			value[intConstants[34]] = (char)intConstants[35];
			value[intConstants[36]] = (char)intConstants[17];
			value[intConstants[37]] = (char)intConstants[28];
			throw new IOException(String.valueOf(sb.append(new String(value)).append(string)));
		}
		final String substring2 = s.substring(intConstants[1], indexOf2);
		// The port is everything after the first separator, so a host that itself contains the
		// separator is cut short. An empty or non-numeric port makes Integer.parseInt throw
		// NumberFormatException.
		final int int1 = Integer.parseInt(s.substring(indexOf2 + intConstants[3]));
		// The Socket constructor connects at once, so an unreachable host fails here, before any
		// stream is asked for.
		final Socket socket = new Socket(substring2, int1);
		// Each stream method wraps the same socket again. A buffered reader may read ahead, so
		// mixing openInputStream and openDataInput on one connection can hide bytes from the raw
		// stream. Data written through openDataOutput reaches the socket only when flushed.
		return new SocketRemoteConnection() {
			@Override
			public DataInputStream openDataInput() throws IOException {
				return new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			}

			@Override
			public InputStream openInputStream() throws IOException {
				return socket.getInputStream();
			}

			@Override
			public DataOutputStream openDataOutput() throws IOException {
				return new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			}

			@Override
			public void close() throws IOException {
				// Closing the socket also closes any streams taken from it.
				socket.close();
			}
		};
	}

	private static HttpRemoteConnection openHttp(final String url) throws IOException {
		final URL url2 = new URL(url);
		final HttpURLConnection httpURLConnection = (HttpURLConnection)url2.openConnection();
		// Entry 3 is the length of a one-space string, 1, so input is always enabled.
		httpURLConnection.setDoInput(intConstants[3] != 0);
		// Its entries are copied into request properties when the request is first sent; entries
		// added after that have no effect.
		final HashMap<String, String> hashMap = new HashMap<String, String>();
		final HttpURLConnection connection = httpURLConnection;
		return new HttpRemoteConnection() {
			int responseCode;
			String responseMessage;
			boolean connected;
			String requestMethod;

			{
				// Stays at -1 until connectIfNeeded has sent the request.
				this.responseCode = -intConstants[3];
				this.connected = (intConstants[1] != 0);
				// Taken from the inherited default of the connection type.
				this.requestMethod = defaultRequestMethod;
			}

			@Override
			public void close() {
				connection.disconnect();
			}

			// Sends the request once and caches the response status.
			private void connectIfNeeded() throws IOException {
				// The flag decides whether the method, headers and connect call are applied. After
				// connecting it is set from table entry 2, and the cached code and message are
				// then returned without contacting the server again.
				if (isZero(this.connected ? 1 : 0)) {
					connection.setRequestMethod(this.requestMethod);
					final Iterator<String> iterator = hashMap.keySet().iterator();
					while (isNonZero(iterator.hasNext() ? 1 : 0)) {
						final String next = iterator.next();
						connection.setRequestProperty(next, hashMap.get(next));
						"".length();
						if (null != null) {
							return;
						}
					}
					connection.connect();
					// HttpURLConnection gives -1 here when the reply is not valid HTTP.
					this.responseCode = connection.getResponseCode();
					this.responseMessage = connection.getResponseMessage();
					this.connected = (intConstants[2] != 0);
				}
			}

			@Override
			public DataInputStream openDataInput() throws IOException {
				// Not buffered, unlike the socket variant; reading through it sends the request
				// first, by way of openInputStream.
				return new DataInputStream(this.openInputStream());
			}

			@Override
			public InputStream openInputStream() throws IOException {
				this.connectIfNeeded();
				return connection.getInputStream();
			}

			public OutputStream openOutputStream() throws IOException {
				// HttpURLConnection rejects setDoOutput once connected. Output must therefore be
				// opened before openInputStream, getResponseCode or getResponseMessage.
				connection.setDoOutput(intConstants[2] != 0);
				return connection.getOutputStream();
			}

			@Override
			public DataOutputStream openDataOutput() throws IOException {
				return new DataOutputStream(this.openOutputStream());
			}

			@Override
			public int getResponseCode() throws IOException {
				// The first status query sends the request. A caller can check the status this way
				// before deciding to read the body.
				this.connectIfNeeded();
				return this.responseCode;
			}

			@Override
			public String getResponseMessage() throws IOException {
				this.connectIfNeeded();
				return this.responseMessage;
			}
		};
	}

	/**
	 * These predicates are the branch tests for the rest of the class. Booleans are passed in as 1
	 * or 0.
	 */
	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	/**
	 * Runs from the static block at class load, so every entry is set before any public method
	 * builds a string or index from the table.
	 */
	private static void initConstants() {
		(intConstants = new int[38])[0] = (0x93 ^ 0x97);
		ConnectionOpener.intConstants[1] = ((0xE7 ^ 0xB8 ^ (0x7 ^ 0x4A)) & (74 + 2 - -46 + 27 ^ 109 + 29 - 79 + 76 ^ -" ".length()));
		ConnectionOpener.intConstants[2] = (87 + 20 - -38 + 59 ^ 125 + 105 - 193 + 125);
		// Entries 3, 5 and 7 come from string lengths (1, 2, 3) and serve as character positions
		// in the arrays built below.
		ConnectionOpener.intConstants[3] = " ".length();
		ConnectionOpener.intConstants[4] = (0x4F ^ 0x3A);
		ConnectionOpener.intConstants[5] = "  ".length();
		ConnectionOpener.intConstants[6] = (0x28 ^ 0x44);
		ConnectionOpener.intConstants[7] = "   ".length();
		ConnectionOpener.intConstants[8] = (0x5F ^ 0x56);
		ConnectionOpener.intConstants[9] = (0x68 ^ 0x1B);
		ConnectionOpener.intConstants[10] = (0x5F ^ 0x7 ^ (0x73 ^ 0x44));
		ConnectionOpener.intConstants[11] = (0x76 ^ 0x15);
		ConnectionOpener.intConstants[12] = (0xC0 ^ 0xAB);
		ConnectionOpener.intConstants[13] = (93 + 171 - 185 + 120 ^ 123 + 29 - 7 + 17);
		ConnectionOpener.intConstants[14] = (0x87 ^ 0x82);
		ConnectionOpener.intConstants[15] = (0xE9 ^ 0x9D);
		ConnectionOpener.intConstants[16] = (0x79 ^ 0x25 ^ (0xD1 ^ 0x8B));
		ConnectionOpener.intConstants[17] = (9 + 124 - 130 + 129 ^ 169 + 3 - 112 + 130);
		ConnectionOpener.intConstants[18] = (0x4E ^ 0x25 ^ (0x25 ^ 0x49));
		ConnectionOpener.intConstants[19] = (0xB ^ 0x24);
		ConnectionOpener.intConstants[20] = (0x6A ^ 0x62);
		ConnectionOpener.intConstants[21] = (0xE7 ^ 0x8F);
		ConnectionOpener.intConstants[22] = (0x1 ^ 0x71);
		ConnectionOpener.intConstants[23] = (0x81 ^ 0x94 ^ (0x78 ^ 0x56));
		ConnectionOpener.intConstants[24] = (35 + 183 - 65 + 56 ^ 54 + 7 - 15 + 147);
		ConnectionOpener.intConstants[25] = (0x8 ^ 0x4A);
		ConnectionOpener.intConstants[26] = (0x1E ^ 0x7F);
		ConnectionOpener.intConstants[27] = (49 + 153 - 24 + 63 ^ 69 + 34 - -24 + 22);
		ConnectionOpener.intConstants[28] = (0xFE ^ 0x87 ^ (0xF4 ^ 0xAD));
		ConnectionOpener.intConstants[29] = (0x91 ^ 0x9B);
		ConnectionOpener.intConstants[30] = (0xB7 ^ 0x9E ^ (0x3F ^ 0x1D));
		ConnectionOpener.intConstants[31] = (0xFF ^ 0xAA);
		ConnectionOpener.intConstants[32] = (0x25 ^ 0x29);
		ConnectionOpener.intConstants[33] = (0x1B ^ 0x49);
		ConnectionOpener.intConstants[34] = (0x93 ^ 0x9E);
		ConnectionOpener.intConstants[35] = (0x65 ^ 0x4D ^ (0x62 ^ 0x6));
		ConnectionOpener.intConstants[36] = (0x2E ^ 0x72 ^ (0xC3 ^ 0x91));
		ConnectionOpener.intConstants[37] = (0x7C ^ 0x73);
	}

	/**
	 * Only the address decides the branch. The order is fixed: null, then the socket prefix, then
	 * the two HTTP-connection prefixes, then failure.
	 */
	public static RemoteConnection openConnection(final String s, final int n, final boolean b) throws IOException {
		if (isNull(s)) {
			// A null address fails with a short message built from the table, not with a
			// NullPointerException.
			final char[] value = new char[ConnectionOpener.intConstants[0]];
			value[ConnectionOpener.intConstants[1]] = (char)ConnectionOpener.intConstants[2];
			value[ConnectionOpener.intConstants[3]] = (char)ConnectionOpener.intConstants[4];
			value[ConnectionOpener.intConstants[5]] = (char)ConnectionOpener.intConstants[6];
			value[ConnectionOpener.intConstants[7]] = (char)ConnectionOpener.intConstants[6];
			throw new ConnectionUnavailableException(new String(value));
		}
		// This prefix is built from the same entries as the one in socketAddress, so addresses
		// made there take this branch.
		final char[] value2 = new char[ConnectionOpener.intConstants[8]];
		value2[ConnectionOpener.intConstants[1]] = (char)ConnectionOpener.intConstants[9];
		value2[ConnectionOpener.intConstants[3]] = (char)ConnectionOpener.intConstants[10];
		value2[ConnectionOpener.intConstants[5]] = (char)ConnectionOpener.intConstants[11];
		value2[ConnectionOpener.intConstants[7]] = (char)ConnectionOpener.intConstants[12];
		value2[ConnectionOpener.intConstants[0]] = (char)ConnectionOpener.intConstants[13];
		value2[ConnectionOpener.intConstants[14]] = (char)ConnectionOpener.intConstants[15];
		value2[ConnectionOpener.intConstants[16]] = (char)ConnectionOpener.intConstants[17];
		value2[ConnectionOpener.intConstants[18]] = (char)ConnectionOpener.intConstants[19];
		value2[ConnectionOpener.intConstants[20]] = (char)ConnectionOpener.intConstants[19];
		if (isNonZero(s.startsWith(new String(value2)) ? 1 : 0)) {
			// The prefix length, entry 8, is also the cut point, so openSocket sees only host,
			// separator, port and any options.
			return openSocket(s.substring(ConnectionOpener.intConstants[8]));
		}
		final char[] value3 = new char[ConnectionOpener.intConstants[18]];
		value3[ConnectionOpener.intConstants[1]] = (char)ConnectionOpener.intConstants[21];
		value3[ConnectionOpener.intConstants[3]] = (char)ConnectionOpener.intConstants[15];
		value3[ConnectionOpener.intConstants[5]] = (char)ConnectionOpener.intConstants[15];
		value3[ConnectionOpener.intConstants[7]] = (char)ConnectionOpener.intConstants[22];
		value3[ConnectionOpener.intConstants[0]] = (char)ConnectionOpener.intConstants[17];
		value3[ConnectionOpener.intConstants[14]] = (char)ConnectionOpener.intConstants[19];
		value3[ConnectionOpener.intConstants[16]] = (char)ConnectionOpener.intConstants[19];
		if (isZero(s.startsWith(new String(value3)) ? 1 : 0)) {
			// This is value3 with one more character (entry 9) inserted at position 4. Both
			// prefixes share their first four characters.
			final char[] value4 = new char[ConnectionOpener.intConstants[20]];
			value4[ConnectionOpener.intConstants[1]] = (char)ConnectionOpener.intConstants[21];
			value4[ConnectionOpener.intConstants[3]] = (char)ConnectionOpener.intConstants[15];
			value4[ConnectionOpener.intConstants[5]] = (char)ConnectionOpener.intConstants[15];
			value4[ConnectionOpener.intConstants[7]] = (char)ConnectionOpener.intConstants[22];
			value4[ConnectionOpener.intConstants[0]] = (char)ConnectionOpener.intConstants[9];
			value4[ConnectionOpener.intConstants[14]] = (char)ConnectionOpener.intConstants[17];
			value4[ConnectionOpener.intConstants[16]] = (char)ConnectionOpener.intConstants[19];
			value4[ConnectionOpener.intConstants[18]] = (char)ConnectionOpener.intConstants[19];
			// Reached only when neither of the two prefixes matches. The exception message is the
			// address itself.
			if (!isNonZero(s.startsWith(new String(value4)) ? 1 : 0)) {
				throw new ConnectionUnavailableException(s);
			}
		}
		return openHttp(s);
	}

	/**
	 * The address openConnection opens as a raw socket to host and port: the socket prefix, the
	 * host, the separator openSocket cuts at, the port (built from the same table entries).
	 */
	public static String socketAddress(final String host, final int port) {
		final char[] prefix = new char[ConnectionOpener.intConstants[8]];
		prefix[ConnectionOpener.intConstants[1]] = (char)ConnectionOpener.intConstants[9];
		prefix[ConnectionOpener.intConstants[3]] = (char)ConnectionOpener.intConstants[10];
		prefix[ConnectionOpener.intConstants[5]] = (char)ConnectionOpener.intConstants[11];
		prefix[ConnectionOpener.intConstants[7]] = (char)ConnectionOpener.intConstants[12];
		prefix[ConnectionOpener.intConstants[0]] = (char)ConnectionOpener.intConstants[13];
		prefix[ConnectionOpener.intConstants[14]] = (char)ConnectionOpener.intConstants[15];
		prefix[ConnectionOpener.intConstants[16]] = (char)ConnectionOpener.intConstants[17];
		prefix[ConnectionOpener.intConstants[18]] = (char)ConnectionOpener.intConstants[19];
		prefix[ConnectionOpener.intConstants[20]] = (char)ConnectionOpener.intConstants[19];
		// For host h and port p the result is the prefix, then h, the separator, and p in decimal.
		// openSocket splits at the first separator, so h must not contain that character or the
		// option separator.
		return new String(prefix) + host + (char)ConnectionOpener.intConstants[17] + port;
	}

	static {
		// The table must exist before any method reads it. A static block guarantees that on first
		// use of the class.
		initConstants();
	}
}
