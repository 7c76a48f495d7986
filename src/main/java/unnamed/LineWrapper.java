/*
 * Turns newline-separated, delimited records into formatted lines in output. wrapText clears
 * output, splits each non-blank entry into fields, picks a prefix and a label from the numeric
 * second field, reverses the third field through StringUtil.reverseText, and appends the result.
 * Of the fields declared here, wrapText writes only output.
 */
package unnamed;

public final class LineWrapper
{
    public int width;

    public int offset;

    public String tag = "";

    public int mode;

    public int column;

    public int cursor;

    public int lineLength;

    public Segment[] segments;

    public int height;

    public String prefix;

    public String buffer;

    public int depth;

    public int lineCount;

    public String suffix = "";

    public String output;

    public int startIndex;

    public LineWrapper()
    {
        this.buffer = "";
        this.output = "";
        this.prefix = "";
        new SyncVector6();
    }

    /**
     * Rebuilds {@link #output} from newline-separated entries. Each entry is split into
     * fields; the second field selects the prefix and label used to format it.
     * Malformed entries are skipped.
     */
    public final void wrapText(String text)
    {
        String[] temp = StringUtil.split(text, "\n");
        // Cleared first, so each call replaces the previous result rather than extending it.
        this.output = "";

        try
        {
            for (int i = 0; i < temp.length; i++)
            {
                String[] informations;
                String temp1;
                int mode;

                // Trimming means entries that hold only whitespace are caught by the blank check
                // below and skipped.
                temp1 = temp[i].trim();

                if (temp1.equals(""))
                {
                    continue;
                }

                try
                {
                    // The field separator comes from ConfigSync.stringTable[80]. An entry with too
                    // few fields throws ArrayIndexOutOfBoundsException here or in a branch below,
                    // and the inner catch drops only that entry.
                    informations = StringUtil.split(temp1, ConfigSync.stringTable[80]);

                    temp1 = informations[0];

                    // A non-numeric second field throws NumberFormatException, which also drops
                    // only this entry and lets the loop continue.
                    mode = Integer.parseInt(informations[1]);

                    // Modes 0 and 4 join the first field to its label with no space between them.
                    // Modes 1 and 3 share prefix index 81, and modes 2 and 5 share prefix index
                    // 76.
                    if (mode == 0)
                    {
                        temp1 = ConfigSync.stringTable[78] + temp1 +
                                StringTable.labels[1] + " " +
                                StringUtil.reverseText(informations[2]) + " " +
                                StringTable.labels[0] + " " +
                                informations[3];
                    }
                    else if (mode == 1)
                    {
                        // Example: fields A, 1, B and C become stringTable[81] + "A " + labels[2]
                        // + " " + reverseText(B) + " " + labels[0] + " C".
                        temp1 = ConfigSync.stringTable[81] + temp1 + " " +
                                StringTable.labels[2] + " " +
                                StringUtil.reverseText(informations[2]) + " " +
                                StringTable.labels[0] + " " +
                                informations[3];
                    }
                    else if (mode == 2)
                    {
                        temp1 = ConfigSync.stringTable[76] + temp1 + " " +
                                StringTable.labels[3] + " " +
                                StringUtil.reverseText(informations[2]) + " " +
                                StringTable.labels[0] + " " +
                                informations[3];
                    }
                    else if (mode == 3)
                    {
                        temp1 = ConfigSync.stringTable[81] + temp1 + " " +
                                StringTable.labels[4] + " " +
                                StringUtil.reverseText(informations[2]) + " " +
                                StringTable.labels[0] + " " +
                                informations[3];
                    }
                    else if (mode == 4)
                    {
                        temp1 = ConfigSync.stringTable[81] + temp1 +
                                StringTable.labels[5] + " " +
                                StringUtil.reverseText(informations[2]) + " " +
                                StringTable.labels[0] + " " +
                                informations[3];
                    }
                    else if (mode == 5)
                    {
                        temp1 = ConfigSync.stringTable[76] + temp1 + " " +
                                StringTable.labels[6] + " " +
                                StringUtil.reverseText(informations[2]) + " " +
                                StringTable.labels[0] + " " +
                                informations[3];
                    }

                    // A mode outside 0 to 5 matches no branch, so only the trimmed first field is
                    // appended, and that entry needs just two fields. Every kept entry ends with a
                    // newline, the last one included.
                    this.output = this.output + temp1 + "\n";
                }
                catch (Exception ex)
                {
                }
            }
        }
        catch (Exception ex)
        {
            // output keeps whatever entries were appended before the failure.
            return;
        }
    }
}
