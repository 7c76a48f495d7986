/*
 * Static helpers that turn seconds into a short duration text, replace or split on substrings,
 * group the digits of a number string, read length-prefixed byte blocks and draw random numbers.
 * Most methods read the shared constants array, both as numeric limits and as indices into
 * ConfigSync.stringTable for the text pieces they join. The static block fills constants and
 * creates the one shared Random before any method can run, because class initialization finishes
 * first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.Random;

public final class TextFormatter2
{
	/**
	 * Filled once by initConstants; its entries act as divisors, limits and stringTable indices,
	 * so changing one value affects every method reading that index.
	 */
	private static int[] constants;
	
	static
	{
		initConstants();
		// The later declaration of random has no initializer, so this assignment is not
		// overwritten.
		random = new Random();
	}

    private static Random random;

    // Splits a number of seconds into days, hours, minutes and seconds
    public static String formatDigits(int n)
    {
        // Example n = 3725: not below 60, so mins = 62 and n = 5; then hours = 1 and mins = 2;
        // hours is below 24, so days stays 0 and the hours branch returns hours and mins with
        // table strings. Seconds are dropped whenever hours or days are shown.
        int mins = constants[2];

        if(!isLess(n, constants[12]))
        {
        	mins = n / constants[12];
        	n %= constants[12];
        }

        int hours = constants[2];

        if(!isLess(mins, constants[12]))
        {
        	hours = mins / constants[12];
        	mins %= constants[12];
        }

        int days = constants[2];

        if(!isLess(hours, constants[13]))
        {
        	days = hours / constants[13];
        	hours %= constants[13];
        }

        String txt = new String(new char[constants[2]]);

        if(isPositive(days))
        {
        	return txt + days + ConfigSync.stringTable[constants[14]] + hours + ConfigSync.stringTable[constants[15]];
        }

        if(isPositive(hours))
        {
        	return txt + hours + ConfigSync.stringTable[constants[15]] + mins + ConfigSync.stringTable[constants[16]];
        }

        else
        {
        	String txt1;

        	// Values of 9 or less get the table string at constants[18] placed in front, padding
        	// minutes and seconds.
        	if(isGreater(mins, constants[17]))
        	{
        		txt1 = txt + mins;
        	}

        	else
        	{
        		txt1 = txt + ConfigSync.stringTable[constants[18]] + mins;
        	}

        	txt1 += ConfigSync.stringTable[constants[19]];

        	if(isGreater(n, constants[17]))
        	{
        		txt1 += n;
        	}

        	else
        	{
        		txt1 += ConfigSync.stringTable[constants[18]] + n;
        	}

        	return txt1;
        }
    }

    public static byte[] readSizedBytes(BinaryStream ii)
    {
        try
        {
            // A negative length, a stream ending early and any exception all yield null, so
            // callers cannot tell these cases apart.
            int remaining = ii.getInput().readInt();

            if(remaining < 0)
            {
                return null;
            }

            // The first buffer and each chunk are capped at 8192 bytes, so a large length prefix
            // allocates nothing big before data arrives; short reads are handled by subtracting
            // count.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(remaining, 8192));

            while(remaining > 0)
            {
                byte[] chunk = new byte[Math.min(remaining, 8192)];
                int count = ii.getInput().read(chunk);

                if(count < 0)
                {
                    return null;
                }

                out.write(chunk, 0, count);
                remaining -= count;
            }

            return out.toByteArray();
        }

        catch(Exception e)
        {
            return null;
        }
    }

    public static void registerEntry(String s, short s1)
    {
        // Both Sprite4 objects get an empty string, the Engine3 instance and constants[10] or
        // constants[11]; the second argument joins a table string with s1.
        ThreadLauncher2.startThread(s, ConfigSync.stringTable[constants[9]] + s1, new Sprite4(new String(new char[constants[2]]), Engine3.getInstance(), constants[10], null), new Sprite4(new String(new char[constants[2]]), Engine3.getInstance(), constants[11], null));
    }

    public static String format(String s, String s1, String s2)
    {
    	int indexOf;
        StringBuffer stringbuffer1;
        String s3;

    	stringbuffer1 = new StringBuffer();
    	indexOf = 0;

    	// constants[3] is the -1 that indexOf returns when nothing is found; each pass copies the
    	// text before the match, appends s2 and continues after the match. Example:
    	// format("a.b.c", ".", "-") gives "a-b-c".
    	while(isNotEqual(indexOf = s.indexOf(s1), constants[3]))
    	{
    		s3 = s.substring(0, indexOf);
    		stringbuffer1.append(s3+s2);
    		s = s.substring(indexOf + s1.length());
    	}

    	stringbuffer1.append(s);
    	return stringbuffer1.toString();
    }

    private static boolean isLess(int n, int n1)
    {
        return (n < n1);
    }

    public static String[] splitText(String text, String delim)
    {
        SyncVector vector2 = new SyncVector();

        String stripped = text;
        int pos = stripped.indexOf(delim);

        // Empty pieces are kept and the rest after the last match is always added, so "a,,b" split
        // on "," gives "a", "", "b".
        while(isNonNegative(pos))
        {
            vector2.addElement(stripped.substring(constants[2], pos));
            pos += delim.length();
            stripped = stripped.substring(pos);
            pos = stripped.indexOf(delim);
        }

        vector2.addElement(stripped);

        String[] strings = new String[vector2.size()];

        if(isPositive(vector2.size()))
        {
            for(int i = constants[2]; isLess(i, vector2.size()); i++)
            {
                strings[i] = (String)vector2.elementAt(i);
            }
        }

        return strings;
    }

    public static int randomBelow(int n)
    {
        // Random.nextInt throws IllegalArgumentException when n is not positive, so randomInRange
        // likewise needs n2 greater than n1.
        return random.nextInt(n);
    }

    public static byte[] readBytes(BinaryStream ii)
    {
        try
        {
            int remaining = ii.getInput().readInt();

            if(remaining < 0)
            {
                return null;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(remaining, 8192));

            while(remaining > 0)
            {
                byte[] chunk = new byte[Math.min(remaining, 8192)];
                int count = ii.getInput().read(chunk);

                if(count < 0)
                {
                    return null;
                }

                out.write(chunk, 0, count);
                remaining -= count;
            }

            return out.toByteArray();
        }

        catch(Exception e)
        {
            return null;
        }
    }

    private static boolean isPositive(int n)
    {
        return (n > 0);
    }

	public static void processAndClose(String apparition)
    {
        try
        {
            Launcher3.instance.process(apparition);
        }

        catch(Exception e)
        {
            e.printStackTrace();
            return;
        }

        finally
        {
        	// The close in finally runs whether process succeeds or throws; a failure is only
        	// printed and never reaches the caller.
        	Launcher3.instance.close();
        }
    }

    public static int randomInRange(int n1, int n2)
    {
        // The result lies in n1..n2 - 1.
        return n1 + random.nextInt(n2 - n1);
    }

    private static boolean isNonZero(int n)
    {
        return (n != 0);
    }

    private static boolean isZero(int n)
    {
       return(n == 0);
    }

    public static byte[] readSizedBytes(DataInputStream dis)
    {
        try
        {
            // Same layout as the BinaryStream overload: a four-byte big-endian length, then that
            // many bytes.
            int remaining = dis.readInt();

            if(remaining < 0)
            {
                return null;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(remaining, 8192));

            while(remaining > 0)
            {
                byte[] chunk = new byte[Math.min(remaining, 8192)];
                int count = dis.read(chunk);

                if(count < 0)
                {
                    return null;
                }

                out.write(chunk, 0, count);
                remaining -= count;
            }

            return out.toByteArray();
        }

        catch(Exception e)
        {
            return null;
        }
    }

    private static boolean isEqual(int n, int n1)
    {
        return (n == n1);
    }

    private static boolean isGreater(int n, int n1)
    {
        return (n > n1);
    }

    private static boolean isNotEqual(int n, int n1)
    {
        return (n != n1);
    }

    private static void initConstants()
    {
    	constants =
    			new int[20];

    	constants[0] = -7;
        constants[1] = 14;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 45;
        constants[5] = 71;
        constants[6] = 1;
        constants[7] = 3;
        constants[8] = 264;
        constants[9] = 333;
        constants[10] = 88827;
        constants[11] = 88828;
        constants[12] = 60;
        constants[13] = 24;
        constants[14] = 199;
        constants[15] = 633;
        constants[16] = 634;
        constants[17] = 9;
        constants[18] = 522;
        constants[19] = 73;
    }

    private static boolean isNonNegative(int n)
    {
        return (n >= 0);
    }

    // Inserts a separator between every group of three digits, keeping a leading '-' as a prefix
    public static String decodeString(String s)
    {
        String sb = new String(new char[constants[2]]);
        String txt = new String(new char[constants[2]]);

        // Empty input returns at once, before charAt(0) would throw.
        if(isNonZero(s.equals(new String(new char[constants[2]]))? 1 : 0))
        {
                return sb;
        }

        // A leading character equal to constants[4] is removed before grouping, and the table
        // string at constants[5] is put in front of the result.
        if(isEqual(s.charAt(constants[2]), constants[4]))
        {
        	txt = ConfigSync.stringTable[constants[5]];
        	s = s.substring(constants[6]);
        }

        // Going from the last character back, s.length() - 1 - i counts the digits to its right;
        // the separator follows any character where that count is a positive multiple of 3.
        // Example "1234567": counts 3 at '4' and 6 at '1' give 1, sep, 234, sep, 567.
        for(int i = s.length() - constants[6]; isNonNegative(i); i--)
        {
        	if(isZero((s.length() - constants[6] - i) % constants[7]) && isPositive(s.length() - constants[6] - i))
            {
        		sb = s.charAt(i) + ConfigSync.stringTable[constants[8]] + sb;
            }

            else
            {
            	sb = s.charAt(i) + sb;
            }
        }

        return txt +  sb;
    }
}
