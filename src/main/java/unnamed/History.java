/*
 * Keeps one shared, ordered list of labelled TextLayout2 entries with a wrapping cursor, plus a
 * separate list of distinct name strings. getInstance builds the instance lazily, and its
 * constructor seeds four entries and then fills each with lines, finding each one again through
 * findItem by label. advance, retreat, seek, setIndex and moveToEnd move the cursor that
 * getCurrent reads. putItem finds an entry by label, or appends a new one through createItem,
 * before adding text. reset drops the instance, so the next getInstance starts over from the four
 * seeded entries.
 */
package unnamed;

public final class History
   {
      /**
       * Set by getInstance when it is null and cleared by reset; no other shown code assigns it.
       */
      private static History instance;

      private static boolean isNull (Object o)
      {
         return o == null;
      }

      private static boolean isGreater (int a, int b)
      {
         return a > b;
      }

      private static boolean isNegative (int a)
      {
         return a < 0;
      }

      private static boolean isZero (int a)
      {
         return a == 0;
      }

      private static boolean isNonZero (int a)
      {
         return a != 0;
      }

      private static boolean isLess (int a, int b)
      {
         return a < b;
      }

      /**
       * Ordered TextLayout2 entries that index points into; findItem returns the first entry whose
       * text matches, so a later entry with the same label is never found by label.
       */
      public SyncVector entries = new SyncVector();

      /**
       * Distinct strings kept by addName and removeName, created in the constructor and
       * independent of entries.
       */
      public SyncVector names;
      /**
       * Field initializers run after the static block, so constants is already filled here and
       * this reads ConfigSync.intValues[0].
       */
      public int index = ConfigSync.intValues[constants[1]];
      /**
       * Filled once by the static block; constants[0] serves as 1 and constants[1] as 0, and the
       * rest are passed as second TextLayout2 arguments or used as string-table indices.
       */
      private static int[] constants;

      private static void initConstants ()
         {
            constants = new int[7];
            constants[0] = 1;
            constants[1] = 0;
            constants[2] = 3;
            constants[3] = 4;
            constants[4] = 75;
            constants[5] = 2;
            constants[6] = 76;
         }

      // Initialize static constant array

      static
         {
            History.initConstants();
         }

      public static boolean dirty;
      public static boolean paused;
      public static boolean traceEnabled;

      public static boolean locked;

      /**
       * The four entries must be added before the findItem lookups below, since each lookup uses
       * the same element 0 label and appendLines on a null result would throw. The second
       * TextLayout2 arguments come out as 0, 1, 3 and 4, while createItem uses 2.
       */
      public History ()
         {
            names = new SyncVector();

            entries.addElement(
                  new TextLayout2(
                        EncodedStringTable.encodedTextArray17[constants[1]],
                        constants[1]));
            entries.addElement(
                  new TextLayout2(
                        EncodedStringTable.stringArray190[constants[1]],
                        constants[0]));
            entries.addElement(
                  new TextLayout2(
                        EncodedStringTable.stringArray77[constants[1]],
                        constants[2]));
            entries.addElement(new TextLayout2(EncodedStringTable.stringArray126[constants[1]],
                  constants[(3)]));

            // Each line appended here is ConfigSync.stringTable[75] followed by a later element of
            // the same array whose element 0 is the label; this entry gets elements 1, 2 and 3.
            TextLayout2 layout = (TextLayout2) this.findItem(EncodedStringTable.stringArray77[(constants[1])]);

            layout.appendLines(ConfigSync.stringTable[constants[4]] + EncodedStringTable.stringArray77[constants[0]]);
            layout.appendLines(ConfigSync.stringTable[constants[4]] + EncodedStringTable.stringArray77[constants[5]]);
            layout.appendLines(ConfigSync.stringTable[constants[4]] + EncodedStringTable.stringArray77[constants[2]]);

            layout = (TextLayout2) this.findItem(EncodedStringTable.stringArray190[(constants[1])]);

            layout.appendLines(ConfigSync.stringTable[constants[4]] + EncodedStringTable.stringArray190[constants[0]]);

            layout = (TextLayout2) this.findItem(EncodedStringTable.stringArray126[(constants[1])]);

            layout.appendLines(ConfigSync.stringTable[constants[4]] + EncodedStringTable.stringArray126[constants[0]]);

            layout = (TextLayout2) this.findItem(EncodedStringTable.encodedTextArray17[constants[1]]);

            layout.appendLines(ConfigSync.stringTable[constants[4]] + EncodedStringTable.encodedTextArray17[constants[0]]);
         }

      /**
       * Sets the cursor to the position SyncVector.indexOf reports for entry; getCurrent then
       * reads from that position.
       */
      public final void seek (TextLayout2 entry)
         {
            index = entries.indexOf((Object) (entry));
         }

      /**
       * Wraps forward: with four entries, index 3 becomes 4, which is greater than 3, so it resets
       * to 0.
       */
      public final void advance ()
         {
            index += constants[0];

            if (isGreater(index, (entries.size() - constants[0])))
               {
                  index = constants[1];
               }
         }

      /**
       * Wraps backward: index 0 becomes -1, which is negative, so it jumps to size - 1, which is 3
       * with four entries.
       */
      public final void retreat ()
         {
            index -= constants[0];

            if (isNegative(index))
               {
                  index = (entries.size() - constants[0]);
               }
         }

      /**
       * Scans with equals and returns on the first match, so each name is stored at most once and
       * names keep their order of first addition.
       */
      public final void addName (String name)
         {
            for (int i = constants[1]; isLess(i, (names.size())); i++)
               {
                  if (isNonZero(((String) (names
                        .elementAt(i))).equals(name) ? 1 : 0)) { return; }
               }

            this.names.addElement(name);
         }

      /**
       * constants[0] != 0 yields true here, and constants[1] != 0 below yields false.
       */
      public final boolean contains (String name)
         {
            for (int i = (constants[1]); isLess(i, (names.size())); ++i)
               {
                  if (isNonZero(((String) (names
                        .elementAt(i))).equals(name) ? 1 : 0)) { return constants[0] != 0; }
               }

            return constants[1] != 0;
         }

      /**
       * Removes only the first equal element and stops; because addName keeps names distinct, that
       * is the only one.
       */
      public final void removeName (String name)
         {
            for (int i = constants[1]; isLess(i, (names.size())); ++i)
               {
                  if (isNonZero(((String) (names
                        .elementAt(i))).equals(name) ? 1 : 0))
                     {
                        names.removeElementAt(i);
                        return;
                     }
               }
         }

      /**
       * Creates the instance on the first call, or on the first call after reset, running the
       * constructor's seeding; otherwise it returns the stored instance.
       */
      public static History getInstance ()
         {
            History h;
            if (isNull(instance))
               {
                  h = instance = new History();
               }

            else h = instance;

            return h;
         }

      /**
       * The next getInstance builds a new instance, so entries, names and index all start over.
       */
      public static void reset ()
         {
            History.instance = null;
         }

      /**
       * Reads the entry at index with no range check, so index must already lie within entries.
       */
      public final TextLayout2 getCurrent ()
         {
            return (TextLayout2) entries.elementAt((index));
         }

      /**
       * Takes idx as given; advance and retreat only wrap once the index steps past an end.
       */
      public final void setIndex (int idx)
         {
            index = idx;
         }

      /**
       * Points at the last entry; with an empty list this gives -1.
       */
      public final void moveToEnd ()
         {
            index = entries.size() - constants[0];
         }

      /**
       * New entries use 2 as the second TextLayout2 argument and are appended at the end, leaving
       * index unchanged. When Engine3.clipEnabled is false, the entry starts with one line:
       * stringTable[76] followed by encodedText196.
       */
      public final TextLayout2 createItem (String labelText)
         {
            TextLayout2 layout = new TextLayout2(labelText,
                  constants[5]);

            if (isZero(Engine3.clipEnabled ? 1 : 0))
               {
                  layout.appendLines(ConfigSync.stringTable[(constants[6])]
                        + EncodedStringTable.encodedText196);
               }

            entries.addElement(layout);
            return layout;
         }

      /**
       * Find-or-create: repeated calls with the same category add text to one entry instead of
       * making another.
       */
      public final void putItem (String category, String text, String table)
         {
            TextLayout2 layout = findItem(category);
            if ((isNull(layout)))
               {
                  layout = createItem(category);
               }

            layout.appendWrapped(text, table);
         }

      /**
       * Linear search on the text field with equals; returns the first match, or null when nothing
       * matches.
       */
      public final TextLayout2 findItem (String labelText)
         {
            for (int count = (constants[1]); isLess(count, entries.size()); ++count)
               {
                  TextLayout2 layout = (TextLayout2) entries
                        .elementAt(count);
                  if ((isNonZero(layout.text.equals(labelText) ? 1 : 0)))
                     {
                        return layout;
                     }
               }

            return null;
         }

   }
