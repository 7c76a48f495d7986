/*
 * Holds a flat set of shared text values as public static fields: single strings, string arrays
 * and two string grids, with no methods and no initializers. Every field starts as null when the
 * class is loaded and keeps that value until some code assigns it, so readers must run only after
 * that assignment. The fields are neither final nor guarded, so any assignment is visible to all
 * readers through the class and the last write wins. No synchronization is declared, so a write on
 * one thread and a read on another are not ordered by this class.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed, but with no declared constructor Java supplies a
 * public no-argument one; an instance carries no state of its own because every field is static.
 */
public final class LabelStrings {
	/**
	 * Read sites should expect null here and in every other field: string concatenation turns null
	 * into the text "null", and calling a method on it throws NullPointerException.
	 */
	public static String text001;
	/**
	 * The first array field; its length is whatever the assigned array has, so index loops should
	 * use texts001.length rather than a fixed count, and an assigned array may still contain null
	 * elements.
	 */
	public static String[] texts001;
	public static String text002;
	public static String text003;
	public static String text004;
	public static String text005;
	public static String text006;
	public static String text007;
	public static String text008;
	public static String text009;
	public static String[] texts002;
	/**
	 * The single strings and the arrays are numbered in two separate sequences, so text010 follows
	 * text009 even though texts002 sits between them; declaration order has no effect on access,
	 * which is always by name.
	 */
	public static String text010;
	public static String text011;
	public static String text012;
	public static String text013;
	public static String text014;
	public static String text015;
	public static String text016;
	public static String text017;
	public static String text018;
	public static String[] texts003;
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
	public static String text030;
	public static String text031;
	public static String text032;
	public static String[] texts004;
	public static String[] texts005;
	public static String text033;
	public static String[] texts006;
	public static String text034;
	public static String text035;
	public static String text036;
	public static String text037;
	public static String text038;
	public static String text039;
	public static String text040;
	public static String text041;
	public static String text042;
	/**
	 * Assigning a new array to texts007 changes what later reads of the field see. Writing into
	 * the existing array also changes the contents seen through any reference a caller already
	 * holds.
	 */
	public static String[] texts007;
	public static String text043;
	public static String text044;
	public static String text045;
	public static String text046;
	public static String[] texts008;
	public static String text047;
	public static String text048;
	public static String text049;
	public static String text050;
	public static String text051;
	public static String text052;
	public static String text053;
	public static String text054;
	public static String text055;
	public static String text056;
	public static String text057;
	public static String text058;
	public static String text059;
	public static String[] texts009;
	public static String text060;
	public static String[] texts010;
	/**
	 * texts010 and texts011 are separate references that may be assigned the same array, in which
	 * case a write through one is seen through the other.
	 */
	public static String[] texts011;
	public static String text061;
	public static String text062;
	public static String text063;
	public static String[] texts012;
	public static String text064;
	public static String[] texts013;
	public static String text065;
	public static String text066;
	public static String[] texts014;
	public static String[] texts015;
	public static String text067;
	public static String text068;
	public static String text069;
	public static String text070;
	public static String text071;
	public static String text072;
	public static String text073;
	public static String text074;
	public static String[] texts016;
	public static String text075;
	public static String text076;
	public static String[] texts017;
	public static String[] texts018;
	public static String[] texts019;
	public static String text077;
	public static String text078;
	public static String text079;
	public static String text080;
	public static String[] texts020;
	public static String text081;
	public static String text082;
	public static String text083;
	public static String text084;
	public static String text085;
	public static String text086;
	public static String text087;
	public static String[] texts021;
	public static String text088;
	public static String text089;
	public static String[] texts022;
	/**
	 * The first two-level field. grid001[i] is itself a String array that can be null or differ in
	 * length from its neighbours, since Java arrays are jagged, so both levels need bounds and
	 * null checks.
	 */
	public static String[][] grid001;
	public static String text090;
	public static String text091;
	public static String text092;
	public static String text093;
	public static String text094;
	public static String[] texts023;
	public static String text095;
	public static String text096;
	public static String text097;
	public static String text098;
	public static String text099;
	public static String[] texts024;
	public static String text100;
	public static String text101;
	public static String[] texts025;
	public static String text102;
	public static String text103;
	public static String text104;
	public static String text105;
	public static String text106;
	public static String text107;
	public static String text108;
	public static String text109;
	public static String text110;
	public static String text111;
	public static String text112;
	public static String text113;
	public static String[] texts026;
	public static String[] texts027;
	/**
	 * Same shape and rules as grid001; the two grids are independent fields, and nothing here ties
	 * their dimensions together.
	 */
	public static String[][] grid002;
	public static String text114;
	public static String[] texts028;
	public static String text115;
	public static String text116;
	public static String text117;
	public static String text118;
	public static String[] texts029;
	public static String text119;
	public static String text120;
	public static String text121;
	public static String[] texts030;
	public static String text122;
	public static String text123;
	public static String text124;
	public static String text125;
	public static String text126;
	public static String text127;
	public static String text128;
	public static String text129;
	public static String text130;
	public static String text131;
	public static String text132;
	public static String text133;
	public static String text134;
	public static String text135;
	public static String[] texts031;
	public static String text136;
	public static String text137;
	public static String[] texts032;
	public static String text138;
	public static String text139;
	public static String text140;
	public static String text141;
	public static String text142;
	public static String text143;
	public static String[] texts033;
	public static String text144;
	public static String text145;
	public static String text146;
	public static String text147;
	public static String text148;
	public static String text149;
	public static String text150;
	public static String text151;
	public static String text152;
	public static String text153;
	public static String text154;
	public static String text155;
	public static String text156;
	public static String text157;
	public static String text158;
	public static String text159;
	public static String text160;
	public static String text161;
	public static String text162;
	public static String[] texts034;
	public static String text163;
	public static String text164;
	public static String[] texts035;
	public static String text165;
	public static String text166;
	public static String text167;
	public static String text168;
	public static String text169;
	public static String text170;
	public static String text171;
	public static String text172;
	public static String text173;
	public static String[] texts036;
	public static String[] texts037;
	public static String text174;
	public static String text175;
	public static String text176;
	public static String text177;
	public static String[] texts038;
	public static String text178;
	public static String text179;
	public static String text180;
	public static String[] texts039;
	public static String text181;
	public static String text182;
	public static String text183;
	public static String text184;
	public static String text185;
	public static String text186;
	public static String text187;
	public static String text188;
	public static String text189;
	public static String text190;
	public static String text191;
	public static String[] texts040;
	public static String text192;
	public static String text193;
	public static String text194;
	public static String text195;
	public static String text196;
	public static String text197;
	public static String text198;
	public static String text199;
	public static String[] texts041;
	public static String text200;
	public static String text201;
	public static String text202;
	public static String text203;
	public static String text204;
	public static String text205;
	public static String text206;
	public static String text207;
	public static String[] texts042;
	public static String text208;
	public static String text209;
	public static String text210;
	/**
	 * The last field. A field added after texts043 would also start as null and get a value only
	 * once some code assigns it, because this class has no initializer or loading logic.
	 */
	public static String[] texts043;
}
