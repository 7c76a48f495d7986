/*
 * Builds and shows a form for the four integer settings and the flag, and saves them when the save
 * button fires. On save, onEvent parses the four text fields and copies them and the choice into
 * the static fields. It then serializes them as four ints followed by a boolean and hands the
 * bytes to FileStore3 under a fixed path. load reads that layout back in the same order, so any
 * change to the field order must be made in both. Any other command, or a failure during save,
 * ends with ScaledDisplay.instance being shown.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Edits and persists four integer settings and a flag kept in static fields; load restores them
 * from the same file that onEvent writes.
 */
public class SettingsStore5 implements Listener
{
	/**
	 * Item 0 stands for enabled being true; any other first-set item means false.
	 */
	private ItemList2 choice;
	private RangeItem heightField;
	private RangeItem widthField;
	private ItemList3 panel;
	private RangeItem depthField;
	private Descriptor4 closeButton;
	private Descriptor4 saveButton;
	private RangeItem weightField;
	public static int depth;
	/**
	 * All four settings start from the same ConfigSync.intValues entry, at index 1, until load or
	 * a save changes them.
	 */
	static
	{
		initConstants();
		SettingsStore5.width = ConfigSync.intValues[SettingsStore5.constants[2]];
		SettingsStore5.height = ConfigSync.intValues[SettingsStore5.constants[2]];
		SettingsStore5.depth = ConfigSync.intValues[SettingsStore5.constants[2]];
		SettingsStore5.weight = ConfigSync.intValues[SettingsStore5.constants[2]];
	}
	private static boolean isNull(Object a)
	{
		return a == null;
	}
	private static boolean isNonZero(int a)
	{
		return a != 0;
	}
	private static boolean isZero(int a)
	{
		return a == 0;
	}
	@Override
	public void onEvent(Descriptor4 cmp, Component sender)
	{
		// Only the save button writes; the close button and any other command skip to the final
		// attach.
		if (isSame(cmp, saveButton))
		{
			final ByteArrayOutputStream buf = new ByteArrayOutputStream();
			final DataOutputStream out = new DataOutputStream(buf);
			try
			{
				// A non-numeric entry throws here before anything is written or assigned, so the
				// settings keep their previous values.
				final int newWidth = Integer.parseInt(widthField.getTitle());
				final int newHeight = Integer.parseInt(heightField.getTitle());
				final int newDepth = Integer.parseInt(depthField.getTitle());
				final int newWeight = Integer.parseInt(weightField.getTitle());
				SettingsStore5.width = newWidth;
				SettingsStore5.height = newHeight;
				SettingsStore5.depth = newDepth;
				SettingsStore5.weight = newWeight;
				// Example: item 0 selected gives fn 0, so constants[2] (1) is picked and enabled
				// becomes true; item 1 gives constants[12] (0) and false.
				final int fn = choice.indexOfFirstSet();
				SettingsStore5.enabled = (isZero(fn) ? constants[2] : constants[12]) != 0;
				// DataOutputStream writes each int as four big-endian bytes and the boolean as one
				// byte, so the record is 17 bytes long.
				out.writeInt(SettingsStore5.width);
				out.writeInt(SettingsStore5.height);
				out.writeInt(SettingsStore5.depth);
				out.writeInt(SettingsStore5.weight);
				out.writeBoolean(SettingsStore5.enabled);
				String path;
				// Each of the 13 slots is assigned exactly once; load repeats the same
				// assignments, and both copies must stay identical or save and load use different
				// files.
				final char[] filepath = new char[constants[13]];
				filepath[constants[12]] = (char) constants[14];
				filepath[constants[2]] = (char) constants[15];
				filepath[constants[3]] = (char) constants[16];
				filepath[constants[17]] = (char) constants[16];
				filepath[constants[10]] = (char) constants[18];
				filepath[constants[19]] = (char) constants[20];
				filepath[constants[21]] = (char) constants[22];
				filepath[constants[23]] = (char) constants[24];
				filepath[constants[25]] = (char) constants[26];
				filepath[constants[27]] = (char) constants[28];
				filepath[constants[5]] = (char) constants[29];
				filepath[constants[30]] = (char) constants[31];
				filepath[constants[32]] = (char) constants[18];
				path = new String(filepath);
				// buf already holds all 17 bytes here, because DataOutputStream passes each write
				// straight to the ByteArrayOutputStream.
				FileStore3.writeBytes(path, buf.toByteArray());
				out.flush();
				buf.flush();
				// Same string-table entry that ModeSelector logs after applying its choices.
				ActivityScheduler.logMessage(ConfigSync.stringTable[constants[33]]);
			}
			catch (Exception ex)
			{
				// A failure from writeBytes lands here after the statics were already updated, so
				// the new values stay in memory without the log message.
				ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
				return;
			}
		}
		ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
	}
	static void load()
	{
		String path;
		final char[] filepath = new char[constants[13]];
		filepath[constants[12]] = (char) constants[14];
		filepath[constants[2]] = (char) constants[15];
		filepath[constants[3]] = (char) constants[16];
		filepath[constants[17]] = (char) constants[16];
		filepath[constants[10]] = (char) constants[18];
		filepath[constants[19]] = (char) constants[20];
		filepath[constants[21]] = (char) constants[22];
		filepath[constants[23]] = (char) constants[24];
		filepath[constants[25]] = (char) constants[26];
		filepath[constants[27]] = (char) constants[28];
		filepath[constants[5]] = (char) constants[29];
		filepath[constants[30]] = (char) constants[31];
		filepath[constants[32]] = (char) constants[18];
		path = new String(filepath);
		// On null, every setting keeps its current value.
		final byte[] bytes = FileStore3.readBytes(path);
		if (isNull(bytes))
			return;
		final ByteArrayInputStream buf = new ByteArrayInputStream(bytes);
		final DataInputStream input = new DataInputStream(buf);
		// Reads in the order written, and a short record stops with an exception partway. Example:
		// a 10-byte record updates width and height, then the readInt for depth throws, leaving
		// depth, weight and enabled as they were.
		try
		{
			SettingsStore5.width = input.readInt();
			SettingsStore5.height = input.readInt();
			SettingsStore5.depth = input.readInt();
			SettingsStore5.weight = input.readInt();
			SettingsStore5.enabled = input.readBoolean();
		}
		catch (Exception ex)
		{
		}
		finally
		{
			// Closing is best effort; any exception from it is swallowed.
			try
			{
				input.close();
				buf.close();
			}
			catch (Exception ex)
			{}
		}
	}
	private static void initConstants()
	{
		SettingsStore5.constants = new int[34];
		SettingsStore5.constants[0] = 497;
		SettingsStore5.constants[1] = 498;
		SettingsStore5.constants[2] = 1;
		SettingsStore5.constants[3] = 2;
		SettingsStore5.constants[4] = 499;
		SettingsStore5.constants[5] = 10;
		SettingsStore5.constants[6] = 500;
		SettingsStore5.constants[7] = 501;
		SettingsStore5.constants[8] = 502;
		SettingsStore5.constants[9] = 409;
		SettingsStore5.constants[10] = 4;
		SettingsStore5.constants[11] = 451;
		SettingsStore5.constants[12] = 0;
		SettingsStore5.constants[13] = 13;
		SettingsStore5.constants[14] = 83;
		SettingsStore5.constants[15] = 101;
		SettingsStore5.constants[16] = 116;
		SettingsStore5.constants[17] = 3;
		SettingsStore5.constants[18] = 105;
		SettingsStore5.constants[19] = 5;
		SettingsStore5.constants[20] = 110;
		SettingsStore5.constants[21] = 6;
		SettingsStore5.constants[22] = 103;
		SettingsStore5.constants[23] = 7;
		SettingsStore5.constants[24] = 73;
		SettingsStore5.constants[25] = 8;
		SettingsStore5.constants[26] = 68;
		SettingsStore5.constants[27] = 9;
		SettingsStore5.constants[28] = 81;
		SettingsStore5.constants[29] = 117;
		SettingsStore5.constants[30] = 11;
		SettingsStore5.constants[31] = 97;
		SettingsStore5.constants[32] = 12;
		SettingsStore5.constants[33] = 447;
	}
	private static boolean isSame(Object a, Object b)
	{
		return a == b;
	}
	public SettingsStore5()
	{
		// The form is a separate ItemList3 held in panel, with this object as its listener, rather
		// than a subclass as in ModeSelector.
		panel = new ItemList3(ConfigSync.stringTable[SettingsStore5.constants[0]]);
		choice = new ItemList2(ConfigSync.stringTable[SettingsStore5.constants[1]], SettingsStore5.constants[2],
				ConfigSync.stringTable2d[SettingsStore5.constants[3]], (ImageData[]) null);
				// Each field starts with the current value of its setting as text.
				widthField = new RangeItem(ConfigSync.stringTable[SettingsStore5.constants[4]], String.valueOf(SettingsStore5.width),
						SettingsStore5.constants[5], SettingsStore5.constants[3]);
						heightField = new RangeItem(ConfigSync.stringTable[SettingsStore5.constants[6]], String.valueOf(SettingsStore5.height),
								SettingsStore5.constants[5], SettingsStore5.constants[3]);
								depthField = new RangeItem(ConfigSync.stringTable[SettingsStore5.constants[7]], String.valueOf(SettingsStore5.depth),
										SettingsStore5.constants[5], SettingsStore5.constants[3]);
										weightField = new RangeItem(ConfigSync.stringTable[SettingsStore5.constants[8]],
												String.valueOf(SettingsStore5.weight), SettingsStore5.constants[5], SettingsStore5.constants[3]);
										panel.addChild(choice);
										panel.addChild(widthField);
										panel.addChild(heightField);
										panel.addChild(depthField);
										panel.addChild(weightField);
										saveButton = new Descriptor4(ConfigSync.stringTable[SettingsStore5.constants[9]],
												SettingsStore5.constants[10], SettingsStore5.constants[2]);
										closeButton = new Descriptor4(ConfigSync.stringTable[SettingsStore5.constants[11]],
												SettingsStore5.constants[3], SettingsStore5.constants[2]);
										panel.addChild(saveButton);
										panel.addChild(closeButton);
										panel.setListener(this);
										// Selects index 0 when enabled, the reverse of the mapping
										// in onEvent.
										choice.setFlag(isNonZero(SettingsStore5.enabled ? 1 : 0) ? SettingsStore5.constants[12]
												: SettingsStore5.constants[2], SettingsStore5.constants[2] != 0);
										// Constructing the object shows the panel right away.
										ScopeRegistry.forOwner(Launcher2.instance).attach(panel);
	}
	/**
	 * Like height, depth and weight, set by the static block, by load and by a save whose four
	 * fields all parse, and read by the constructor to prefill its field.
	 */
	public static int width;
	public static int height;
	public static int weight;
	/**
	 * Written and read as the fifth value of the saved record, after the four ints.
	 */
	public static boolean enabled;
	private static int[] constants;
}
