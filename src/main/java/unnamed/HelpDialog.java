package unnamed;

public class HelpDialog extends ItemList3 implements Listener
{
  private Descriptor4 button;
  
  /**
   * This initializer can read values because the static block runs once when the class loads,
   * before any instance field is set up.
   */
  private ItemList2 checkBox = new ItemList2(ConfigSync.stringTable[values[1]], values[2], ConfigSync.stringTable2d[values[3]], (ImageData[]) null);
  
  private static int[] values;
  
  static
  {
	  initValues();
  }
  private static void initValues()
  {
	 // Indices 0 to 26 are all in use, so a new entry needs a larger array.
	 values = new int[27];
	 values[0]  = 448;
	 values[1]  = 449;
	 values[2]  = 1;
	 values[3]  = 4;
	
	 values[4]  = 450;
	 values[5]  = 0;
	 values[6]  = 451;
	 values[7]  = 2;
	 
	 values[8]  = 452;
	 values[9]  = 453;
	 values[10] = 3;
	 values[11] = 454;
	 values[12] = 366;
	 
	 values[13] = 9;
	 values[14] = 116;
	 values[15] = 121;
	 values[16] = 112;
	 
	 values[17] = 101;
	 values[18] = 108;
	 values[19] = 5;
	 values[20] = 111;
	 
	 values[21] = 6;
	 values[22] = 99;
	 values[23] = 7;
	 values[24] = 100;
	 
	 values[25] = 8;
	 values[26] = 447;
  }

  /**
   * Returns the text that matches the current value of Console.cellCount.
   */
  public static String getHelpText()
  {
	 if(isZero(Console.cellCount)) // cellCount == 0
	 {
		return ConfigSync.stringTable[values[8]];
	 }
	 // values[2] is 1 and values[10] is 3; any other nonzero count falls through to the last text.
	 if(isEqual(Console.cellCount, values[2]))
	 {
	    return ConfigSync.stringTable[values[9]];
	 }
	 if(isEqual(Console.cellCount, values[10]))
	 {
		return ConfigSync.stringTable[values[11]];
	 }
	 return ConfigSync.stringTable[values[12]];
  }

  /** Builds the dialog with its check box and two buttons */
  public HelpDialog()
  {	
     super(ConfigSync.stringTable[values[0]]);
     addChild(checkBox);

     button = new Descriptor4(ConfigSync.stringTable[values[4]], values[3], values[5]);
     
     addChild(button);
     addChild(new Descriptor4(ConfigSync.stringTable[values[6]], values[7], values[5]));
     
     setListener(this);
     checkBox.setFlag(Console.cellCount, true);
  }
   
   
   /**
   * Stores the selection when the first button was pressed; the message is shown in every case.
   *
   * @param  button indicates the button that was pressed.
   * @param  event  a reference to an event. 
   */
   @Override
   public void onEvent(Descriptor4 button, Component event)
   {
	   // Only the stored first button saves the selection; the second one just shows the message.
	   if( ! isSame(button,(this.button)))
	   {
          ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance); // show message
          return;
		}
	   
      final int previousCount = Console.cellCount;
      try
      {
         // The count changes before the write; if the write throws it is set back to its
         // previous value.
         Console.cellCount = checkBox.indexOfFirstSet();
         
         // key under which the selection is written
         char[] chars2 = new char[values[13]];
         
         chars2[0] = (char) values[14];
         chars2[1] = (char) values[15];
         chars2[2] = (char) values[16];
         chars2[3] = (char) values[17];
         chars2[4] = (char) values[18];
         chars2[5] = (char) values[20];
         chars2[6] = (char) values[22];
         chars2[7] = (char) values[24];
         chars2[8] = (char) values[20];
            
         final String file = new String(chars2);
         
         ByteStore.writeString(file, String.valueOf(Console.cellCount));
         
         Console.logMessage(ConfigSync.stringTable[values[26]]);
      }
      catch(Exception e)
      {
         Console.cellCount = previousCount;
         Console.logMessage(String.valueOf(e));
         ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance); // show message
         return;
      }
      
      ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance); // show message
   }

   private static boolean isZero(int var)
   {
      return var == 0;
   }

   private static boolean isEqual(int var, int var2)
   {
       return var == var2;
   }

   /** Compares by reference. */
   private static boolean isSame(Object obj, Object obj2)
   {
       return obj == obj2;
   }
  
}
