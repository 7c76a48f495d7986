/*
 * Keeps one lazily created text-entry session that draws a ScrollingTextField while enabled and
 * reacts to two message codes. open and openWithListener record the target, which is also shown as
 * the field's placeholder. They enable the session only when ActionController2.activeHandler is
 * null. Message 8000 passes the field text and target to the listener and clears the field.
 * Message 8001 deletes a character and may end the session.
 */
package unnamed;

public final class RequestSession implements Drawable {

   private String target;
   private Registry listener;
   private long lastFiredAt = ConfigSync.longValues[0];

   public boolean enabled = ConfigSync.boolTable[0];
   public ScrollingTextField request;
   /**
    * The 8000 and 8001 given to these two widgets are the codes handleMessage switches on.
    */
   public Widget2 primaryTimer = new Widget2(StringConstants3.textConstant116, this, 8000, null, 1, ActionController2.screenHeight - Unit.lastValue + 1);
   public Widget2 fallbackTimer = null;
   public Widget2 retryTimer = new Widget2(StringConstants3.constantText250, this, 8001, null, ActionController2.maxLevel - 53, ActionController2.screenHeight - Unit.lastValue + 1);

   private static RequestSession instance = null;

    protected RequestSession() {
        this.request = new ScrollingTextField();
        this.request.label = ConfigSync.stringTable[79];
        this.request.originX = 16;
        this.request.boundsWidth = UnitScaler.instance.getScaledSpan() - 32;
        this.request.availableWidth = Unit.baseOffset + 2;
        this.request.running = true;
        this.request.setDisplayWidth(500);
    }

   public final void send(ScaledCanvas canvas) {
      // A disabled session draws nothing, though its field keeps whatever text it holds.
      if (this.enabled) {
         this.request.draw(canvas);
      }
   }

   @Override
   public final void handleMessage(int messageType, Object args) {
        switch (messageType) {
         case 8000:
            // Without a listener, 8000 falls through to break and changes nothing.
            if (this.listener != null) {
               long now = System.currentTimeMillis();
               // ignore submissions less than a second apart
               if ((now - this.lastFiredAt) < 1000L)
                  return;
               // The timestamp is updated only on an accepted submit, so rejected rapid repeats do
               // not extend the one-second window.
               this.lastFiredAt = now;
               this.listener.onSubmit(this.request.getFullText(), this.target);
               this.request.setText(new String(new char[0]));
               this.retryTimer.text = StringConstants3.constantString19;
               return;
            }

            break;
         case 8001:
            this.request.backspace();
            // Once backspacing empties the field, the session disables itself and tells the
            // listener, if any, to finish.
            if (this.request.getFullText().equals(new String(new char[0]))) {
               this.enabled = false;
               if (this.listener != null) {
                  this.listener.finish();
               }
            }

            break;
      }

   }

   public static RequestSession getInstance() {
      // The first call creates the shared session and later calls return that same object.
      if (instance == null) {
         instance = new RequestSession();
      }
      return instance;
   }

    public final void open(String t) {
      this.retryTimer.text = StringConstants3.constantString19;
      this.target = t;
      // While another handler is active the session stays disabled, but the target and placeholder
      // below are still updated.
      if (ActionController2.activeHandler == null) {
         this.enabled = true;
         if (ActionController2.drawEnabled) {
            this.request.sendToBridge();
         }
      }

      this.request.placeholder = t;
   }

   public final void openWithListener(int intent, Registry listener, String target) {
      this.retryTimer.text = StringConstants3.constantString19;
      this.target = target;
      this.request.handleKey(intent);
      // The listener is stored only if the key left text in the field; otherwise any earlier
      // listener, possibly null, is kept.
      if (!this.request.getFullText().equals(new String(new char[0]))) {
         if (ActionController2.activeHandler == null) {
            this.listener = listener;
            this.enabled = true;
         }
      }

      this.request.placeholder = target;
   }
}
