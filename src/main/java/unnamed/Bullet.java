/*
 * Moves a projectile in two phases on each update call. While state is 1 to 3, it falls along an
 * arc under gravity. When its vertical speed reaches the trigger, it switches state and aims at
 * its target. In any other state, it steers toward the first entry of Registry.spriteList at a
 * speed that grows every update, cycles an animation frame, and removes itself from
 * Registry.bulletList once inside that sprite's box.
 */
package unnamed;

public final class Bullet
{
    private int x;
    private int y;
    private int vx;

    private int targetX;
    private int targetY;

    private int state;

    private int timer;
    private int frame;

    private static int[] constants;
    private static int[] spriteTable;
    private int dy;

    static
    {
        initConstants();
    }

    private boolean isGreater(int a, int b)
    {
        return a > b;
    }

    private static void initConstants()
    {
        constants = new int[9];

        constants[0] = 4;
        constants[1] = 2;
        constants[2] = -2;
        constants[3] = 1;
        constants[4] = 6;
        constants[5] = 0;
        constants[6] = 11;
        constants[7] = 44;
        constants[8] = 45;
        // Runs when the class is first loaded, so ConfigSync.intTable2d must already hold row 45;
        // only element 0 of that row is read, as the frame wrap limit.
        spriteTable = ConfigSync.intTable2d[constants[8]];
    }

    private boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private boolean isLess(int a, int b)
    {
        return a < b;
    }

    public final void update()
    {
        if (isAlive())
        {
            updatePhaseA();
        }
        else
        {
            updatePhaseB();
        }
    }

    private boolean isAlive()
    {
        return isPositive(state) && isLess(state, constants[0]);
    }
    
    // Falling arc: gravity on dy, damped vx; once dy reaches the limit, aim at the target.
    private void updatePhaseA()
    {
        x += vx;
        y += dy;

        // dy grows by 2 per update, and the check below fires only when dy is exactly 6, so dy
        // must start even and not above 6 for the switch to happen.
        dy += constants[1];

        // vx moves one step per update toward the range -2 to 2; for example, -5 becomes -4, then
        // -3, then -2, and then stays.
        if (isLess(vx, constants[2]))
        {
            vx += constants[3];
        }

        if (isGreater(vx, constants[1]))
        {
            vx -= constants[3];
        }

        if (isEqual(dy, constants[4]))
        {
            // Both new states lie outside 1 to 3, so the next update runs updatePhaseB.
            if (isEqual(state, constants[1]))
            {
                state = constants[5];
            }
            else
            {
                state = constants[0];
            }

            timer = constants[6];
            vx = TrigUtil.scaledCos(TrigUtil.atan2Degrees(targetX - x, targetY - y), timer);
            dy = TrigUtil.scaledSin(TrigUtil.atan2Degrees(targetX - x, targetY - y), timer);
        }
    }

    // Homing on the first sprite with growing speed; removed once inside its bounds.
    private void updatePhaseB()
    {
        AnimatedSprite3 sprite;
        sprite = (AnimatedSprite3)Registry.spriteList.elementAt(constants[5]);

        targetX = sprite.baseX;
        targetY = sprite.baseY2 - sprite.bitCount;

        x += vx;
        y += dy;

        // timer starts at 11 from the phase switch and grows by 1 each update, so the speed passed
        // to the trig helpers keeps rising.
        timer += constants[3];

        vx = TrigUtil.scaledCos(TrigUtil.atan2Degrees(targetX - x, targetY - y), timer);
        dy = TrigUtil.scaledSin(TrigUtil.atan2Degrees(targetX - x, targetY - y), timer);

        frame += constants[3];
        // frame counts up and wraps back to 0 when it equals spriteTable[0].
        if (isEqual(frame, spriteTable[constants[5]]))
        {
            frame = constants[5];
        }

        // All four comparisons are strict, so the bullet is removed only when it lies strictly
        // within halfWidth horizontally and bitCount vertically of the target point.
        if (isLess(x, targetX + sprite.halfWidth) && isGreater(x, targetX - sprite.halfWidth) && isLess(y, targetY + sprite.bitCount) && isGreater(y, targetY - sprite.bitCount))
        {
            Registry.bulletList.removeElement(this);
        }
    }

    private static boolean isPositive(int a)
    {
        return a > 0;
    }
}
