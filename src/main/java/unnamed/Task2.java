package unnamed;

/**
 * One slot of the host: the calls that SlotTable2 and the host shell make on a game.
 */
public interface Task2 {
   void setMode(int scale, boolean flag, int fixedScale);

   void configure(int scale, boolean flag, int fixedScale);

   void begin();

   void reset();

   void close();

   void pause();

   void skip();

   boolean isReady();

   void process();

   void clear();

   void flush();

   Component getCurrent();

   long getDuration();

   void attach(Painter2 painter);

   void appendChar(char c);

   void setIndex(int key);

   void seek(int key);

   void release(int key);

   void detach();

   void adjust(int x, int y);

   void setRange(int x, int y);

   void setPosition(int x, int y);
}
