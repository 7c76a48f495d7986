/*
 * Turns the public index into at most one spawn call. dispatch tests index against entries of the
 * static constants16 table. On the first passing test it calls AnimatedSprite2.spawnOwned with
 * another table entry, an owner and a third table value. Most cases pass the AnimatedSprite3
 * singleton as owner, while a few pass the anchor field. If no test passes, nothing is spawned.
 */
package unnamed;

public final class CodeTables extends RenderList {

    /**
     * Owner used by the 82/83 and 56 branches in place of the singleton. It is never assigned in
     * this class, so it must be set before those cases run.
     */
    private AnimatedSprite3 anchor;
    public int index;
    /**
     * Holds both the keys tested against index and the spawn arguments. It must be filled before
     * dispatch runs and needs at least 149 entries, since entry 148 is read.
     */
    private static int[] constants16;
    private short code;

    public final void dispatch() {
        if (isEqual2(index, constants16[65])) {
            AnimatedSprite2.spawnOwned(constants16[97], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (isEqual2(index, constants16[62])) {
            AnimatedSprite2.spawnOwned(constants16[63], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (isEqual2(index, constants16[69])) {
            AnimatedSprite2.spawnOwned(constants16[71], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (isEqual2(index, constants16[72])) {
            AnimatedSprite2.spawnOwned(constants16[73], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (notEquals(index, constants16[74])
                && notEquals(index, constants16[75])) {
            // Reached only when index fails the 74/75 pair. The 76/77 and 78/79 pairs both end in
            // the same spawn of entry 105 with the singleton.
            if (notEquals(index, constants16[76]) && notEquals(index, constants16[77])) {
                if (notEquals(index, constants16[78])
                        && notEquals(index, constants16[79])) {
                    if (isEqual2(index, constants16[80])) {
                        AnimatedSprite2.spawnOwned(constants16[100], AnimatedSprite3.getInstance(), constants16[2]);
                    } else if (notEquals(index, constants16[82])
                            && notEquals(index, constants16[83])) {
                        if (isEqual2(index, constants16[56])) {
                            AnimatedSprite2.spawnOwned(constants16[147],
                                    anchor, constants16[2]);
                        } else if (isEqual2(index, constants16[56])) {
                            AnimatedSprite2.spawnOwned(constants16[148],
                                    anchor, constants16[2]);
                        }
                    } else {
                        AnimatedSprite2.spawnOwned(constants16[104],
                                anchor, constants16[2]);
                    }
                } else {
                    AnimatedSprite2.spawnOwned(constants16[105], AnimatedSprite3.getInstance(), constants16[2]);
                }
            } else {
                AnimatedSprite2.spawnOwned(constants16[105], AnimatedSprite3.getInstance(), constants16[2]);
            }
        } else {
            // Both negated tests failing means index matched entry 74 or 75. This is the only case
            // that passes entry 19 instead of entry 2 as the third argument.
            AnimatedSprite2.spawnOwned(constants16[106], AnimatedSprite3.getInstance(), constants16[19]);
        }
    }

}
