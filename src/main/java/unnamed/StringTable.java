/*
 * Holds a flat set of shared text values as public static fields of one final class: single
 * strings, one-dimensional string arrays, two two-dimensional string arrays and one private int
 * array. Nothing in the class assigns any of them, so each starts as null and gets its value only
 * when code elsewhere writes the field directly. Readers then fetch a field by class name. Because
 * every field is static, one copy exists per loaded class, and a write is seen by every later
 * reader in the program.
 */
package unnamed;

/**
 * Declared final so no subclass can exist. With no declared constructor Java supplies a default
 * public one, but an instance carries no state of its own since every field is static.
 */
public final class StringTable {
	/**
	 * Every String field starts as null, so a reader that runs before the field is assigned gets
	 * null, and calling a method on that value throws NullPointerException.
	 */
	public static String text001;
	public static String text002;
	/**
	 * Array fields start null too. Once assigned, code that replaces the whole array and code that
	 * changes one element both affect every reader, because all of them share the one reference.
	 * Indexing at or past the length throws ArrayIndexOutOfBoundsException.
	 */
	public static String[] textList003;
	public static String text004;
	public static String text005;
	/**
	 * Same type and default as the other String arrays, and nothing here gives it different
	 * behaviour, so the access rules for textList003 apply to it unchanged.
	 */
	public static String[] stringTable;
	public static String text007;
	public static String[] textList008;
	public static String text009;
	public static String text010;
	public static String text011;
	public static String text012;
	public static String text013;
	public static String text014;
	public static String text015;
	public static String text016;
	public static String text017;
	public static String text018;
	public static String text019;
	public static String text020;
	public static String text021;
	public static String text022;
	public static String text023;
	public static String text024;
	public static String text025;
	public static String text026;
	public static String text027;
	public static String text028;
	public static String text029;
	public static String[] textList030;
	public static String text031;
	public static String text032;
	public static String text033;
	/**
	 * The only private field and the only int array, so only code inside this class can read or
	 * replace it. Like the rest it starts as null.
	 */
	private static int[] indexTable;
	public static String text034;
	public static String text035;
	public static String text036;
	public static String[] textList037;
	public static String text038;
	public static String text039;
	public static String text040;
	public static String[] textList041;
	public static String text042;
	public static String[] textList043;
	public static String text044;
	public static String text045;
	public static String text046;
	public static String[] textList047;
	public static String text048;
	public static String text049;
	public static String[] textList050;
	public static String text051;
	public static String text052;
	public static String text053;
	public static String text054;
	public static String text055;
	public static String text056;
	/**
	 * A two-dimensional array is an array of row arrays, so rows may differ in length or be null
	 * on their own. A lookup such as textGrid057[2][1] needs the grid and row 2 to be non-null and
	 * row 2 to hold at least two entries; otherwise it throws.
	 */
	public static String[][] textGrid057;
	public static String text058;
	public static String text059;
	public static String text060;
	public static String text061;
	public static String[] textList062;
	public static String[] textList063;
	public static String text064;
	public static String text065;
	public static String text066;
	public static String text067;
	public static String text068;
	public static String text069;
	public static String text070;
	public static String text071;
	public static String text072;
	public static String text073;
	public static String text074;
	public static String[] textList075;
	public static String text076;
	public static String text077;
	public static String text078;
	public static String text079;
	public static String[] textList080;
	public static String text081;
	public static String text082;
	public static String text083;
	public static String[] textList084;
	public static String text085;
	public static String text086;
	public static String text087;
	public static String text088;
	public static String text089;
	public static String text090;
	public static String text091;
	public static String[] textList092;
	public static String[] textList093;
	public static String text094;
	public static String text095;
	public static String text096;
	public static String[] textList097;
	public static String text098;
	public static String[] textList099;
	public static String[] textList100;
	public static String[] textList101;
	public static String text102;
	public static String text103;
	public static String[] textList104;
	public static String[] textList105;
	public static String text106;
	public static String[] textList107;
	public static String[] textList108;
	public static String text109;
	public static String text110;
	public static String text111;
	public static String text112;
	public static String text113;
	public static String text114;
	public static String text115;
	public static String text116;
	public static String[] textList117;
	public static String text118;
	public static String text119;
	public static String text120;
	public static String[] textList121;
	public static String text122;
	public static String[] textList123;
	public static String text124;
	public static String[] textList125;
	public static String text126;
	public static String text127;
	public static String text128;
	public static String text129;
	public static String text130;
	public static String text131;
	public static String[] textList132;
	public static String text133;
	public static String text134;
	public static String text135;
	public static String text136;
	public static String text137;
	public static String text138;
	public static String text139;
	public static String text140;
	public static String text141;
	public static String text142;
	public static String text143;
	public static String[] textList144;
	public static String text145;
	public static String[] textList146;
	public static String text147;
	public static String text148;
	public static String text149;
	public static String text150;
	public static String text151;
	public static String text152;
	public static String text153;
	public static String text154;
	public static String[] textList155;
	public static String text156;
	public static String text157;
	public static String text158;
	public static String text159;
	public static String text160;
	public static String text161;
	public static String text162;
	public static String text163;
	public static String[] textList164;
	public static String text165;
	public static String text166;
	public static String[] textList167;
	public static String text168;
	public static String text169;
	public static String text170;
	public static String text171;
	public static String text172;
	public static String text173;
	public static String text174;
	public static String text175;
	public static String text176;
	public static String text177;
	public static String text178;
	public static String text179;
	public static String text180;
	public static String text181;
	public static String text182;
	public static String text183;
	public static String[] textList184;
	public static String text185;
	public static String text186;
	public static String[] textList187;
	public static String text188;
	public static String text189;
	public static String text190;
	public static String text191;
	public static String text192;
	public static String text193;
	public static String[] textList194;
	public static String text195;
	public static String text196;
	public static String text197;
	public static String text198;
	public static String text199;
	public static String text200;
	public static String text201;
	public static String text202;
	public static String[] textList203;
	public static String[] textList204;
	public static String text205;
	public static String text206;
	public static String text207;
	public static String text208;
	public static String text209;
	public static String[] textList210;
	public static String text211;
	public static String text212;
	public static String text213;
	public static String text214;
	public static String[] textList215;
	public static String text216;
	public static String text217;
	public static String text218;
	public static String text219;
	public static String text220;
	public static String text221;
	public static String text222;
	public static String[] textList223;
	public static String text224;
	public static String text225;
	public static String text226;
	public static String text227;
	public static String text228;
	public static String text229;
	public static String text230;
	public static String text231;
	public static String text232;
	public static String text233;
	public static String text234;
	public static String text235;
	public static String text236;
	public static String text237;
	public static String text238;
	public static String text239;
	public static String[] textList240;
	public static String[] textList241;
	public static String text242;
	public static String text243;
	public static String text244;
	public static String text245;
	public static String text246;
	public static String[] textList247;
	public static String[] textList248;
	public static String text249;
	public static String text250;
	public static String text251;
	/**
	 * Same shape rules as textGrid057: each row is separate, so a non-null grid can still hold a
	 * null or short row, and its length says nothing about the rows' lengths.
	 */
	public static String[][] textGrid252;
	public static String text253;
	public static String text254;
	public static String[] textList255;
	/**
	 * No field has an initializer that reads another field, so reordering these declarations would
	 * not change any value a reader sees.
	 */
	public static String text256;

