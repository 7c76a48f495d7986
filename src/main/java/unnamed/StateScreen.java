/*
 * Builds a form that shows Sequencer2's current slot and its sequence as comma-separated text,
 * lets the user edit both, and on submit parses them back into Sequencer2's static fields and
 * saves them through FileStore3. loadState reads that same stored record and restores those
 * fields. Both methods share one record layout: an int slot, an int count, then that many ints, as
 * DataOutputStream writes them. Every button event goes through onEvent, which afterwards attaches
 * ScaledDisplay.instance to the Launcher2 owner.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StateScreen implements Listener
{
    private ItemList3 container;
    private RangeItem input;
    private RangeItem output;
    private Descriptor4 submitButton;
    private Descriptor4 cancelButton;

    public StateScreen()
    {
        container = new ItemList3(ConfigSync.stringTable[455]);
        input = new RangeItem
        (
            ConfigSync.stringTable[456]
        ,   "" + Sequencer2.currentSlot
        ,   10
        ,   2
        );
        // Joins only the first sequenceLength entries, so sequence {3, 12, 7, ...} with
        // sequenceLength 3 becomes "3,12,7"; a length of 0 gives empty text.
        StringBuffer arrayBuffer = new StringBuffer();
        for(int i = 0; i < Sequencer2.sequenceLength; i++)
        {
            if(i > 0)
            {
                arrayBuffer.append(',');
            }
            arrayBuffer.append(Sequencer2.sequence[i]);
        }
        output = new RangeItem
        (
            ConfigSync.stringTable[457]
        ,   arrayBuffer.toString()
        ,   120
        ,   0
        );
        container.addChild(input);
        container.addChild(output);
        submitButton = new Descriptor4(ConfigSync.stringTable[450], 4, 0);
        cancelButton = new Descriptor4(ConfigSync.stringTable[451], 2, 2);
        container.addChild(submitButton);
        container.addChild(cancelButton);
        // Registers this screen so onEvent receives button events; onEvent tells the buttons apart
        // by reference.
        container.setListener(this);
        ScopeRegistry.forOwner(Launcher2.instance).attach(container);
    }

    private static boolean isDigit(char c)
    {
        return c >= '0' && c <= '9';
    }

    private static boolean isGreaterOrEqual(int a, int b)
    {
        return a >= b;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    private static boolean isZero(int a)
    {
        return a == 0;
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isNonZero(int a)
    {
        return a != 0;
    }

    private boolean applyInput()
    {
        try
        {
            // Stays -1 when the slot text is empty or not a number, and that -1 is then stored and
            // saved.
            int currentSlot = -1;
            try
            {
                currentSlot = Integer.parseInt(input.getTitle().trim());
            }
            catch(Exception e)
            {
                // don't do anything
            }
            String s = output.getTitle();
            int length = 0;
            // Numbers are collected here first and copied into Sequencer2 only after the whole
            // text has been scanned.
            int[] chars = new int[Sequencer2.sequence.length];
            // Any non-digit separates numbers, and numbers beyond the capacity of
            // Sequencer2.sequence are dropped. Example: "3, 12,,7x" gives 3, 12, 7 with length 3.
            int size = s.length();
            // every run of digits in the text becomes one number of the sequence
            for(int i = 0; isLess(i, size) && isLess(length, chars.length); )
            {
                for(; isLess(i, size); i++)
                {
                    char c = s.charAt(i);
                    // A non-digit gives 0 here, so the scan moves past it.
                    if(isZero((isDigit(c) ? 1 : 0)))
                    {
                        continue;
                    }
                    break;
                }
                // Trailing separators, as in "3,", end the scan without adding a zero entry.
                if(isGreaterOrEqual(i, size))
                {
                    break;
                }
                int value = 0;
                for(; isLess(i, size); i++)
                {
                    char c = s.charAt(i);
                    if(isNonZero((isDigit(c) ? 1 : 0)))
                    {
                        // Builds the decimal value digit by digit: "12" gives 1, then 1 * 10 + 2 =
                        // 12.
                        value = (value * 10) + (c - '0');
                        continue;
                    }
                    break;
                }
                chars[length++] = value;
            }
            // Entries of Sequencer2.sequence past the new length keep their old values; only
            // sequenceLength marks how many count.
            Sequencer2.currentSlot = currentSlot;
            Sequencer2.sequenceLength = length;
            for(int i = 0; isLess(i, length); i++)
            {
                Sequencer2.sequence[i] = chars[i];
            }
            // Record layout: slot, count, then count values, matching what loadState reads back.
            ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteArrayStream);
            dataStream.writeInt(currentSlot);
            dataStream.writeInt(length);
            for(int i = 0; isLess(i, length); i++)
            {
                dataStream.writeInt(chars[i]);
            }
            String path = new String
            (
                new char[]{ 'S', 'e', 't', 't', 'i', 'n', 'g', 'L', 'u', 'y', 'e', 'n', 'N', 'g', 'o', 'c' }
            );
            // Takes the bytes before the streams are closed; both are in-memory streams.
            FileStore3.writeBytes(path, byteArrayStream.toByteArray());
            dataStream.close();
            byteArrayStream.close();
            ActivityScheduler.logMessage(ConfigSync.stringTable[458] + length + ConfigSync.stringTable[459]);
            return true;
        }
        catch(Exception e)
        {
            // Sequencer2 was already updated before the write, so a failure here leaves the new
            // values in memory but not stored.
            ActivityScheduler.logMessage(ConfigSync.stringTable[460] + e.getMessage());
            return false;
        }
    }

    /**
     * Static so it can restore Sequencer2 without building the form; it reads the record
     * applyInput writes.
     */
    static void loadState()
    {
        String path = new String
        (
            new char[]{ 'S', 'e', 't', 't', 'i', 'n', 'g', 'L', 'u', 'y', 'e', 'n', 'N', 'g', 'o', 'c' }
        );
        byte[] bytes = FileStore3.readBytes(path);
        // With no stored record, Sequencer2 keeps its current values.
        if(isNull(bytes))
        {
            return;
        }
        ByteArrayInputStream byteArrayStream = new ByteArrayInputStream(bytes);
        DataInputStream dataStream = new DataInputStream(byteArrayStream);
        try
        {
            final int currentSlot = dataStream.readInt();
            int sequenceLength = dataStream.readInt();
            // Clamps the stored count to 0..capacity: a stored 500 with capacity 100 reads 100
            // values and ignores the rest.
            if(isNegative(sequenceLength))
            {
                sequenceLength = 0;
            }
            if(isGreater(sequenceLength, Sequencer2.sequence.length))
            {
                sequenceLength = Sequencer2.sequence.length;
            }
            // If the data ends early, the read throws and is ignored before anything is changed.
            final int[] sequence = new int[sequenceLength];
            for(int i = 0; isLess(i, sequenceLength); i++)
            {
                sequence[i] = dataStream.readInt();
            }
            // Fields are assigned only after every read succeeded, so a partial record changes
            // nothing.
            Sequencer2.currentSlot = currentSlot;
            Sequencer2.sequenceLength = sequenceLength;
            for(int i = 0; isLess(i, sequenceLength); i++)
            {
                Sequencer2.sequence[i] = sequence[i];
            }
        }
        catch(Exception e)
        {
            // don't do anything
        }
        finally
        {
            // Closing is attempted whether or not the reads failed, and any error from it is
            // ignored.
            try
            {
                dataStream.close();
                byteArrayStream.close();
            }
            catch(Exception f)
            {
                // don't do anything
            }
        }
    }
    
    @Override
    public void onEvent(Descriptor4 sender, Component event)
    {
        // Only the submit button applies the edits; the cancel button or any other sender just
        // moves on without saving.
        if(isSameReference(sender, submitButton))
        {
            applyInput();
            ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
        }
        else
        {
            ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
        }
    }

    private static boolean isNull(Object object)
    {
        return object == null;
    }

    private static boolean isSameReference(Object a, Object b)
    {
        return a == b;
    }

}
