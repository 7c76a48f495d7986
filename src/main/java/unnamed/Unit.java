/*
 * Base screen with up to three soft-key widgets along the bottom edge. isBlocked tests whether a
 * widget is touched in a left, centre or right band, reading pointer flags and screen size from
 * ActionController2 and recording the touched area in state. tickFrame runs per frame and fires a
 * widget when its key flag is set or isBlocked reports a touch; render draws the edge set for
 * whichever widgets apply. update makes an instance the current game, and the static sizes set in
 * the static block and resetState are shared by every instance.
 */
package unnamed;

public class Unit {
   public void dispose() {
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   // Hit-tests the given button against the three soft-key areas at the bottom of the screen.
   public static boolean isBlocked(Widget2 widget) {
      // A null widget is never hit; constants[4] is 0, so this yields false.
      if(isNull(widget)) {
         return constants[4] != 0;
      }
      // Widgets with nonzero right and left skip the area test and answer from their own
      // updateVisibility.
      if(isTrue(widget.right) && isTrue(widget.left)) {
         return widget.updateVisibility();
      }
      // With an active handler, its third, first and second widgets take the centre, left and
      // right slots; otherwise the current game's target, secondary and fallback do.
      if(isNotNull(ActionController2.activeHandler)) {
         // The x argument is (maxLevel - cellSize) >> 1, because shift binds looser than minus,
         // which centres the band: maxLevel 480 and cellSize 140 give 170. The y argument is
         // screenHeight - lastValue - 5 and the last argument is lastValue + 10.
         if(isNotNull(((ActionController)ActionController2.activeHandler).third)
               && isTrue(ActionController2.intersects(ActionController2.maxLevel - cellSize >> constants[0],
               ActionController2.screenHeight - lastValue - constants[3], cellSize,
               lastValue + constants[8]) ? 1 : 0)) {
            // state records the touched area (1 centre, 0 left, 2 right) even when the widget
            // asked about is not the one in that slot; a true result also needs the widget to
            // match and both hitDetected and loaded.
            state = constants[0];
            if(isSame(widget, ((ActionController)ActionController2.activeHandler).third)
                  && isTrue(ActionController2.hitDetected ? 1 : 0)
                  && isTrue(ActionController2.loaded ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
         // The left band starts at x 0.
         if(isNotNull(((ActionController)ActionController2.activeHandler).first)
               && isTrue(ActionController2.intersects(constants[4],
               ActionController2.screenHeight - lastValue - constants[3], cellSize,
               lastValue + constants[8]) ? 1 : 0)) {
            state = constants[4];
            if(isSame(widget, ((ActionController)ActionController2.activeHandler).first)
                  && isTrue(ActionController2.hitDetected ? 1 : 0)
                  && isTrue(ActionController2.loaded ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
         // The right band starts at maxLevel - cellSize, flush with the right edge.
         if(isNotNull(((ActionController)ActionController2.activeHandler).second)
               && isTrue(ActionController2.intersects(ActionController2.maxLevel - cellSize,
               ActionController2.screenHeight - lastValue - constants[3], cellSize,
               lastValue + constants[8]) ? 1 : 0)) {
            state = constants[9];
            // The session's retryTimer also counts as hit in the right slot, the same timer
            // tickFrame fires for that slot when the session is enabled.
            if((!isNotSame(widget, ((ActionController)ActionController2.activeHandler).second)
                  || isSame(widget, RequestSession.getInstance().retryTimer))
                  && isTrue(ActionController2.hitDetected ? 1 : 0)
                  && isTrue(ActionController2.loaded ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
      } else {
         // In this branch, state changes only when the widget matches its slot, unlike the handler
         // branch above.
         if(isSame(widget, ((Unit)ActionController2.currentGame).secondary)
               && isTrue(ActionController2.intersects(constants[4],
               ActionController2.screenHeight - lastValue - constants[3], cellSize,
               lastValue + constants[8]) ? 1 : 0)) {
            state = constants[4];
            if(isTrue(ActionController2.hitDetected ? 1 : 0)
                  && isTrue(ActionController2.loaded ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
         if(isSame(widget, ((Unit)ActionController2.currentGame).fallback)
               && isTrue(ActionController2.intersects(ActionController2.maxLevel - cellSize,
               ActionController2.screenHeight - lastValue - constants[3], cellSize,
               lastValue + constants[8]) ? 1 : 0)) {
            state = constants[9];
            if(isTrue(ActionController2.hitDetected ? 1 : 0)
                  && isTrue(ActionController2.loaded ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
         // While a TextPopup item is open, any non-null widget passes the centre check, so a
         // centre touch reports a hit for whichever widget is asked.
         if((!isNotSame(widget, ((Unit)ActionController2.currentGame).target)
               || isNotNull(TextPopup.activeItem))
               && isTrue(ActionController2.intersects(ActionController2.maxLevel - cellSize >> constants[0],
               ActionController2.screenHeight - lastValue - constants[3], cellSize,
               lastValue + constants[8]) ? 1 : 0)) {
            state = constants[0];
            if(isTrue(ActionController2.hitDetected ? 1 : 0)
                  && isTrue(ActionController2.loaded ? 1 : 0)) {
               return constants[0] != 0;
            }
         }
      }

      // Reached when no band matched with both flags set.
      return constants[4] != 0;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * The strip height is 26 when drawing is enabled and 24 otherwise. It sets the hit band height
    * in isBlocked. The fields' height (baseOffset) is taken again from the font, which the static
    * block reads before BitmapFont4.init has made it (a line height of 0).
    */
   public static void resetState() {
      // Recomputed from the font's min cost plus 8, as in the static block.
      baseOffset = BitmapFont4.constantFour.getMinCost() + Unit.constants[10];
      if(isTrue(ActionController2.drawEnabled ? 1 : 0)) {
         lastValue = constants[1];
         "".length();
         if(-" ".length() == "  ".length()) {
            return;
         }
      } else {
         lastValue = constants[2];
      }

   }

   // Makes this screen the current one, disposing the previous screen.
   public void update() {
      // Input and selection are cleared before the swap so a press on the old screen does not
      // carry over.
      ActionController2.resetInput();
      ActionController2.clearSelection();
      if(isNotNull(ActionController2.currentGame)) {
         ActionController2.currentGame.dispose();
      }

      ActionController2.currentGame = this;
      int active = constants[0];
      // constants[0] is 1, so the scaler is always switched on here.
      UnitScaler.instance.setActive(constants[0] != 0);
   }

   public void onLoad() {
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   static {
      initConstants();
      baseOffset = BitmapFont4.constantFour.getMinCost() + Unit.constants[10];
      // Bands are 70 units wide times the canvas scale; scale 2 gives 140.
      cellSize = Unit.constants[11] * ScaledCanvas.scale;
      // lastValue and state start from ConfigSync.intValues[9] and [1] until resetState or a hit
      // test overwrites them.
      lastValue = ConfigSync.intValues[Unit.constants[12]];
      state = ConfigSync.intValues[Unit.constants[0]];
   }

   public void handleKey(int value) {
   }

   public void tickFrame() {
      // Clearing the key flag and setting loaded to false consumes the press, so later isBlocked
      // calls in the same frame return false and at most one touch fires per frame. The test uses
      // the current game's target, while the fire uses this instance's.
      if(!isFalse(ActionController2.keysPressed[constants[3]] ? 1 : 0)
            || isTrue(isBlocked(((Unit)ActionController2.currentGame).target) ? 1 : 0)) {
         ActionController2.keysPressed[constants[3]] = constants[4] != 0;
         // state -1 marks that no area is selected once the press is consumed.
         state = constants[5];
         ActionController2.loaded = constants[4] != 0;
         if(isNotNull(this.target)) {
            this.target.fire();
         }

         AudioChannelPool.startVolume(AudioChannelPool.channelIndexW, 0.5F);
      }

      if(!isFalse(ActionController2.keysPressed[constants[6]] ? 1 : 0)
            || isTrue(isBlocked(((Unit)ActionController2.currentGame).secondary) ? 1 : 0)) {
         ActionController2.keysPressed[constants[6]] = constants[4] != 0;
         state = constants[5];
         ActionController2.loaded = constants[4] != 0;
         // With the session enabled, its primaryTimer replaces secondary; if that timer is null
         // nothing fires, but the sound still plays.
         if(isTrue(RequestSession.getInstance().enabled ? 1 : 0)) {
            if(isNotNull(RequestSession.getInstance().primaryTimer)) {
               RequestSession.getInstance().primaryTimer.fire();
               "".length();
               if((0xb0 ^ 0xb4) <= 0) {
                  return;
               }
            }
         } else if(isNotNull(this.secondary)) {
            this.secondary.fire();
         }

         AudioChannelPool.startVolume(AudioChannelPool.channelIndexW, 0.5F);
      }

      // Key 13 or a touch on the fallback widget; the sound is played before firing because the
      // retryTimer path returns straight after firing.
      if(!isFalse(ActionController2.keysPressed[constants[7]] ? 1 : 0)
            || isTrue(isBlocked(((Unit)ActionController2.currentGame).fallback) ? 1 : 0)) {
         ActionController2.keysPressed[constants[7]] = constants[4] != 0;
         state = constants[5];
         ActionController2.loaded = constants[4] != 0;
         AudioChannelPool.startVolume(AudioChannelPool.channelIndexW, 0.5F);
         // With the session enabled but no retryTimer, nothing fires for this slot.
         if(isTrue(RequestSession.getInstance().enabled ? 1 : 0)) {
            if(isNotNull(RequestSession.getInstance().retryTimer)) {
               RequestSession.getInstance().retryTimer.fire();
               return;
            }
         } else if(isNotNull(this.fallback)) {
            this.fallback.fire();
         }
      }

   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   public void render(ScaledCanvas canvas) {
      canvas.translate(-canvas.getHeight(), -canvas.getWidth());
      canvas.drawEllipse(constants[4], constants[4], ActionController2.maxLevel, ActionController2.screenHeight + constants[0]);
      FrameRenderer.drawBackdrop(canvas);
      // A popup takes priority, then the session timers, then this screen's own widgets, which are
      // drawn only when there is no active handler and the active view needs no redraw; in any
      // other case no edge set is drawn.
      if(isNotNull(TextPopup.activeItem)) {
         FrameRenderer.drawEdgeSet(canvas, (Widget2)null, TextPopup.activeItem.animator, (Widget2)null);
         "".length();
         if(-(4 ^ 0) > 0) {
            return;
         }
      } else if(isTrue(RequestSession.getInstance().enabled ? 1 : 0)) {
         FrameRenderer.drawEdgeSet(canvas, RequestSession.getInstance().primaryTimer, RequestSession.getInstance().fallbackTimer, RequestSession.getInstance().retryTimer);
         "".length();
         if(-" ".length() > 0) {
            return;
         }
      } else if(isNull(ActionController2.activeHandler) && isFalse(ActionController2.activeView.needsRedraw ? 1 : 0)) {
         FrameRenderer.drawEdgeSet(canvas, this.secondary, this.target, this.fallback);
      }

   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static void initConstants() {
      // Values are read by index: 0 and 1 double as false and true through != 0, 26 and 24 are
      // strip heights, 5, 12 and 13 are key indices, 10 is band padding, 70 is the base band
      // width, and 9 and 1 index ConfigSync values.
      constants = new int[13];
      constants[0] = 1;
      constants[1] = 26;
      constants[2] = 24;
      constants[3] = 5;
      constants[4] = 0;
      constants[5] = -1;
      constants[6] = 12;
      constants[7] = 13;
      constants[8] = 10;
      constants[9] = 2;
      constants[10] = 8;
      constants[11] = 70;
      constants[12] = 9;
   }

   /**
    * Font min cost plus 8, set in the static block and again by resetState.
    */
   public static int baseOffset;
   /**
    * Must be filled by initConstants before any other static initialiser reads it, so it is the
    * first call in the static block.
    */
   private static int[] constants;
   public static int cellSize;
   /**
    * The three widgets this screen places in the right, left and centre slots when no handler is
    * active.
    */
   public Widget2 fallback;
   public Widget2 secondary;
   public Widget2 target;
   /**
    * Height of the soft-key strip that sizes the hit bands.
    */
   public static int lastValue;
   /**
    * Last touched area: 0 left, 1 centre, 2 right, or -1 after tickFrame consumes a press.
    */
   public static int state;
}
