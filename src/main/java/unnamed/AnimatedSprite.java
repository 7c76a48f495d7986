/*
 * Animates a sprite whose drawing variant is picked by comparing baseY (the constructor's posY)
 * against a shared table of eleven ints. update advances frameIndex on every call or every second
 * call, depending on that variant. draw passes an offset derived from frameIndex, along with sizes
 * and positions from the table, to ScaledCanvas.drawSprite with one of six Registry types. All
 * instances share the table, which is built once when the class loads.
 */
package unnamed;

public final class AnimatedSprite {

	private int baseX;

	private int baseY;

	private int tickCount;

	/**
	 * Shared by every instance and filled by the static initializer before any constructor runs;
	 * entries 1 to 3 hold the lengths of one, two and three spaces.
	 */
	private static  int[] constants;

	private int spriteId;

	public int frameIndex;
		
	public final void draw(ScaledCanvas canvas)
	{
		// A baseY that matches no branch draws nothing. The third argument is the frame's source
		// offset: for example, frameIndex 2 gives 2 * constants[3] = 6 here.
		if (isZero(baseY))
		{
			canvas.drawSprite(Registry.TYPE_A, constants[0], frameIndex * constants[3], constants[3], constants[3], constants[0], spriteId, baseX, constants[0]);
			
		}
		else if(intEquals(baseY,constants[1]))
		{
			canvas.drawSprite(Registry.TYPE_B, constants[0], frameIndex * constants[6], constants[6], constants[6], constants[0], spriteId, baseX, constants[7]);
		}
		else if(intEquals(baseY,constants[2]))
		{
			canvas.drawSprite(Registry.TYPE_C, constants[0], frameIndex * constants[8], constants[9], constants[8], constants[0], spriteId + constants[6], baseX + constants[4], constants[6]);
		}
		else if(intEquals(baseY,constants[3]))
		{
			// Shifting left by constants[3], which is three, multiplies by eight, so frameIndex 2
			// gives offset 16.
			canvas.drawSprite(Registry.TYPE_D, constants[0], frameIndex << constants[3], constants[10], constants[10], constants[0], spriteId + constants[6], baseX + constants[4], constants[6]);
			
		}
		else if(intEquals(baseY,constants[4]))
		{
			canvas.drawSprite(Registry.TYPE_E, constants[0], frameIndex << constants[3], constants[10], constants[10], constants[0], spriteId + constants[6], baseX + constants[4], constants[6]);
		}
		else if(intEquals(baseY,constants[5]))
		{
			canvas.drawSprite(Registry.TYPE_F, constants[0], frameIndex * constants[9], constants[9], constants[9], constants[0], spriteId + constants[6], baseX + constants[4], constants[6]);
			
		}
	}

	private static boolean intEquals(int var, int cnst) {
		return var == cnst;
	}
	
	private static boolean intNotEquals(int var, int cnst) {
		return var != cnst;
	}
	
	public final void update()
	{
		// type 1 and types 2..5 advance one frame every second tick; type 0 advances every tick
		if (intEquals(baseY,constants[1]))
		{	
			tickCount += constants[1];
			
			 // tickCount starts from the ConfigSync value, so the parity of that seed decides
			 // whether the first update advances the frame.
			 if (isZero(tickCount % constants[2]))
			{
				frameIndex += constants[1];
			}
		}
		else if(isZero(baseY))
		{
			frameIndex += constants[1];
		}
		else if(!intNotEquals(baseY,constants[2]) || !intNotEquals(baseY,constants[3]) || !intNotEquals(baseY,constants[4]) || intEquals(baseY,constants[5]))
		{
			tickCount += constants[1];
			
			 if (isZero(tickCount % constants[2]))
			{
				frameIndex += constants[1];
			}
		}
	}

   public AnimatedSprite(int spriteId, int posX, int posY) 
   {
		// Both counters are seeded from the same ConfigSync entry, read at construction time.
		frameIndex = ConfigSync.intValues[constants[0]];
		tickCount = ConfigSync.intValues[constants[0]];
		
		this.spriteId = spriteId;
		baseX = posX;
		baseY = posY;
	}

	   static 
	   {
		   initConstants();
	   }

	private static void initConstants() {
		constants = new int[11];
		constants[0] = (0x65 ^ 0x2d) & ~(0x1f ^ 0x57);
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0x7f ^ 0x7b;
		constants[5] = 79 + 100 - 43 + 55 ^ 67 + 31 - -46 + 42;
		constants[6] = 9 ^ 0x31 ^ (0x26 ^ 0xa);
		constants[7] = 0xe7 ^ 0xc3 ^ (0x10 ^ 0x15);
		constants[8] = 123 + 34 - 72 + 85 ^ 12 + 153 - 7 + 7;
		constants[9] = 0xb5 ^ 0xbb;
		constants[10] = 2 ^ 0x27 ^ (8 ^ 0x25);
	}

	private static boolean isZero(int var) {
		return var == 0;
	}
}