	/**
	 * The named texts that game c's screens read. Their text is hidden like the rest of the table:
	 * each holds a placeholder, "#" and its number here, so that the screens can lay it out.
	 */
	public static String accountRequestText = "#1";
	public static String altOffText = "#2";
	public static String altOnText = "#3";
	public static String audioLabel = "#4";
	public static String blankText = "#5";
	public static String buttonText = "#6";
	public static String checkedLabel = "#7";
	public static String connectionPrompt = "#8";
	public static String continueLabel = "#9";
	public static String controlsLabel = "#10";
	public static String daysText = "#11";
	public static String defaultLabel = "#12";
	public static String defaultText = "#13";
	public static String dialogBody = "#14";
	public static String dialogTitle = "#15";
	public static String disableOptionLabel = "#16";
	public static String emptyConfirmMessage = "#17";
	public static String emptyFieldMessage = "#18";
	public static String emptyPasswordMessage = "#19";
	public static String emptyText = "#20";
	public static String enableOptionLabel = "#21";
	public static String expectedName = "#22";
	public static String firstShortLabel = "#23";
	public static String hoursText = "#24";
	public static String inputPrompt = "#25";
	public static String invalidCharMessage = "#26";
	public static String labelFive = "#27";
	public static String labelFour = "#28";
	public static String labelOne = "#29";
	public static String labelText = "#30";
	public static String labelThree = "#31";
	public static String labelTwo = "#32";
	public static String leftLabelText = "#33";
	public static String lookupRequestText = "#34";
	public static String minutesText = "#35";
	public static String mismatchMessage = "#36";
	public static String monthsText = "#37";
	public static String noLabel = "#38";
	public static String offText = "#39";
	public static String onText = "#40";
	public static String placeholderLabel = "#41";
	public static String quitPrompt = "#42";
	public static String requestPrompt = "#43";
	public static String resetLabel = "#44";
	public static String restartNotice = "#45";
	public static String resultFormat = "#46";
	public static String secondShortLabel = "#47";
	public static String sendLabel = "#48";
	public static String text093 = "#49";
	public static String thirdButtonLabel = "#50";
	public static String thirdLabelPrefix = "#51";
	public static String thirdShortLabel = "#52";
	public static String titleText = "#53";
	public static String tooShortMessage = "#54";
	public static String unsetText = "#55";
	public static String waitTitle = "#56";
	public static String weeksText = "#57";
	public static String yesLabel = "#58";
	public static String[] confirmParts = placeholders(59, 2);
	public static String[] hints = placeholders(61, 4);
	public static String[] labels = placeholders(65, 7);
	public static String[] prefixes = placeholders(72, 2);
	public static String[][] textGrid = { placeholders(83, 4), placeholders(87, 4) }; // GameScreen8: two classes, four looks (frameTable's shape)
	public static String okText = expectedName; // the edit box's OK (TextField.commit), the name StateListener accepts
	public static String defaultMessage = "#93";

	/** The numbered texts are filled by no one yet: each holds "#" and its field's number as its placeholder. */
	static {
		for (java.lang.reflect.Field field : StringTable.class.getDeclaredFields()) {
			try {
				if (field.getType() == String.class && field.get(null) == null && field.getName().matches("text\\d+")) {
					field.set(null, "#" + field.getName().substring(4));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// GameScreen8's three rows (name, class, look) and its two classes (frameTable's rows)
		textList099 = placeholders(99, 3);
		textList107 = placeholders(107, 2);
	}

	private static String[] placeholders(int first, int count) {
		String[] values = new String[count];
		for (int i = 0; i < count; ++i) {
			values[i] = "#" + (first + i);
		}
		return values;
	}

	/** Puts value in the place of the template's %s, or after it when it has none. */
	public static String format(String template, String value) {
		int mark = template.indexOf("%s");
		if (mark < 0) {
			return template + value;
		}
		return template.substring(0, mark) + value + template.substring(mark + 2);
	}
}
