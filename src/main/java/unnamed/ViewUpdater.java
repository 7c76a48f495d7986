/*
 * Drives three Sprite4 panels through row flags kept in static arrays on Engine3. applyCode maps
 * pairs of integer codes to a row index and writes flags and dirtyRows at that row. refresh
 * dispatches each non-null panel whose row is marked or which MenuScreen3.isInside reports, then
 * resets shared state. Indexes and written values all come from the constants table.
 */
package unnamed;

public abstract class ViewUpdater
{

	Sprite4 firstPanel;

	Sprite4 secondPanel;

	private static int[] constants;

	Sprite4 thirdPanel;

	private static boolean isZero(final int c)
	{
		return c == 0;
	}

	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}

	public void refresh()
	{
		// The third panel is checked first. The booleans become 1 or 0 only to suit the int
		// helpers.
		if (isNotNull(thirdPanel) && (!isZero(Engine3.dirtyRows[constants[6]] ? 1 : 0)
				|| isNonZero(MenuScreen3.isInside(thirdPanel) ? 1 : 0)))
		{
			Engine3.dirtyRows[constants[6]] = (constants[0] != 0);

			Engine3.chatEnabled = (constants[0] != 0);

			MenuScreen3.hoverState = constants[7];

			Engine3.debugMode = (constants[0] != 0);

			if (isNotNull(thirdPanel))
				thirdPanel.dispatchAction();

			// hoverState is set again after dispatchAction, so any value the action leaves there
			// is overwritten.
			MenuScreen3.hoverState = constants[7];

		}

		// These are the same steps for firstPanel, using row constants[5].
		if (isNotNull(firstPanel) && (!isZero(Engine3.dirtyRows[constants[5]] ? 1 : 0)
				|| isNonZero(MenuScreen3.isInside(firstPanel) ? 1 : 0)))
		{
			Engine3.dirtyRows[constants[5]] = (constants[0] != 0);

			Engine3.chatEnabled = (constants[0] != 0);

			MenuScreen3.hoverState = constants[7];

			Engine3.debugMode = (constants[0] != 0);

			if (isNotNull(firstPanel))
				firstPanel.dispatchAction();

			MenuScreen3.hoverState = constants[7];

		}

		// These are the same steps for secondPanel with row constants[4], but debugMode is set
		// before hoverState here.
		if (isNotNull(secondPanel) && (!isZero(Engine3.dirtyRows[constants[4]] ? 1 : 0)
				|| isNonZero((MenuScreen3.isInside(secondPanel) ? 1 : 0))))
		{
			Engine3.dirtyRows[constants[4]] = (constants[0] != 0);

			Engine3.chatEnabled = (constants[0] != 0);

			Engine3.debugMode = (constants[0] != 0);

			MenuScreen3.hoverState = constants[7];

			if (isNotNull(secondPanel))
				secondPanel.dispatchAction();

			MenuScreen3.hoverState = constants[7];

		}

		// This runs on every refresh, whether or not a panel was dispatched.
		Engine3.clearFlags();

		Engine3.fillFlags();

	}

	// Fills the table of small integer constants used by this class.
	private static void initConstants()
	{
		constants = new int[8];
		constants[0] = (0x9a ^ 0xa7 ^ (0xd6 ^ 0xc1)) & (0xbe ^ 0x86 ^ (0x40 ^ 0x52) ^ -" ".length());
		constants[1] = 0x81 ^ 0x89;
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = 174 + 131 - 219 + 121 ^ 73 + 133 - 199 + 187;
		constants[5] = 0x33 ^ 0x3f;
		constants[6] = 0x11 ^ 0x43 ^ (0x2e ^ 0x79);
		constants[7] = -" ".length();
	}

	private static boolean isNonZero(final int i)
	{
		return i != 0;
	}

	static
	{
		// The table is filled when the class loads, before any method can index it.
		initConstants();
	}

	public ViewUpdater()

	{
	}

	public void applyCode(final int i)
	{
		// Each pair of codes shares one row, and any other code changes nothing. Rows
		// constants[4], [5] and [6] are the rows refresh checks for the second, first and third
		// panels.
		switch (i)
		{
		case -38:
		case -1:
			Engine3.flags[constants[3]] = (constants[2] != 0);

			Engine3.dirtyRows[constants[3]] = (constants[2] != 0);
			break;
		case -39:
		case -2:
			Engine3.flags[constants[1]] = (constants[2] != 0);

			Engine3.dirtyRows[constants[1]] = (constants[2] != 0);
			break;
		case -22:
		case -7:
			Engine3.flags[constants[4]] = (constants[2] != 0);

			Engine3.dirtyRows[constants[4]] = (constants[2] != 0);
			break;
		case -21:
		case -6:
			Engine3.flags[constants[5]] = (constants[2] != 0);

			Engine3.dirtyRows[constants[5]] = (constants[2] != 0);
			break;
		case 10:
		case -5:
			Engine3.flags[constants[6]] = (constants[2] != 0);

			Engine3.dirtyRows[constants[6]] = (constants[2] != 0);
			break;
		}
	}

	public void paint(final ScaledGraphics2 g)
	{
		g.moveTo(-g.getWidth(), -g.getHeight());

		g.fillRect(constants[0], constants[0], Engine3.screenWidth, Engine3.baseWidth);

		FrameRenderer2.drawCorners(g);

		// The panels are passed in the order first, third, second.
		FrameRenderer2.drawItemIcons(g, firstPanel, thirdPanel, secondPanel);
	}
}
