package unnamed;

/**
 * Holds the scene state as static fields shared by every caller. drawScene only reads it, and
 * updateCountdown only changes the pause state.
 */
public final class CoreEngine extends DisplayListener implements Renderable, Runnable {
    public static int baseOffset;
    private static int bufferSlotA;
    private static int altSlot;
    public static int mode;
    private static int sceneIndex;
    private static int[] offsets;
    public static boolean enabled;
    public static int cycleCounter;
    private static int dropCount;
    private static int[] lookupTable;
    private static int lastKey;
    private static int finalPos;
    public static boolean paused;
    private static int timerSlot;
    private static ImageData activeTile;
    private static ImageData bodySource;
    private static ImageData[] names;
    private static int bufferSlotB;
    private static int animTick;
    private static int[] constants;
    public static int cameraX;
    public static int countdown;
    private static int dropDelay;
    private static boolean flagAlt;
    private static int[] divisors;
    private static int[] alphaRefs;

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void drawScene(final ScaledGraphics scaledGraphics) {
        render:
        {
            // While paused, only a full-screen fill is drawn. Its colour alternates on
            // cycleCounter modulo constants[24], so the scene is hidden until updateCountdown
            // clears the pause.
            if (isNonZero(CoreEngine.paused ? 1 : 0)) {
                if (isGreater(CoreEngine.cycleCounter % CoreEngine.constants[24], CoreEngine.constants[21])) {
                    scaledGraphics.setColor(CoreEngine.constants[47]);
                } else {
                    scaledGraphics.setColor(CoreEngine.constants[2]);
                }
                scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, Context.screenHeight);
                break render;
            }
            // Without flagAlt set, with enabled set, or without the names array, the screen gets
            // one full-screen fill in animTick and no layers. The names array must be non-null
            // past this point.
            if (!isNonZero(CoreEngine.flagAlt ? 1 : 0) || !isZero(CoreEngine.enabled ? 1 : 0) || !isNotNull(CoreEngine.names)) {
                scaledGraphics.setColor(CoreEngine.animTick);
                scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, Context.screenHeight);
                break render;
            }
            scaledGraphics.setColor(CoreEngine.animTick);
            // The background fill here stops at finalPos rather than screenHeight.
            scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, CoreEngine.finalPos);
            // Each mode branch draws back to front, so a later drawImage covers an earlier one at
            // the same pixels. Reordering the blocks changes what stays visible.
            if (isNonNegative(CoreEngine.mode) && isAtMost(CoreEngine.mode, CoreEngine.constants[0])) {
                // each layer is tiled across the screen, shifted by its own fraction of the scroll offset
                if (isNotNull(CoreEngine.names[CoreEngine.constants[2]])) {
                    // Each copy starts at minus the remainder of the shifted scroll, so the first
                    // copy begins at or left of x = 0 and copies repeat until screenWidth. For
                    // example, a shifted offset of 50 with a modulus of 24 gives x = -2, 22, 46
                    // and onward. A negative scrollOffset gives a positive remainder in Java and
                    // leaves the left edge uncovered. A zero modulus throws ArithmeticException.
                    for (int n = -((Context.scrollOffset >> CoreEngine.constants[0]) % CoreEngine.constants[48]); isLessThan(n, Context.screenWidth); n += 24) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[2]], n, CoreEngine.bufferSlotB, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[0]])) {
                    for (int n2 = -((Context.scrollOffset >> CoreEngine.constants[1]) % CoreEngine.constants[48]); isLessThan(n2, Context.screenWidth); n2 += 24) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[0]], n2, CoreEngine.timerSlot, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[10]])) {
                    for (int n3 = -((Context.scrollOffset >> CoreEngine.constants[7]) % CoreEngine.constants[49]); isLessThan(n3, Context.screenWidth); n3 += 64) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n3, CoreEngine.bufferSlotA, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.activeTile)) {
                    scaledGraphics.drawImage(CoreEngine.activeTile, CoreEngine.altSlot, CoreEngine.dropDelay, CoreEngine.constants[10]);
                }

                if (isNotNull(CoreEngine.bodySource)) {
                    // This draws exactly constants[1] bodies, pairing alphaRefs[i] as x with
                    // offsets[i] as y. Both arrays need at least that many entries.
                    for (int i = CoreEngine.constants[2]; isLessThan(i, CoreEngine.constants[1]); ++i) {
                        scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[i], CoreEngine.offsets[i], CoreEngine.constants[10]);
                    }
                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[1]])) {
                    for (int n4 = -((Context.scrollOffset >> CoreEngine.constants[10]) % CoreEngine.constants[50]); isLessThan(n4, Context.screenWidth); n4 += 192) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n4, CoreEngine.lastKey, CoreEngine.constants[2]);

                    }


                }
            } else if (isAtLeast(CoreEngine.mode, CoreEngine.constants[1]) && isAtMost(CoreEngine.mode, CoreEngine.constants[20])) {
                if (isNotNull(CoreEngine.activeTile)) {
                    scaledGraphics.drawImage(CoreEngine.activeTile, CoreEngine.altSlot, CoreEngine.dropDelay, CoreEngine.constants[10]);
                }

                if (isNotNull(CoreEngine.bodySource)) {
                    // This branch loops over the full length of alphaRefs, so offsets must be at
                    // least as long as alphaRefs.
                    for (int j = CoreEngine.constants[2]; isLessThan(j, CoreEngine.alphaRefs.length); ++j) {
                        scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[j], CoreEngine.offsets[j], CoreEngine.constants[10]);
                    }
                }

                // Mode equal to constants[1] shows only the tile and bodies, with no scrolling
                // layers.
                if (notEqual(CoreEngine.mode, CoreEngine.constants[1])) {
                    if (isNotNull(CoreEngine.names[CoreEngine.constants[10]])) {
                        // The same divisors entry is both the modulus and the step. It must be
                        // positive: zero throws, and a negative step never reaches screenWidth, so
                        // the loop never ends.
                        for (int n5 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[10]]) % CoreEngine.divisors[CoreEngine.constants[10]]); isLessThan(n5, Context.screenWidth); n5 += CoreEngine.divisors[CoreEngine.constants[10]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n5, CoreEngine.bufferSlotA, CoreEngine.constants[2]);

                        }


                    }

                    if (isNotNull(CoreEngine.names[CoreEngine.constants[1]])) {
                        for (int n6 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[1]]) % CoreEngine.divisors[CoreEngine.constants[1]]); isLessThan(n6, Context.screenWidth); n6 += CoreEngine.divisors[CoreEngine.constants[1]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n6, CoreEngine.lastKey, CoreEngine.constants[2]);

                        }


                    }

                    if (isNotNull(CoreEngine.names[CoreEngine.constants[0]])) {
                        for (int n7 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[0]]) % CoreEngine.divisors[CoreEngine.constants[0]]); isLessThan(n7, Context.screenWidth); n7 += CoreEngine.divisors[CoreEngine.constants[0]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[0]], n7, CoreEngine.dropCount, CoreEngine.constants[2]);

                        }


                    }

                    if (isNotNull(CoreEngine.names[CoreEngine.constants[2]])) {
                        for (int n8 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[2]]) % CoreEngine.divisors[CoreEngine.constants[2]]); isLessThan(n8, Context.screenWidth); n8 += CoreEngine.divisors[CoreEngine.constants[2]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[2]], n8, CoreEngine.sceneIndex, CoreEngine.constants[2]);

                        }


                    }
                }
            } else if (isAtLeast(CoreEngine.mode, CoreEngine.constants[21]) && isAtMost(CoreEngine.mode, CoreEngine.constants[51])) {
                scaledGraphics.setColor(CoreEngine.animTick);
                scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, Context.screenHeight);
                // Mode constants[17] skips this layer entirely.
                if (notEqual(CoreEngine.mode, CoreEngine.constants[17]) && isNotNull(CoreEngine.names[CoreEngine.constants[10]])) {
                    for (int n9 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[10]]) % CoreEngine.divisors[CoreEngine.constants[10]]); isLessThan(n9, Context.screenWidth); n9 += CoreEngine.divisors[CoreEngine.constants[10]]) {
                        // For modes constants[52] and constants[53], the layer sits at
                        // screenHeight minus getScaledWidth of the image instead of at
                        // bufferSlotA.
                        if (!notEqual(CoreEngine.mode, CoreEngine.constants[52]) || !notEqual(CoreEngine.mode, CoreEngine.constants[53])) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n9, Context.screenHeight - ScaledGraphics.getScaledWidth(CoreEngine.names[CoreEngine.constants[10]]), CoreEngine.constants[2]);
                        } else {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n9, CoreEngine.bufferSlotA, CoreEngine.constants[2]);
                        }
                    }
                }

                if (notEqual(CoreEngine.mode, CoreEngine.constants[17]) && notEqual(CoreEngine.mode, CoreEngine.constants[52]) && notEqual(CoreEngine.mode, CoreEngine.constants[53]) && isNotNull(CoreEngine.names[CoreEngine.constants[1]])) {
                    // When statusCode equals constants[54], a single copy is placed at x =
                    // screenWidth instead of being tiled.
                    if (isEqual(Status.statusCode, CoreEngine.constants[54])) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], Context.screenWidth, CoreEngine.lastKey, CoreEngine.constants[2]);
                    } else {
                        for (int n10 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[1]]) % CoreEngine.divisors[CoreEngine.constants[1]]); isLessThan(n10, Context.screenWidth); n10 += CoreEngine.divisors[CoreEngine.constants[1]]) {
                            if (isEqual(CoreEngine.mode, CoreEngine.constants[55])) {
                                // Mode constants[55] lowers this layer by constants[53] in y.
                                scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n10, CoreEngine.lastKey + CoreEngine.constants[53], CoreEngine.constants[2]);
                            } else {
                                scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n10, CoreEngine.lastKey, CoreEngine.constants[2]);
                            }
                        }
                    }
                }

                // This layer is also skipped while statusCode equals constants[56].
                if (notEqual(CoreEngine.mode, CoreEngine.constants[52]) && notEqual(CoreEngine.mode, CoreEngine.constants[53]) && isNotNull(CoreEngine.names[CoreEngine.constants[0]]) && notEqual(Status.statusCode, CoreEngine.constants[56])) {
                    for (int n11 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[0]]) % CoreEngine.divisors[CoreEngine.constants[0]]); isLessThan(n11, Context.screenWidth); n11 += CoreEngine.divisors[CoreEngine.constants[0]]) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[0]], n11, CoreEngine.dropCount, CoreEngine.constants[2]);

                    }


                }

                // This is true for statusCode equal to constants[54] or constants[57]. The strip
                // starts at sceneIndex + constants[59] and is drawn before the layer at
                // sceneIndex, which covers it.
                if (!notEqual(Status.statusCode, CoreEngine.constants[54]) || isEqual(Status.statusCode, CoreEngine.constants[57])) {
                    scaledGraphics.setColor(CoreEngine.constants[58]);
                    scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.sceneIndex + CoreEngine.constants[59], Context.screenWidth, Context.screenHeight);
                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[2]])) {
                    for (int n12 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[2]]) % CoreEngine.divisors[CoreEngine.constants[2]]); isLessThan(n12, Context.screenWidth); n12 += CoreEngine.divisors[CoreEngine.constants[2]]) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[2]], n12, CoreEngine.sceneIndex, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.bodySource)) {
                    // Modes constants[60] and constants[4] draw the bodies constants[61] less in y
                    // than offsets gives.
                    if (notEqual(CoreEngine.mode, CoreEngine.constants[60]) && notEqual(CoreEngine.mode, CoreEngine.constants[4])) {
                        for (int k = CoreEngine.constants[2]; isLessThan(k, CoreEngine.constants[1]); ++k) {
                            scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[k], CoreEngine.offsets[k], CoreEngine.constants[10]);
                        }
                    } else {
                        for (int l = CoreEngine.constants[2]; isLessThan(l, CoreEngine.constants[1]); ++l) {
                            scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[l], CoreEngine.offsets[l] - CoreEngine.constants[61], CoreEngine.constants[10]);
                        }
                    }
                }
            }
        }
    }

    public static void updateCountdown() {
        // The countdown only runs while paused, because the short-circuit keeps the decrement off
        // otherwise. Once countdown drops below zero, paused is set from constants[2] != 0.
        if (isNonZero(CoreEngine.paused ? 1 : 0) && isNegative(CoreEngine.countdown -= CoreEngine.constants[0])) {
            CoreEngine.paused = (CoreEngine.constants[2] != 0);
        }
    }
}
