package unnamed;

/**
 * Final canvas whose handleMessage() turns integer action codes into screen changes and
 * PacketSender calls. All fields are static, so every instance reads and writes the same input
 * widgets, list view and pending state.
 */
public final class ActionController2 extends BaseCanvas implements Runnable, Drawable
{
   public static MainMenuScreen applyStage;
   private static int[] constants12;
   public static int screenHeight;
   
   public static TextLabel renderer;
   public static ImageData currentImage;
   public static ActionController2 instance2;
   
   public static ActionController activeHandler;
   public static MainMenuScreen2 configTable;
   public static ListPanel formFields;
   
   public static ScrollingMenu activeView;
   public static TextWidget inputField;
   public static ImageData pendingResult;
   
   /**
    * Dispatches on code; any code without a case falls to default and does nothing. Each case
    * casts data to its own expected type (Integer, Short, String, String[], TimerNode[],
    * SyncVector or AnimatedSprite3), so a wrong type throws ClassCastException out of this method.
    */
   @Override
   public final void handleMessage(int code, Object data)
   {
      switch(code)
      {
         case 88837:
            String contents3;
            
            // The input is read before resetScreen(), so the value parsed below is the one
            // captured before the screen changes. The same read-then-reset order is kept in the
            // other input cases.
            contents3 = inputField.bounds.getValue();
            resetScreen(); // update screen
            
            try // send to server
            {
               // The catch also covers sendIntMessage(), so an exception from the send is dropped
               // along with a bad number.
               PacketSender.getInstance().sendIntMessage(Integer.parseInt(contents3.trim()));
            }
            catch(Exception exc)
            {
               // invalid number is ignored
            }
            break;
         case 88822:
            // Border is dereferenced without a null check here, so AnimatedSprite3's border must
            // be set before this code arrives.
            TextPopup.create(new String(new char[constants12[2]]), constants12[0], AnimatedSprite3.getInstance().border);

            // send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                    AnimatedSprite3.getInstance().border.frame.fill,
                                                    activeView.selectedIndex,
                                                    constants12[2]);
            break;
         case 88816:
            PacketSender.getInstance().sendPair(formFields.leftFrame.getValue(),
                                                 formFields.rightFrame.getValue());
            
            // update screen
            resetScreen();
            break;
         case 16081:
            PacketSender.getInstance().sendPaddedTextAndByte(formFields.leftFrame.getValue(), formFields.rightFrame.getValue(), (byte)constants12[0]);
            
            // update screen
            resetScreen();
            break;
         case 1608:
            PacketSender.getInstance().sendPaddedTextAndByte(formFields.leftFrame.getValue(), formFields.rightFrame.getValue(), (byte)constants12[2]);
            
            // update screen
            resetScreen();
            break;
         case 1700:
            PacketSender.getInstance().sendNamedWithTarget((short)constants12[11], inputField.bounds.getValue(), Registry.activeTarget);
            
            // update screen
            resetScreen();
            break;
         case 88827:
            showMessage(StringConstants3.constantText168);
            break;
         case 88826:
            showMessage(StringConstants3.textConstant193);
            break;
         case 88839:
            String contents2;
			
			contents2 = inputField.bounds.getValue();
			
			resetScreen();
			
			try
			{
			   // validate number
			   Integer.parseInt(contents2);
		      // Unlike 88837, the text is not trimmed, so leading or trailing spaces make the
		      // parse fail and lead to the history entry below.
		      showTextInput(StringConstants3.inputTitle, constants12[94], contents2, constants12[85], null);
			}
			catch(Exception exc)
			{
		      HistoryNavigator.addEntryWithHandler(StringConstants3.constantString02, constants12[59], BitmapFont4.constantFourteen);
			}
		   break;
		case 88817:
			// Guards the border.frame.fill read; when there is no border, constants12[2] is sent
			// in that slot instead.
			if(isNotNull(AnimatedSprite3.getInstance().border))
			{
				// send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                 AnimatedSprite3.getInstance().border.frame.fill,
                                                 activeView.selectedIndex,
                                                 constants12[2]);				
			}
			else
			{
				// send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                 constants12[2],
                                                 activeView.selectedIndex,
                                                 constants12[2]);
			}
			break;
         case 88820:
            SyncVector contents6;
            String[] contents7;
            Integer contents9;
            int contents5;
            
            contents7 = (String[])data;
            // Without a border, nothing is shown or sent and the menu is left unchanged.
            if(AnimatedSprite3.getInstance().border == null)
               return;

            contents9 = new Integer(activeView.selectedIndex);
            
            // A params array of exactly constants12[0] elements sends the selection directly. Any
            // other length replaces the list with one Widget2 per remaining element.
            if(contents7.length == constants12[0])
            {
               // no params
               TextPopup.create(new String(new char[constants12[2]]),
                                constants12[0],
                                AnimatedSprite3.getInstance().border);
                                                    
               // send index to server
               PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                    AnimatedSprite3.getInstance().border.frame.fill,
                                                    contents9.intValue(),
                                                    constants12[2]);
            }
            else
            {
               contents6 = new SyncVector();
               
               // create selection menu based on params
               for(contents5 = constants12[2]; contents5 < contents7.length - constants12[0]; contents5++)
               {
                  contents6.addElement(new Widget2(contents7[contents5 + constants12[0]],
                                                    instance2,
                                                    constants12[91],
                                                    contents9));
               }
            
               activeView.setItems(contents6);
            }
            break;
         case 888391:
            try
            {
               resetScreen();
               
               // data must be a numeric String; a cast or parse failure is swallowed with no
               // message.
               PacketSender.getInstance().sendInt3(Integer.parseInt((String)data));
            }
            catch(Exception exc)
            {
            }
            break;
         case 888361:
            int contents10;
            
            contents2 = inputField.bounds.getValue();
            
            resetScreen();
            
            // Input must be at least constants12[20] characters and differ from a string of
            // constants12[2] NUL characters. This is the same constant used as the input limit in
            // 88836.
            if(contents2.length() >= constants12[20] && contents2.equals(new String(new char[constants12[2]])) == false)
            {
               try
               {
                  contents10 = Integer.parseInt(contents2);
                  
                  PacketSender.getInstance().sendIntFlag(contents10);
               }
               catch(Exception exc)
               {
                  // Parse failure and too-short input show different messages; 88838 uses the same
                  // pair.
                  showMessage(StringConstants3.textConstant135);
               }
            }
            else
            {
               showMessage(StringConstants3.constantString34);
            }
            break;
         case 88814:
            TimerNode[] contents12;
            
            contents12 = (TimerNode[])data;
            
            resetScreen();
            PacketSender.getInstance().sendItems(contents12);
            break;
         case 88831:
            int contents13;
            
            contents13 = ((Integer)data).intValue();
            
            resetScreen();
            PacketSender.getInstance().sendIntValue2(contents13);
            break;
         case 88830:
            int contents14;
            
            contents14 = ((Integer)data).intValue();
            
            resetScreen();
            PacketSender.getInstance().sendIntCode(contents14);
            break;
         case 88824:
            showMessage(StringConstants3.constantText119);
            break;
         case 88813:
            TimerNode[] contents15;
            
            resetScreen();
            
            contents15 = (TimerNode[])data;
            
            PacketSender.getInstance().sendItemList(contents15);
            break;
         case 88836:
            // Limit is set before the label so the widget accepts at most constants12[20]
            // characters. That count is the minimum length checked in 888361 and 88838.
            inputField.bounds.setLimit(constants12[20]);
            inputField.setLabel(StringConstants3.textConstant174,
                                new Widget2(StringConstants3.constantString48, instance2, constants12[92], null),
                                constants12[0]);
            break;
         case 88812:
            AnimatedSprite3 contents19;
            
            contents19 = (AnimatedSprite3)data;
            
            resetScreen();
            PacketSender.getInstance().sendIntWithType(contents19.blendMode);
            break;
         case 88842:
            PacketSender.getInstance().sendEmptyMessage2();
            break;
         case 88810:
            int contents20;
            
            contents20 = ((Integer)data).intValue();
            
            resetScreen();
            PacketSender.getInstance().sendIntValue3(contents20);
            break;
         case 88811:
            resetScreen();
            PacketSender.getInstance().sendEmptyRequest();
            break;
         case 88841:
            AnimatedSprite3 contents21;
            
            contents21 = (AnimatedSprite3)data;
            
            resetScreen();
            PacketSender.getInstance().sendIntValue4(contents21.blendMode);
            break;
         case 88840:
            AnimatedSprite3 contents37;
            
            contents37 = (AnimatedSprite3)data;
            
            resetScreen();
            PacketSender.getInstance().sendModeValue(contents37.blendMode);
            break;
         case 88843:
		   String contents22;
		   contents22 = inputField.bounds.getValue();
		   
		   resetScreen();
		   
		   // Equality with a string of constants12[2] NUL characters decides between the message
		   // and the send; the same comparison recurs in 88829, 88832, 88833 and 88834.
		   if(contents22.equals(new String(new char[constants12[2]])))
		   {
		      showMessage(StringConstants3.textConstant187);
		   }
		   else
		   {
		      PacketSender.getInstance().sendText(contents22);
		   }
		   break;
		case 88815:
		   Registry.getSender();
		   Registry.clearRegistry();
		   break;
         case 88818:
            contents3 = inputField.bounds.getValue();
            
            // Input is read and sent before resetScreen(), unlike most cases, which reset first.
            PacketSender.getInstance().sendNamed(((Short)data).shortValue(), contents3);
            
            resetScreen();
            break;
         case 88825:
            showMessage(StringConstants3.constantText061);
            break;
         case 88838:
            int contents24;
            int contents26;
            String contents4;
		   
            // Both fields are trimmed before the length check and parse, so surrounding spaces are
            // accepted here.
            contents3 = formFields.leftFrame.getValue().trim();
            contents4 = formFields.rightFrame.getValue().trim();
            
            resetScreen();
            
            if(contents3.length() >= constants12[20] && contents4.length() >= constants12[20])
            {
               try
               {
                  contents24 = Integer.parseInt(contents3);
                  contents26 = Integer.parseInt(contents4);
                  
                  // Both numbers must reach constants12[93]; if either is below it, nothing is
                  // sent.
                  if(contents24 >= constants12[93] && contents26 >= constants12[93])
                  {
                     PacketSender.getInstance().sendIntPair(contents24, contents26);
                  }
                  else
                  {
                     showMessage(StringConstants3.constantString25);
                  }
               }
               catch(Exception exc)
               {
                  showMessage(StringConstants3.textConstant135);   
               }
            }
            else
            {
               showMessage(StringConstants3.constantString34);
            }
            break;
         case 8883:
            short contents29;
            
            contents29 = ((Short)((SyncVector)data).elementAt(constants12[2])).shortValue();
                
            MiscUtil.report((String)((SyncVector)data).elementAt(constants12[2]), contents29);
            
            activeHandler = null;
            break;
         case 88835:
            int contents30;
            int contents31;
            
            contents31 = Integer.parseInt((String)data);
            // Both values are parsed outside any try, so non-numeric data or input throws out of
            // this method. data must also index a valid entry in entries.
            contents30 = Integer.parseInt(inputField.bounds.getValue());
            
            activeHandler = null;
            
            // Amount must lie in [constants12[0], entries[index].amount); the upper bound is
            // exclusive.
            if(contents30 >= constants12[0] && contents30 < AnimatedSprite3.getInstance().entries[contents31].amount)
            {
               PacketSender.getInstance().sendByteAndInt(contents31, contents30);
            }
            else
            {
               showMessage(StringConstants3.rangeError);
            }
            break;
         case 8891:
            PacketSender.getInstance().sendByteValue3(constants12[2]);
         
            activeHandler = null;
            break;
         case 8884:
            resetScreen();
            
            configTable.update();
            break;
         case 8881:
            String text = (String)data;
            
            MiscUtil.process(text);
            
            activeHandler = null;
            break;
         case 8885:
            MainApp.instance.close();
            break;
         case 8880:
            resetScreen();
            break;
         case 88823:
            showMessage(StringConstants3.constantText044);
            break;
         case 8887:
            resetScreen(); // update screen
            
            contents5 = ((Integer)data).intValue();
            
            // send value
            PacketSender.getInstance().sendIntValue(contents5);
            break;
         case 88832:
            text = inputField.bounds.getValue();
        
            resetScreen();
            
            // send only non-empty input
            if(text.equals(new String(new char[constants12[2]])) == false)
            {   
               PacketSender.getInstance().sendString4(text);
            }
            break;
         case 8882:
            activeHandler = null;
            break;
         case 8889:
            text = (String)data;
            
            resetScreen();
            PacketSender.getInstance().sendUtf(text);
            break;
         case 8888:
            PacketSender.getInstance().sendIntegerValue(((Integer)data).intValue());
            
            resetScreen();
            break;
         case 8890:
            resetScreen();
            int contents16;
            contents16 = ((Integer)data).intValue();
            PacketSender.getInstance().sendByteValue3(contents16);
            break;
         // When the input matches the NUL-character string, nothing is sent and submitCommand() is
         // not reached; there is no resetScreen() in this case.
         case 88829:
            String contents25;
            
            contents25 = inputField.bounds.getValue();
            
            if(contents25.equals(new String(new char[constants12[2]])) == true)
               break;
            else
               PacketSender.getInstance().sendStringInt(contents25, ((Integer)data).intValue());
            
            submitCommand(StringConstants3.textConstant151);
            break;
         case 88833:
            int contents27;
            
            contents2 = inputField.bounds.getValue();
            
            resetScreen();

            // send only non-empty input
            if(contents2.equals(new String(new char[constants12[2]])) == false)
            {
               try
               {
                  contents27 = Integer.parseInt(contents2);
                  
                  // Value is rejected when isAtLeast(playerLimits, value) or isNonNegative(value)
                  // fails; a parse failure sends nothing and shows nothing.
                  if(isAtLeast(AnimatedSprite3.getInstance().playerLimits, contents27) == false ||
                     isNonNegative(contents27) == false)
                  {
                     HistoryNavigator.addEntryWithHandler(StringConstants3.textConstant145,
                                                                 constants12[59],
                                                                                    BitmapFont4.constantFourteen);
                  }
                  else
                  {
                     PacketSender.getInstance().sendIndexedInt(contents27);
                  }
               }
               catch(Exception exc)
               {
               }
            }
            break;
         case 88834:
            int contents36;
            
            contents2 = inputField.bounds.getValue();
            
            resetScreen();
            
            // send only non-empty input
            if(contents2.equals(new String(new char[constants12[2]])) == false)
            {
               try
               {
                  contents36 = Integer.parseInt(contents2);
                  
                  // Values that isInvalidValue() flags, and unparsable input, are dropped without
                  // a message.
                  if(isInvalidValue(contents36) == false)
                  {
                     PacketSender.getInstance().sendParsedNumber(contents36);
                  }
               }
               catch(Exception exc)
               {
               }
            }
            break;
         case 88828:
            showMessage(StringConstants3.constantString04);
            break;
         case 11792:
            new UserInputHandler().handle();
            break;
         case 88821:
            int contents33;
            
            contents33 = ((Integer)data).intValue();
            
            TextPopup.create(new String(new char[constants12[2]]),
                            constants12[0],
                            AnimatedSprite3.getInstance().border);
                                                
            // send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                 AnimatedSprite3.getInstance().border.frame.fill,
                                                 contents33,
                                                 activeView.selectedIndex);
            break;
         case 8886:
            showDualLabels(StringConstants3.textConstant100,
                            new Widget2(StringConstants3.constantString52, instance2, constants12[90], null),
                            new Widget2(StringConstants3.constantText049, instance2, constants12[85], null));
            break;
         case 88819:
            short contents34;
            
            contents34 = ((Short)data).shortValue();
            
            // The short is sent before Registry's sender sends its empty message; keep this order.
            PacketSender.getInstance().sendShort(contents34);
            
            Registry.getSender().sendEmptyMessage2();
            break;
         case 888181:
            short contents35;
            
            contents35 = ((Short)data).shortValue();
            
            PacketSender.getInstance().sendShortAndText(contents35, inputField.bounds.getValue());
            
            // pendingResult is cleared only after the send, so it still holds its value while
            // sendShortAndText() runs.
            pendingResult = null;
            
            resetScreen();
            break;
         default:
            break;
      }
   }
}
