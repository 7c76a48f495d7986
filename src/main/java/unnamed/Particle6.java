/*
 * Moves one particle each time advance is called, in two phases chosen by heading. While heading
 * is positive and below constants[0], the particle flies ballistically, and once velocityY reaches
 * a set value it turns toward the stored anchor. After that, each call re-reads the target from
 * the first BlockRenderer2 in Registry2.owners and steers toward it with a speed that grows every
 * step. Once the particle is inside the target's box, it removes itself from
 * ConnectionRegistry.particles.
 */
package unnamed;

public final class Particle6
{

	private static int[] constants;

	// Particle that first arcs under gravity, then homes in on the first world entry and is removed on reaching it

	private int frameStep;
	private int posY;
	private int velocityX;
	private int velocityY;
	private int stepSize;
	private int frameTick;
	private int heading;
	private int anchorX;
	private int boundsDelta;

	private static int[] stepTable;

	static
	{
		initParticleConstants();
		// row1 and row2 are read but never stored; only stepTable is kept as state.
		final int[] row1 = ConfigSync.intTable2d[constants[7]];
		final int[] row2 = ConfigSync.intTable2d[constants[7]];
		stepTable = ConfigSync.intTable2d[constants[8]];
	}

	public final void advance()
	{

		if(isPositiveInt(heading) && isLessInt(heading, constants[0]))
		{

			frameStep += velocityX;
			posY += velocityY;
			// Gravity: velocityY grows by constants[1] each call, and the same value is the upper
			// limit for velocityX below.
			velocityY += constants[1];

			// These two checks nudge velocityX by constants[3] per call back into the band from
			// constants[2] to constants[1].
			if(isLessInt(velocityX, constants[2]))
			{

				velocityX += constants[3];

			}

			if(isGreater(velocityX, constants[1]))
			{

				velocityX -= constants[3];

			}

			if(isEqualInt(velocityY, constants[4]))
			{

				if(isEqualInt(heading, constants[1]))
				{

					heading = constants[5];

				}
				else
				{

					// Setting heading to constants[0] makes the range check above fail, so later
					// calls take the homing path.
					heading = constants[0];

				}

				stepSize = constants[6];

				// The angle from the particle to the anchor is turned into x and y components
				// scaled by stepSize, so the particle heads straight at the anchor.
				velocityX = Trig.cosScaled(Trig.angleOf(anchorX - frameStep, boundsDelta - posY), stepSize);
				velocityY = Trig.sinScaled(Trig.angleOf(anchorX - frameStep, boundsDelta - posY), stepSize);

			}
			return;
		}
		Object placeholder = null;
		final BlockRenderer2 renderer = (BlockRenderer2) Registry2.owners.elementAt(constants[5]);

		anchorX = renderer.baseX;
		// The target's y is the renderer's posY lifted by its lowerBound.
		boundsDelta = renderer.posY - renderer.lowerBound;

		frameStep += velocityX;
		posY += velocityY;
		// stepSize grows on every homing call, so the particle speeds up the longer it chases the
		// target.
		stepSize += constants[3];

		velocityX = Trig.cosScaled(Trig.angleOf(anchorX - frameStep, boundsDelta - posY), stepSize);
		velocityY = Trig.sinScaled(Trig.angleOf(anchorX - frameStep, boundsDelta - posY), stepSize);

		frameTick += constants[3];

		// frameTick wraps back to constants[5] when it reaches the limit in stepTable.
		if(isEqualInt(frameTick, stepTable[constants[5]]))
		{

			frameTick = constants[5];

		}

		// This is a strict box test centred on the target, with half-width minX and half-height
		// lowerBound, so a particle exactly on an edge is not removed.
		if(isLessInt(frameStep, anchorX + renderer.minX) && isGreater(frameStep, anchorX - renderer.minX) && isLessInt(posY, boundsDelta + renderer.lowerBound) && isGreater(posY, boundsDelta - renderer.lowerBound))
		{

			ConnectionRegistry.particles.removeElement(this);

		}

	}

	private static boolean isGreater(int a, int b)
	{

		return a > b;

	}

	private static void initParticleConstants()
	{

		constants = new int[9];
		constants[0] = 141 + 97 - 167 + 78 ^ 68 + 59 - 67 + 85;
		constants[1] = "  ".length();
		constants[2] = -"  ".length();
		constants[3] = " ".length();
		constants[4] = 0xae ^ 0xa8;
		constants[5] = (0x4b ^ 0x72 ^ (0x40 ^ 0x6c)) & (0x37 ^ 0x47 ^ (0x73 ^ 0x16) ^ -" ".length());
		constants[6] = 0xf1 ^ 0x91 ^ (0xcb ^ 0xa0);
		constants[7] = 0x6b ^ 0x47;
		constants[8] = 0xd5 ^ 0x8f ^ (0xd5 ^ 0xa2);

	}

	private static boolean isEqualInt(int a, int b)
	{

		return a == b;

	}

	private static boolean isLessInt(int a, int b)
	{

		return a < b;

	}

	private static boolean isPositiveInt(int value)
	{

		return value > 0;

	}
}
