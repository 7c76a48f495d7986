/*
 * Shows an editing form for the shared Sequencer state (the selected value and the first length
 * entries of order), writes edits back to both Sequencer and a file, and can reload that file at
 * startup. The constructor fills two text fields from Sequencer, adds two buttons and attaches the
 * panel. onEvent runs saveState only for the save button and then attaches TileView.instance.
 * saveState parses the text back into numbers and writes them as big-endian ints: selected, count,
 * then each value. The static loadState reads that same layout and copies it into Sequencer.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsStore3
   implements Listener {

   /**
    * Field initializers run before the constructor body, and the static initializer has already
    * filled constants, so this index lookup is valid here.
    */
   private ItemList3 panel = new ItemList3( ConfigSync.stringTable[ SettingsStore3.constants[ 0 ] ] );

   /**
    * Holds Sequencer.order as editable text; saveState reparses it.
    */
   private RangeItem payload;

   /**
    * Holds Sequencer.selected as decimal text; saveState parses it back with Integer.parseInt.
    */
   private RangeItem nameField;

   /**
    * onEvent matches this button by identity to decide whether to save.
    */
   private Descriptor4 saveButton;

   private Descriptor4 backButton;

   /**
    * Every numeric literal in this class is read from this table by index, so changing one entry
    * changes every place that reads it.
    */
   private static int[] constants;

   /**
    * Has to run before any other member reads constants; the static initializer below calls it
    * when the class is loaded.
    */
   private static void initConstants() {
      SettingsStore3.constants = new int[ 42 ];
      SettingsStore3.constants[ 0 ] = 455;
      SettingsStore3.constants[ 1 ] = 456;
      SettingsStore3.constants[ 2 ] = 10;
      SettingsStore3.constants[ 3 ] = 2;
      SettingsStore3.constants[ 4 ] = 0;
      SettingsStore3.constants[ 5 ] = 44;
      SettingsStore3.constants[ 6 ] = 457;
      SettingsStore3.constants[ 7 ] = 120;
      SettingsStore3.constants[ 8 ] = 450;
      SettingsStore3.constants[ 9 ] = 4;
      SettingsStore3.constants[ 10 ] = 451;
      SettingsStore3.constants[ 11 ] = 16;
      SettingsStore3.constants[ 12 ] = 83;
      SettingsStore3.constants[ 13 ] = 1;
      SettingsStore3.constants[ 14 ] = 101;
      SettingsStore3.constants[ 15 ] = 116;
      SettingsStore3.constants[ 16 ] = 3;
      SettingsStore3.constants[ 17 ] = 105;
      SettingsStore3.constants[ 18 ] = 5;
      SettingsStore3.constants[ 19 ] = 110;
      SettingsStore3.constants[ 20 ] = 6;
      SettingsStore3.constants[ 21 ] = 103;
      SettingsStore3.constants[ 22 ] = 7;
      SettingsStore3.constants[ 23 ] = 76;
      SettingsStore3.constants[ 24 ] = 8;
      SettingsStore3.constants[ 25 ] = 117;
      SettingsStore3.constants[ 26 ] = 9;
      SettingsStore3.constants[ 27 ] = 121;
      SettingsStore3.constants[ 28 ] = 11;
      SettingsStore3.constants[ 29 ] = 12;
      SettingsStore3.constants[ 30 ] = 78;
      SettingsStore3.constants[ 31 ] = 13;
      SettingsStore3.constants[ 32 ] = 14;
      SettingsStore3.constants[ 33 ] = 111;
      SettingsStore3.constants[ 34 ] = 15;
      SettingsStore3.constants[ 35 ] = 99;
      SettingsStore3.constants[ 36 ] = -1;
      SettingsStore3.constants[ 37 ] = 48;
      SettingsStore3.constants[ 38 ] = 458;
      SettingsStore3.constants[ 39 ] = 459;
      SettingsStore3.constants[ 40 ] = 460;
      SettingsStore3.constants[ 41 ] = 57;
   }

   /**
    * Compares identity rather than equals(), so only the exact saveButton instance counts as a
    * match.
    */
   private static boolean isSameObject( final Object a, final Object b ) {
      return a == b;
   }

   private static boolean isPositive( final int a ) {
      return a > 0;
   }

   private static boolean isLess( final int a, final int b ) {
      return a < b;
   }

   private static boolean isDigit( final char c ) {
      // Returns true only for '0' through '9', so signs and letters count as separators and a
      // minus sign is dropped.
      return (( c >= '0' && c <= '9' ) ? constants[ 13 ] : constants[ 4 ]) != 0;
   }

   private static boolean isZero( final int a ) {
      return a == 0;
   }

   private static boolean isNonZero( final int a ) {
      return a != 0;
   }

   private static boolean isNegative( final int a ) {
      return a < 0;
   }

   private static boolean isNull( final Object data ) {
      return data == null;
   }

   private static boolean isGreater( final int a, final int b ) {
      return a > b;
   }

   private static boolean isGreaterOrEqual( final int a, final int b ) {
      return a >= b;
   }

   static {
      // Runs at class load, so the static loadState can use constants even if no instance is ever
      // built.
      SettingsStore3.initConstants();
   }

   public SettingsStore3() {
      this.nameField = new RangeItem( ConfigSync.stringTable[ this.constants[ 1 ] ],
         String.valueOf( Sequencer.selected ), this.constants[ 2 ], this.constants[ 3 ] );

      final StringBuffer tmp = new StringBuffer();

      // Join the stored values with a separator
      for ( int i = this.constants[ 4 ]; SettingsStore3.isLess( i, Sequencer.length ); ++ i ) {
         if ( SettingsStore3.isPositive( i ) ) {
            tmp.append( (char) this.constants[ 5 ] );
         }

         tmp.append( Sequencer.order[ i ] );
      }

      this.payload = new RangeItem( ConfigSync.stringTable[ this.constants[ 6 ] ], tmp.toString(),
         this.constants[ 7 ], this.constants[ 4 ] );

      this.panel.addChild( this.nameField );
      this.panel.addChild( this.payload );

      this.saveButton = new Descriptor4( ConfigSync.stringTable[ this.constants[ 8 ] ],
         this.constants[ 9 ], this.constants[ 4 ] );
      this.backButton = new Descriptor4( ConfigSync.stringTable[ this.constants[ 10 ] ],
         this.constants[ 3 ], this.constants[ 3 ] );

      this.panel.addChild( this.saveButton );
      this.panel.addChild( this.backButton );

      // Routes button presses on the panel to onEvent.
      this.panel.setListener( this );

      // Hands the panel to the scope of MainApp2.instance; onEvent later attaches
      // TileView.instance through the same call.
      ScopeRegistry.forOwner( MainApp2.instance ).attach( this.panel );
   }

   /**
    * Returns true only when the file write and both log steps finish; any exception is logged with
    * its message and false is returned.
    */
   private boolean saveState() {
      try {
         // Starts at -1, which is kept when the name field does not parse as an integer, so the
         // save goes on instead of failing.
         int nameHash = this.constants[ 36 ];

         try {
            nameHash = Integer.parseInt( this.nameField.getTitle().trim() );
         } catch ( final Exception excF ) {
            // Ignore
         }

         final String digitStr = this.payload.getTitle();
         // Sized to Sequencer.order, so at most that many numbers are kept and further digit runs
         // in the text are ignored.
         final int[] buf = new int[ Sequencer.order.length ];

         int i = this.constants[ 4 ];
         int j = this.constants[ 4 ];
         final int l = digitStr.length();

         i = this.constants[ 4 ];

         // Collect every run of digits as one number
         outerLoop:

            while ( SettingsStore3.isLess( i, l )
               && SettingsStore3.isLess( j, buf.length ) ) {

               // Skips separators before the next digit run.
               while ( SettingsStore3.isLess( i, l ) ) {
                  if ( SettingsStore3.isZero( SettingsStore3.isDigit( digitStr
                     .charAt( i ) ) ? 1 : 0 ) ) {
                     ++ i;
                     continue;
                  }

                  break;
               }

               // Only separators were left at the end, so stop without storing an empty number.
               if ( SettingsStore3.isGreaterOrEqual( i, l ) ) {
                  break outerLoop;
               }

               int num = this.constants[ 4 ];

               while ( SettingsStore3.isLess( i, l ) ) {
                  if ( SettingsStore3.isNonZero( SettingsStore3.isDigit( digitStr
                     .charAt( i ) ) ? 1 : 0 ) ) {
                     // Builds the value in base 10 by subtracting 48 from the char code, e.g. "42"
                     // gives 0*10+4 = 4, then 4*10+2 = 42; very long runs wrap around as int
                     // arithmetic does.
                     num = num * this.constants[ 2 ]
                        + ( digitStr.charAt( i ) - this.constants[ 37 ] );
                     ++ i;
                  } else {
                     break;
                  }
               }

               buf[ j ++ ] = num;
            }

         // Sequencer is updated before the file is written, so the in-memory values change even if
         // the write below throws.
         Sequencer.selected = nameHash;
         Sequencer.length = j;

         for ( i = this.constants[ 4 ]; SettingsStore3.isLess( i, j ); ++ i ) {
            Sequencer.order[ i ] = buf[ i ];
         }

         // The byte layout here must match what loadState reads: selected, count, then count
         // values.
         final ByteArrayOutputStream bos = new ByteArrayOutputStream();
         final DataOutputStream dos = new DataOutputStream( bos );

         dos.writeInt( nameHash );
         dos.writeInt( j );

         for ( i = this.constants[ 4 ]; SettingsStore3.isLess( i, j ); ++ i ) {
            dos.writeInt( buf[ i ] );
         }

         // The file name is built char by char and must stay identical to the one in loadState, or
         // the saved data will not be found.
         final char[] tmp = new char[ this.constants[ 11 ] ];
         tmp[ this.constants[ 4 ] ] = (char) this.constants[ 12 ];
         tmp[ this.constants[ 13 ] ] = (char) this.constants[ 14 ];
         tmp[ this.constants[ 3 ] ] = (char) this.constants[ 15 ];
         tmp[ this.constants[ 16 ] ] = (char) this.constants[ 15 ];
         tmp[ this.constants[ 9 ] ] = (char) this.constants[ 17 ];
         tmp[ this.constants[ 18 ] ] = (char) this.constants[ 19 ];
         tmp[ this.constants[ 20 ] ] = (char) this.constants[ 21 ];
         tmp[ this.constants[ 22 ] ] = (char) this.constants[ 23 ];
         tmp[ this.constants[ 24 ] ] = (char) this.constants[ 25 ];
         tmp[ this.constants[ 26 ] ] = (char) this.constants[ 27 ];
         tmp[ this.constants[ 2 ] ] = (char) this.constants[ 14 ];
         tmp[ this.constants[ 28 ] ] = (char) this.constants[ 19 ];
         tmp[ this.constants[ 29 ] ] = (char) this.constants[ 30 ];
         tmp[ this.constants[ 31 ] ] = (char) this.constants[ 21 ];
         tmp[ this.constants[ 32 ] ] = (char) this.constants[ 33 ];
         tmp[ this.constants[ 34 ] ] = (char) this.constants[ 35 ];
         final String fileName = new String( tmp );
         // DataOutputStream passes writeInt straight through to bos, so toByteArray already holds
         // every int before the close calls.
         FileStore2.writeBytes( fileName, bos.toByteArray() );

         dos.close();
         bos.close();

         // Logs the number of values saved between two table strings.
         ConsoleLog.log( ConfigSync.stringTable[ this.constants[ 38 ] ] + j
            + ConfigSync.stringTable[ this.constants[ 39 ] ] );

         return true;
      } catch ( final Exception exc ) {
         ConsoleLog.log( ConfigSync.stringTable[ this.constants[ 40 ] ]
            + exc.getMessage() );
      }

      return false;
   }

   @Override
   public void onEvent( final Descriptor4 field, final Component event ) {
      // Only saveButton saves. Both branches then return to TileView, whether or not the save
      // succeeded.
      if ( SettingsStore3.isSameObject( field, this.saveButton ) ) {
         // The boolean result is discarded; a failed save shows only in the log message from
         // saveState.
         this.saveState();
         ScopeRegistry.forOwner( MainApp2.instance ).attach( TileView.instance );
      } else {
         ScopeRegistry.forOwner( MainApp2.instance ).attach( TileView.instance );
      }
   }

   /**
    * Does nothing when the file read returns null. All values are read into buf before Sequencer
    * is touched, so a short or corrupt file that makes readInt throw leaves Sequencer unchanged.
    */
   static void loadState() {

      // Same character sequence as in saveState.
      final char[] tmp = new char[ SettingsStore3.constants[ 11 ] ];
      tmp[ SettingsStore3.constants[ 4 ] ] = (char) SettingsStore3.constants[ 12 ];
      tmp[ SettingsStore3.constants[ 13 ] ] = (char) SettingsStore3.constants[ 14 ];
      tmp[ SettingsStore3.constants[ 3 ] ] = (char) SettingsStore3.constants[ 15 ];
      tmp[ SettingsStore3.constants[ 16 ] ] = (char) SettingsStore3.constants[ 15 ];
      tmp[ SettingsStore3.constants[ 9 ] ] = (char) SettingsStore3.constants[ 17 ];
      tmp[ SettingsStore3.constants[ 18 ] ] = (char) SettingsStore3.constants[ 19 ];
      tmp[ SettingsStore3.constants[ 20 ] ] = (char) SettingsStore3.constants[ 21 ];
      tmp[ SettingsStore3.constants[ 22 ] ] = (char) SettingsStore3.constants[ 23 ];
      tmp[ SettingsStore3.constants[ 24 ] ] = (char) SettingsStore3.constants[ 25 ];
      tmp[ SettingsStore3.constants[ 26 ] ] = (char) SettingsStore3.constants[ 27 ];
      tmp[ SettingsStore3.constants[ 2 ] ] = (char) SettingsStore3.constants[ 14 ];
      tmp[ SettingsStore3.constants[ 28 ] ] = (char) SettingsStore3.constants[ 19 ];
      tmp[ SettingsStore3.constants[ 29 ] ] = (char) SettingsStore3.constants[ 30 ];
      tmp[ SettingsStore3.constants[ 31 ] ] = (char) SettingsStore3.constants[ 21 ];
      tmp[ SettingsStore3.constants[ 32 ] ] = (char) SettingsStore3.constants[ 33 ];
      tmp[ SettingsStore3.constants[ 34 ] ] = (char) SettingsStore3.constants[ 35 ];
      final byte[] data = FileStore2.readBytes( new String( tmp ) );
      if ( SettingsStore3.isNull( data ) ) {
         return;
      }

      final ByteArrayInputStream bis = new ByteArrayInputStream( data );
      final DataInputStream dis = new DataInputStream( bis );

      try {
         final int selected = dis.readInt();
         int length = dis.readInt();

         // A negative stored count becomes 0; a count larger than order is cut to order's size,
         // e.g. 20 becomes 8 when order has 8 slots, and the extra stored values are not read.
         if ( SettingsStore3.isNegative( length ) ) {
            length = SettingsStore3.constants[ 4 ];
         }

         if ( SettingsStore3.isGreater( length, Sequencer.order.length ) ) {
            length = Sequencer.order.length;
         }

         final int[] buf = new int[ length ];

         for ( int i = SettingsStore3.constants[ 4 ]; SettingsStore3.isLess( i,
            length ); ++ i ) {
            buf[ i ] = dis.readInt();
         }

         // Reached only after every readInt has succeeded.
         Sequencer.selected = selected;
         Sequencer.length = length;

         for ( int i = SettingsStore3.constants[ 4 ]; SettingsStore3.isLess( i,
            length ); ++ i ) {
            Sequencer.order[ i ] = buf[ i ];
         }
      } catch ( final Exception exc ) {
         // Ignore
      } finally {
         // Streams are closed whether or not reading failed, and errors while closing are ignored.
         try {
            dis.close();
            bis.close();
         } catch ( final Exception excF ) {
            // ignore
         }
      }
   }
}
