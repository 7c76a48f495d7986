/*
 * Draws an animated loading screen and tracks its progress across repeated update and draw calls.
 * update first steps the rotation counters through advance. It then moves revealCount toward 100
 * or toward ConfigSync.status, depending on the static flags in ConfigSync. When
 * ConfigSync.syncing and ConfigSync.busy are both false and ConfigSync.statusMessage is non-empty,
 * the screen is marked finished and the message replaces the title. draw reads this state to paint
 * a banded background, a rotating emblem made of two stars, a progress bar and, once finished, an
 * extra panel. Text needs a FontPair that ensureLoaded tries to build only once, and reset
 * restarts the counters and calls ConfigSync.startSync.
 */
package unnamed;

public final class AnimatedTitle {

   /**
    * Shown under the emblem. It starts as defaultTitle, update replaces it with
    * ConfigSync.statusMessage when the screen finishes, and reset restores defaultTitle.
    */
   private String title;
   /**
    * Set by update once a status message arrives while neither syncing nor busy. It switches draw
    * to the completed look and is the only state in which checkReset acts. Only reset clears it.
    */
   private boolean finished;
   /**
    * The progress value that sets the bar's fill width. update only ever raises it, by 1 or 3 per
    * call, and only reset brings it back to 0.
    */
   private int revealCount;
   /**
    * Rotation step of the front star, kept in 0..31 and advanced by one per tick. prevIndex holds
    * the previous tick's value so a second star trails one step behind.
    */
   private int currentIndex;
   private int prevIndex;
   /**
    * Rotation offset for the ring of arcs, kept in 0..31. advance steps it backwards, so the arcs
    * turn the opposite way from the stars.
    */
   private int phase;
   /**
    * Counts calls to advance and drives the cycling padding in buildPadding. It is never wrapped,
    * and reset returns it to 0.
    */
   private int tickCount;
   /**
    * One-shot guard for ensureLoaded. It is set before the first load attempt and never cleared,
    * not by reset and not by dispose, so a font is loaded at most once per instance.
    */
   private boolean initialized;
   /**
    * Null until ensureLoaded succeeds, and null again after dispose. drawLabels skips all text
    * while it is null.
    */
   private FontPair textFont;
   /**
    * Shared scratch objects. Every measure call overwrites textMetrics, so a width or lineHeight
    * must be read before the next measure call.
    */
   private final TextMetrics2 textMetrics;
   private final TextPaint textPaint;
   /**
    * One color per horizontal background band. drawSegments takes the band count from the length
    * of this array.
    */
   private static final int[] patternTable;
   private static final String defaultTitle;
   private static final String shortLabel;
   private static final String label;
   private static final String subtitle;
   private static final String footerText;
   /**
    * Appended 0 to 3 times to the unfinished title by buildPadding.
    */
   private static final String fillChar;
   /**
    * Appended to revealCount to form the number printed under the bar.
    */
   private static final String unitSuffix;
   // cosine of 32 evenly spaced angles around the circle
   private static final float[] waveTable;
   // numeric lookup table used to build the static strings and the asset paths
   private static int[] constants;

   {
      // Every instance starts on the same static default title. The metrics and paint objects are
      // created once here and reused by every text draw.
      this.title = defaultTitle;
      this.textMetrics = new TextMetrics2();
      this.textPaint = new TextPaint();
   }

   /**
    * True only while ConfigSync.syncing is set and the bar has reached 100. In that state the
    * syncing branch of update stops climbing.
    */
   public boolean isActive() {
      return ConfigSync.syncing && isAtLeast(this.revealCount, 100);
   }

   /**
    * Acts only on a finished screen. It returns false while unfinished. It returns true when force
    * is set, without changing any state. Otherwise it calls reset, which also starts a new
    * ConfigSync sync, and returns false.
    */
   public boolean checkReset(boolean force) {
      if(isZero(this.finished?1:0)) {
         return false;
      }
      if(isNonZero(force?1:0)) {
         return true;
      }
      this.reset();
      return false;
   }

   /**
    * Intended to run once per frame before draw. advance runs first on every path, including the
    * busy branch's early return, so the animation keeps turning whatever the progress does.
    */
   public void update() {
      this.advance();
      if(isNonZero(ConfigSync.syncing?1:0)) {
         // The step is 3 while more than 12 remain and 1 after that, so the bar slows near its
         // goal. From 80 the value goes 83, 86, 89, then 90, 91 and so on, reaching 100 after 14
         // updates.
         if(isLess(this.revealCount, 100)) {
            this.revealCount += (isGreater(100 - this.revealCount, 12)?3:1);
            // Caps the value at 100.
            if(isGreater(this.revealCount, 100)) {
               this.revealCount = 100;
            }
         }
      } else {
         // Not syncing: the value keeps climbing toward ConfigSync.status while ConfigSync.busy is
         // set or no status message exists yet. A target below revealCount leaves the value
         // unchanged, because this branch only adds.
         if(ConfigSync.busy || ConfigSync.statusMessage.length() <= 0) {
            // ConfigSync.status is read fresh on every update, so a rising target is followed step
            // by step, 3 at a time while more than 12 remain.
            int target = ConfigSync.status;
            if(isLess(this.revealCount, target)) {
               this.revealCount += (isGreater(target - this.revealCount, 12)?3:1);
               if(isGreater(this.revealCount, target)) {
                  this.revealCount = target;
               }
            }
            return;
         }

         // Reached only when not syncing, not busy and a message is present. The screen becomes
         // finished and shows the message in place of the title. Later updates keep rewriting the
         // title from the message while those conditions hold.
         this.finished = true;
         this.title = ConfigSync.statusMessage;
      }

   }

   /**
    * Paints back to front: bands, top and bottom 3-pixel strips, arc ring, the flat shape from
    * drawDot, trailing star, current star, bar, finished panel and finally text. Each later call
    * covers the earlier ones.
    */
   public void draw(Glyph2 glyph, Painter2 painter, int width, int height) {
      this.drawSegments(painter, width, height);
      painter.setFlags(12618286);
      painter.strokeRect(0, 0, width, 3);
      painter.strokeRect(0, height - 3, width, 3);
      // The emblem sits 24 pixels above the middle. Its radius is a seventh of the shorter side,
      // but never below 18. For an 800 by 600 area this gives centerX 400, centerY 276 and radius
      // 85.
      int centerX = width / 2;
      int centerY = height / 2 - 24;
      int radius = Math.min(width, height) / 7;
      if(isLess(radius, 18)) {
         radius = 18;
      }

      this.drawDots(painter, centerX, centerY, radius);
      this.drawDot(painter, centerX, centerY, radius);
      // The star at the previous index is drawn first and the current one over it, so the two
      // overlap as a one-step trail.
      this.drawWaveRing(painter, centerX, centerY, radius, this.prevIndex, 7031326, 3810832);
      this.drawWaveRing(painter, centerX, centerY, radius, this.currentIndex, 13934615, 6044184);
      // The bar is three fifths of the width, centered, with its top 46 pixels below the emblem's
      // lower edge. With 800 by 600 and radius 85 this gives barWidth 480, barX 160 and barY 407.
      int barWidth = width * 3 / 5;
      int barHeight = 10;
      int barX = (width - barWidth) / 2;
      int barY = centerY + radius + 46;
      painter.setFlags(2759180);
      painter.drawPanel(barX, barY, barWidth, barHeight, 8, 8);
      // The fill is inset by one pixel on each side, so it spans barWidth minus 2, scaled by
      // revealCount out of 100. At width 480 and value 50 that is 478 * 50 / 100 = 239.
      // Multiplying before dividing keeps precision, and a result of 0 skips the fill entirely.
      int fillWidth = (barWidth - 2) * this.revealCount / 100;
      if(isPositive(fillWidth)) {
         int fillColor;
         if(isAtLeast(this.revealCount, 100)) {
            fillColor = 16763213;
         } else {
            fillColor = 13934615;
         }

         painter.setFlags(fillColor);
         painter.drawPanel(barX + 1, barY + 1, fillWidth, barHeight - 2, 6, 6);
         // A second panel a third as tall as the fill, drawn over the top of it.
         painter.setFlags(16769690);
         painter.drawPanel(barX + 1, barY + 1, fillWidth, (barHeight - 2) / 3, 6, 6);
      }

      // The frame is drawn after the fill so the fill never covers it. Its color changes once
      // revealCount reaches 100.
      int borderColor;
      if(isAtLeast(this.revealCount, 100)) {
         borderColor = 16769690;
      } else {
         borderColor = 9136686;
      }

      painter.setFlags(borderColor);
      painter.drawFrame(barX, barY, barWidth, barHeight, 8, 8);
      // The extra panel starts 22 pixels below the bar, behind where drawLabels places the two
      // finished lines.
      if(isNonZero(this.finished?1:0)) {
         this.drawMark(painter, barY + barHeight + 22, width);
      }

      // Text is drawn last so it sits on top of every shape.
      this.drawLabels(glyph, centerX, centerY, radius, barY, barHeight, width);
   }

   /**
    * Releases the font once. Any throwable from FontPair.dispose is swallowed, and the field is
    * cleared either way. initialized stays true, so ensureLoaded will not load again and no text
    * is drawn after this.
    */
   public void dispose() {
      if(isNotNull(this.textFont)) {
         try {
            this.textFont.dispose();
         } catch (Throwable ignored) {
            // a failed dispose still drops the font
         }

         this.textFont = null;
      }

   }

   /**
    * Returns every counter and the title to their start values, writes 0 into the shared
    * ConfigSync.status and starts a new sync. The font and its load guard are left as they are.
    */
   public void reset() {
      this.finished = false;
      this.revealCount = 0;
      this.currentIndex = 0;
      this.prevIndex = 0;
      this.phase = 0;
      this.tickCount = 0;
      this.title = defaultTitle;
      ConfigSync.status = 0;
      ConfigSync.startSync();
   }

   /**
    * prevIndex must be saved before currentIndex steps, or the two would be equal. The & 31 mask
    * keeps both counters in 0..31, and for phase it turns 0 minus 1 into 31 rather than -1.
    * tickCount is not masked.
    */
   private void advance() {
      this.prevIndex = this.currentIndex;
      this.currentIndex = this.currentIndex + 1 & 31;
      this.phase = this.phase - 1 & 31;
      ++this.tickCount;
   }

   /**
    * Splits the height into equal bands, one per patternTable color, each at least 1 pixel tall.
    * Every band starts at a multiple of segmentHeight, and the last one stretches to the bottom to
    * take the remainder of the integer division. For example, a height of 605 over 10 bands would
    * give nine bands of 60 and a last band of 65.
    */
   private void drawSegments(Painter2 painter, int width, int height) {
      int count = patternTable.length;
      int segmentHeight = height / count;
      if(isLess(segmentHeight, 1)) {
         segmentHeight = 1;
      }

      int y = 0;

      for(int i = 0; isLess(i, count); i++) {
         painter.setFlags(patternTable[i]);
         int currentHeight;
         if(isEqual(i, count - 1)) {
            currentHeight = height - y;
         } else {
            currentHeight = segmentHeight;
         }

         painter.strokeRect(0, y, width, currentHeight);
         y += segmentHeight;
      }

   }

   /**
    * A panel four fifths of the width, centered and 54 pixels tall. It is filled first and then
    * outlined, both with the same 10, 10 trailing arguments.
    */
   private void drawMark(Painter2 painter, int y, int width) {
      int markWidth = width * 4 / 5;
      int x = (width - markWidth) / 2;
      int markHeight = 54;
      painter.setFlags(2759180);
      painter.drawPanel(x, y, markWidth, markHeight, 10, 10);
      painter.setFlags(12618286);
      painter.drawFrame(x, y, markWidth, markHeight, 10, 10);
   }

   /**
    * Eight drawBorder calls on a square whose half-side is 1.65 times the emblem radius. Their
    * angle arguments are spaced 45 apart, and each gets 18 as its last argument. The shared offset
    * phase * 360 / 32 uses integer division, so phase 1 gives 11 and phase 31 gives 348. As phase
    * counts down, the whole set steps backwards by about 11 per tick.
    */
   private void drawDots(Painter2 painter, int centerX, int centerY, int radius) {
      int ringRadius = radius * 165 / 100;
      painter.setFlags(9132587);

      for(int i = 0; isLess(i, 8); i++) {
         int angle = i * 45 + this.phase * 360 / 32;
         painter.drawBorder(centerX - ringRadius, centerY - ringRadius, ringRadius * 2, ringRadius * 2, angle, 18);
      }

   }

   /**
    * A flat shape 1.4 times the radius wide and a third of it tall, centered on x. Its top sits
    * dotHeight / 3 above the emblem's lower edge. With radius 85 it is 119 by 28, with its top at
    * centerY + 85 - 9.
    */
   private void drawDot(Painter2 painter, int centerX, int centerY, int radius) {
      int dotWidth = radius * 140 / 100;
      int dotHeight = radius / 3;
      painter.setFlags(1313797);
      painter.drawBox(centerX - dotWidth / 2, centerY + radius - dotHeight / 3, dotWidth, dotHeight, 0, 360);
   }

   /**
    * Builds an eight-point star. Even points lie on radius and odd points on innerRadius, which is
    * 42 percent of it. The points are 4 table steps apart, so eight of them cover all 32 steps
    * once. rotation shifts every index by the same amount, which turns the star one step per tick.
    */
   private void drawWaveRing(Painter2 painter, int centerX, int centerY, int radius, int rotation, int fillColor, int lineColor) {
      int innerRadius = radius * 42 / 100;
      int[] xs = new int[8];
      int[] ys = new int[8];

      for(int i = 0; isLess(i, 8); i++) {
         int index = i * 4 + rotation & 31;
         int pointRadius;
         if(isZero(i & 1)) {
            pointRadius = radius;
         } else {
            pointRadius = innerRadius;
         }

         // Adding 24 steps, three quarters of a turn, turns the cosine lookup into a sine lookup,
         // so x uses cos and y uses sin of the same angle. With rotation 0 and i = 1, index 4
         // gives the inner point at 45 degrees, and y reads entry 28.
         xs[i] = centerX + (int)(pointRadius * waveTable[index]);
         ys[i] = centerY + (int)(pointRadius * waveTable[index + 24 & 31]);
      }

      // Fills eight slices running from the center to each pair of neighboring points. next wraps
      // 7 back to 0, which closes the shape.
      painter.setFlags(fillColor);

      for(int i = 0; isLess(i, 8); i++) {
         int next = i + 1 & 7;
         painter.drawOutline(centerX, centerY, xs[i], ys[i], xs[next], ys[next]);
      }

      // For each outer point (even i) this draws two edges, to the inner points on either side.
      // previous is i + 7 & 7, meaning i - 1 wrapped, so point 0 pairs with points 7 and 1.
      painter.setFlags(lineColor);

      for(int i = 0; isLess(i, 8); i += 2) {
         int previous = i + 7 & 7;
         int next = i + 1 & 7;
         painter.fillPanelRect(xs[previous], ys[previous], xs[i], ys[i]);
         painter.fillPanelRect(xs[i], ys[i], xs[next], ys[next]);
      }

      // Two discs over the middle. coreRadius is three fifths of innerRadius and centerRadius is
      // half of that. With radius 85 this gives innerRadius 35, coreRadius 21 and centerRadius 10.
      int coreRadius = innerRadius * 3 / 5;
      painter.setFlags(12618286);
      painter.drawBox(centerX - coreRadius, centerY - coreRadius, coreRadius * 2, coreRadius * 2, 0, 360);
      int centerRadius = coreRadius / 2;
      painter.setFlags(2298887);
      painter.drawBox(centerX - centerRadius, centerY - centerRadius, centerRadius * 2, centerRadius * 2, 0, 360);
   }

   /**
    * Loads the font on first use, then draws the label at the top, the title under the emblem and
    * the count under the bar, plus two more lines once finished. Any throwable from loading or
    * drawing ends the call silently, so a failure part-way can leave some lines drawn and others
    * not.
    */
   private void drawLabels(Glyph2 glyph, int centerX, int centerY, int radius, int barY, int barHeight, int width) {
      try {
         this.ensureLoaded();
         if(isNull(this.textFont)) {
            return;
         }

         this.drawText(glyph, label, centerX, 14, 10123838);
         // While unfinished, the title gets 0 to 3 trailing fill characters that change every 6
         // ticks. The finished message is shown as it is.
         String text = this.finished?this.title:this.title + this.buildPadding();
         // Wrapped to the width less 12 pixels on each side, starting 18 pixels below the emblem's
         // lower edge.
         this.drawWrappedText(glyph, text, centerX, centerY + radius + 18, 15983288, width - 24);
         // The count is printed 4 pixels below the bar's bottom edge.
         this.drawText(glyph, this.revealCount + unitSuffix, centerX, barY + barHeight + 4, 16765514);
         if(isNonZero(this.finished?1:0)) {
            this.drawText(glyph, subtitle, centerX, barY + barHeight + 30, 16765514);
            // The footer sits one label line height plus 6 below the subtitle, as measured by
            // measureTitle.
            this.drawText(glyph, footerText, centerX, barY + barHeight + 30 + this.measureTitle(), 12102250);
         }
      } catch (Throwable ignored) {
         return;
      }

   }

   /**
    * Draws centered on x by subtracting half the measured width. A null font, or a null or empty
    * string, draws nothing.
    */
   private void drawText(Glyph2 glyph, String text, int x, int y, int color) {
      if(isNotNull(this.textFont)) {
         if(isNotNull(text) && !isZero(text.length())) {
            this.textMetrics.measure(this.textFont, text);
            // Splits a packed 0xRRGGBB int into three floats in 0..1, with alpha fixed at 1. For
            // 0x336699 these are 0.2, 0.4 and 0.6.
            float red = (float)(color >> 16 & 255) / 255.0F;
            float green = (float)(color >> 8 & 255) / 255.0F;
            float blue = (float)(color & 255) / 255.0F;
            this.textPaint.setColor(red, green, blue, 1.0F);
            glyph.drawString(this.textFont, this.textPaint, text, x - (int)(this.textMetrics.width / 2.0F), y);

         }
      }
   }

   /**
    * Text that fits within maxWidth is drawn as a single line. Otherwise it is wrapped greedily on
    * a one-character separator built from constants, and the same character is used to rejoin
    * words on a line. Lines stack downward from y.
    */
   private void drawWrappedText(Glyph2 glyph, String text, int x, int y, int color, int maxWidth) {
      if(isNotNull(this.textFont)) {
         if(isNotNull(text) && !isZero(text.length())) {
            this.textMetrics.measure(this.textFont, text);
            if(isNonPositive(compareFloatsReversed(this.textMetrics.width, (float)maxWidth))) {
               this.drawText(glyph, text, x, y, color);
            } else {
               // Each further line goes lineHeight plus 4 lower, truncated to an int.
               int lineStep = (int)this.textMetrics.lineHeight + 4;
               int offset = 0;
               StringBuffer line = new StringBuffer();
               char[] separatorChars = new char[constants[1]];
               separatorChars[constants[2]] = (char)constants[63];
               // String.split reads the separator as a regular expression, and the resulting words
               // are fed one at a time into the loop below.
               String[] words = text.split(new String(separatorChars));

               // Each word is tried appended to the current line. If that exceeds maxWidth and the
               // line already holds text, the line is drawn and the word starts a new one. An
               // empty line accepts a word whatever its width, so an over-long word gets a line of
               // its own rather than being split or dropped.
               for(int i = 0; isLess(i, words.length); i++) {
                  String candidate;
                  if(isZero(line.length())) {
                     candidate = words[i];
                  } else {
                     char[] joinChars = new char[constants[1]];
                     joinChars[constants[2]] = (char)constants[63];
                     candidate = line.toString() + new String(joinChars) + words[i];
                  }

                  this.textMetrics.measure(this.textFont, candidate);
                  if(isPositive(compareFloats(this.textMetrics.width, (float)maxWidth)) && isPositive(line.length())) {
                     this.drawText(glyph, line.toString(), x, y + offset, color);
                     offset += lineStep;
                     line.setLength(0);
                     line.append(words[i]);
                  } else {
                     line.setLength(0);
                     line.append(candidate);
                  }
               }

               // The last line is still in the buffer after the loop and has to be drawn here.
               if(isPositive(line.length())) {
                  this.drawText(glyph, line.toString(), x, y + offset, color);
               }

            }
         }
      }
   }

   /**
    * Measures label only to get the font's line height, and returns that height plus 6. This
    * overwrites the shared textMetrics.
    */
   private int measureTitle() {
      this.textMetrics.measure(this.textFont, label);
      return (int)this.textMetrics.lineHeight + 6;
   }

   /**
    * tickCount / 6 % 4 yields 0, 1, 2 and 3 in turn, each held for 6 ticks: tick 20 gives 3
    * characters and tick 24 wraps back to 0. Once tickCount overflows to a negative value the
    * remainder is negative and the loop adds nothing.
    */
   private String buildPadding() {
      int count = this.tickCount / 6 % 4;
      StringBuffer padding = new StringBuffer();

      for(int i = 0; isLess(i, count); i++) {
         padding.append(fillChar);
      }

      return padding.toString();
   }

   /**
    * Loads the font at most once. initialized is set before anything can fail, so a missing
    * loader, missing entries or an exception all leave textFont null for good. Any exception is
    * printed to standard error.
    */
   private void ensureLoaded() {
      if(isNull(this.textFont) && !isNonZero(this.initialized?1:0)) {
         this.initialized = true;

         try {
            if (isNull(ResourceRegistry.resourceLoader)) {
               return;
            }

            // ImageData.unit is clamped to 2..4 and becomes part of the asset path. A unit of 1
            // uses the assets for 2, and a unit of 6 uses the assets for 4.
            int scale = ImageData.unit;
            if (isLess(scale, 2)) {
               scale = 2;
            } else if (isGreater(scale, 4)) {
               scale = 4;
            }

            char[] baseChars = new char[constants[26]];
            baseChars[constants[2]] = (char)constants[27];
            baseChars[constants[1]] = (char)constants[28];
            baseChars[constants[7]] = (char)constants[29];
            baseChars[constants[4]] = (char)constants[30];
            baseChars[constants[25]] = (char)constants[31];
            baseChars[constants[15]] = (char)constants[32];
            baseChars[constants[21]] = (char)constants[33];
            baseChars[constants[9]] = (char)constants[34];
            baseChars[constants[19]] = (char)constants[28];
            baseChars[constants[35]] = (char)constants[36];
            baseChars[constants[16]] = (char)constants[37];
            baseChars[constants[38]] = (char)constants[30];
            baseChars[constants[3]] = (char)constants[39];
            char[] separatorChars = new char[constants[1]];
            separatorChars[constants[2]] = (char)constants[30];
            // basePath is the fixed prefix characters, then the scale number, then a one-character
            // separator.
            String basePath = new StringBuilder().append(new String(baseChars)).append(scale).append(new String(separatorChars)).toString();
            ResourceLoader2 loader = ResourceRegistry.resourceLoader;
            char[] firstChars = new char[constants[40]];
            firstChars[constants[2]] = (char)constants[33];
            firstChars[constants[1]] = (char)constants[32];
            firstChars[constants[7]] = (char)constants[41];
            firstChars[constants[4]] = (char)constants[42];
            firstChars[constants[25]] = (char)constants[43];
            firstChars[constants[15]] = (char)constants[44];
            firstChars[constants[21]] = (char)constants[31];
            firstChars[constants[9]] = (char)constants[32];
            firstChars[constants[19]] = (char)constants[33];
            firstChars[constants[35]] = (char)constants[34];
            firstChars[constants[16]] = (char)constants[45];
            firstChars[constants[38]] = (char)constants[17];
            firstChars[constants[3]] = (char)constants[46];
            firstChars[constants[26]] = (char)constants[33];
            firstChars[constants[47]] = (char)constants[34];
            // The two file names differ in only two of their characters. Both are requested under
            // the same basePath through the shared ResourceRegistry.resourceLoader.
            CacheEntry3 firstEntry = loader.getEntry(new StringBuilder().append(basePath).append(new String(firstChars)).toString());
            loader = ResourceRegistry.resourceLoader;
            char[] secondChars = new char[constants[40]];
            secondChars[constants[2]] = (char)constants[33];
            secondChars[constants[1]] = (char)constants[32];
            secondChars[constants[7]] = (char)constants[41];
            secondChars[constants[4]] = (char)constants[42];
            secondChars[constants[25]] = (char)constants[43];
            secondChars[constants[15]] = (char)constants[44];
            secondChars[constants[21]] = (char)constants[31];
            secondChars[constants[9]] = (char)constants[32];
            secondChars[constants[19]] = (char)constants[33];
            secondChars[constants[35]] = (char)constants[34];
            secondChars[constants[16]] = (char)constants[45];
            secondChars[constants[38]] = (char)constants[17];
            secondChars[constants[3]] = (char)constants[48];
            secondChars[constants[26]] = (char)constants[33];
            secondChars[constants[47]] = (char)constants[49];
            CacheEntry3 secondEntry = loader.getEntry(new StringBuilder().append(basePath).append(new String(secondChars)).toString());
            // If either scaled entry reports that it does not exist, both entries are replaced, so
            // the pair never mixes scaled and fallback assets.
            if (!isNonZero(firstEntry.exists()? 1 : 0) || isZero(secondEntry.exists()? 1 : 0)) {
               // fall back to the fixed default path when the scaled assets are missing
               ResourceLoader2 fallbackLoader = ResourceRegistry.resourceLoader;
               // The fallback path repeats basePath's prefix characters without the scale number.
               // It then adds two more characters, followed by the same file-name characters as
               // the first scaled name.
               char[] fallbackFirstChars = new char[constants[50]];
               fallbackFirstChars[constants[2]] = (char)constants[27];
               fallbackFirstChars[constants[1]] = (char)constants[28];
               fallbackFirstChars[constants[7]] = (char)constants[29];
               fallbackFirstChars[constants[4]] = (char)constants[30];
               fallbackFirstChars[constants[25]] = (char)constants[31];
               fallbackFirstChars[constants[15]] = (char)constants[32];
               fallbackFirstChars[constants[21]] = (char)constants[33];
               fallbackFirstChars[constants[9]] = (char)constants[34];
               fallbackFirstChars[constants[19]] = (char)constants[28];
               fallbackFirstChars[constants[35]] = (char)constants[36];
               fallbackFirstChars[constants[16]] = (char)constants[37];
               fallbackFirstChars[constants[38]] = (char)constants[30];
               fallbackFirstChars[constants[3]] = (char)constants[39];
               fallbackFirstChars[constants[26]] = (char)constants[45];
               fallbackFirstChars[constants[47]] = (char)constants[30];
               fallbackFirstChars[constants[40]] = (char)constants[33];
               fallbackFirstChars[constants[51]] = (char)constants[32];
               fallbackFirstChars[constants[52]] = (char)constants[41];
               fallbackFirstChars[constants[10]] = (char)constants[42];
               fallbackFirstChars[constants[53]] = (char)constants[43];
               fallbackFirstChars[constants[54]] = (char)constants[44];
               fallbackFirstChars[constants[55]] = (char)constants[31];
               fallbackFirstChars[constants[24]] = (char)constants[32];
               fallbackFirstChars[constants[56]] = (char)constants[33];
               fallbackFirstChars[constants[8]] = (char)constants[34];
               fallbackFirstChars[constants[57]] = (char)constants[45];
               fallbackFirstChars[constants[58]] = (char)constants[17];
               fallbackFirstChars[constants[59]] = (char)constants[46];
               fallbackFirstChars[constants[60]] = (char)constants[33];
               fallbackFirstChars[constants[61]] = (char)constants[34];
               firstEntry = fallbackLoader.getEntry(new String(fallbackFirstChars));
               fallbackLoader = ResourceRegistry.resourceLoader;
               // Same as the first fallback name except for the two positions where the scaled
               // file names also differ.
               char[] fallbackSecondChars = new char[constants[50]];
               fallbackSecondChars[constants[2]] = (char)constants[27];
               fallbackSecondChars[constants[1]] = (char)constants[28];
               fallbackSecondChars[constants[7]] = (char)constants[29];
               fallbackSecondChars[constants[4]] = (char)constants[30];
               fallbackSecondChars[constants[25]] = (char)constants[31];
               fallbackSecondChars[constants[15]] = (char)constants[32];
               fallbackSecondChars[constants[21]] = (char)constants[33];
               fallbackSecondChars[constants[9]] = (char)constants[34];
               fallbackSecondChars[constants[19]] = (char)constants[28];
               fallbackSecondChars[constants[35]] = (char)constants[36];
               fallbackSecondChars[constants[16]] = (char)constants[37];
               fallbackSecondChars[constants[38]] = (char)constants[30];
               fallbackSecondChars[constants[3]] = (char)constants[39];
               fallbackSecondChars[constants[26]] = (char)constants[45];
               fallbackSecondChars[constants[47]] = (char)constants[30];
               fallbackSecondChars[constants[40]] = (char)constants[33];
               fallbackSecondChars[constants[51]] = (char)constants[32];
               fallbackSecondChars[constants[52]] = (char)constants[41];
               fallbackSecondChars[constants[10]] = (char)constants[42];
               fallbackSecondChars[constants[53]] = (char)constants[43];
               fallbackSecondChars[constants[54]] = (char)constants[44];
               fallbackSecondChars[constants[55]] = (char)constants[31];
               fallbackSecondChars[constants[24]] = (char)constants[32];
               fallbackSecondChars[constants[56]] = (char)constants[33];
               fallbackSecondChars[constants[8]] = (char)constants[34];
               fallbackSecondChars[constants[57]] = (char)constants[45];
               fallbackSecondChars[constants[58]] = (char)constants[17];
               fallbackSecondChars[constants[59]] = (char)constants[48];
               fallbackSecondChars[constants[60]] = (char)constants[33];
               fallbackSecondChars[constants[61]] = (char)constants[49];
               secondEntry = fallbackLoader.getEntry(new String(fallbackSecondChars));
            }
            // Built from whichever pair was chosen, with true as the third argument. If the
            // constructor throws, the catch below leaves textFont null.
            this.textFont = new FontPair(firstEntry, secondEntry, true);
         } catch (Throwable e) {
            e.printStackTrace();
            return;
         }

      }
   }

   /**
    * Small comparison helpers, used in place of the plain operators throughout the class.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Returns 1 when left is greater, 0 when equal and -1 otherwise, so NaN on either side counts
    * as smaller. In the wrap loop this means a NaN width never forces a line break.
    */
   private static int compareFloats(float left, float right) {
      return left > right?1:(left == right?0:-1);
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Mirror of compareFloats: -1 when left is smaller, 0 when equal and 1 otherwise, so NaN counts
    * as larger. drawWrappedText therefore sends a NaN width into its wrapping branch.
    */
   private static int compareFloatsReversed(float left, float right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Fills the 114-entry lookup table from fixed integer expressions. Every static string, array
    * size and index in the static block reads from this table.
    */
   private static void initConstants() {
      constants = new int[114];
      constants[0] = 0x1f ^ 0x7b;
      constants[1] = " ".length();
      constants[2] = (0xb6 ^ 0x89) & ~(0x2a ^ 0x15);
      constants[3] = 125 + 48 - 90 + 52 ^ 137 + 78 - 94 + 18;
      constants[4] = "   ".length();
      constants[5] = 21 + 37 - -22 + 69 ^ 59 + 63 - 38 + 54;
      constants[6] = ~0x7001 & 0xc0fa2f;
      constants[7] = "  ".length();
      constants[8] = 0x84 ^ 0x8a ^ (0x9f ^ 0x89);
      constants[9] = 0xa1 ^ 0xa6;
      constants[10] = 8 ^ 0x1a;
      constants[11] = ~0x521 & 0x6b4f3f;
      constants[12] = -(~0x20a & 0x5baf) & (~0x41 & 0x3a7ff5);
      constants[13] = -(~0x69e & 0x4fff) & (~0x1688 & 0xd4ffff);
      constants[14] = -(0xb ^ 0x6e) & (~0x4501 & 0x5c7f7d);
      constants[15] = 0xb2 ^ 0xb7;
      constants[16] = 0x4c ^ 0x1a ^ (0xed ^ 0xb1);
      constants[17] = 0x53 ^ 0x7d;
      constants[18] = -(~0x3881 & 0x79f3) & (~0x2082 & 0x2a7bff);
      constants[19] = 0x3e ^ 0x36;
      constants[20] = ~0x32 & 0xffc97f;
      constants[21] = 0xb2 ^ 0xb4;
      constants[22] = -(~0x21f0 & 0x3df1) & (~0x24 & 0xfffebe);
      constants[23] = ~0x14d1 & 0x8b7eff;
      constants[24] = 78 + 24 - 9 + 84 ^ 162 + 36 - 146 + 115;
      constants[25] = 0x63 ^ 0x67;
      constants[26] = 0x27 ^ 0x6f ^ (0xd2 ^ 0x97);
      constants[27] = 0x8d ^ 0xc3;
      constants[28] = 64 + 29 - 11 + 151 ^ 46 + 87 - 49 + 102;
      constants[29] = 0x28 ^ 0x67;
      constants[30] = 0x8d ^ 0xa2;
      constants[31] = 0 ^ 0x56 ^ (0x96 ^ 0x86);
      constants[32] = 0x46 ^ 0x29;
      constants[33] = 0xdb ^ 0xb5;
      constants[34] = 0x39 ^ 0x4d;
      constants[35] = 0x35 ^ 0x3c;
      constants[36] = 0x87 ^ 0xa7 ^ (9 ^ 0x50);
      constants[37] = 0x6e ^ 0x1d;
      constants[38] = 0xa5 ^ 0xae;
      constants[39] = "  ".length() ^ (0xe7 ^ 0x9d);
      constants[40] = 0xb0 ^ 0xbf;
      constants[41] = 0x72 ^ 0;
      constants[42] = 0x40 ^ 0x57 ^ (0x79 ^ 3);
      constants[43] = 53 + 43 - -25 + 99 ^ 176 + 84 - 204 + 133;
      constants[44] = 0x19 ^ 0x76 ^ "   ".length();
      constants[45] = 0x51 ^ 0x63;
      constants[46] = 0x44 ^ 0x62 ^ (0x70 ^ 0x30);
      constants[47] = 0x45 ^ 0x22 ^ (0xca ^ 0xa3);
      constants[48] = 0x3a ^ 0x4a;
      constants[49] = 0x2d ^ 0x4a;
      constants[50] = 0xb3 ^ 0xad;
      constants[51] = 54 + 135 - 115 + 101 ^ 6 + 28 - -77 + 80;
      constants[52] = 27 + 0 - -15 + 113 ^ 113 + 16 - 112 + 121;
      constants[53] = 0xad ^ 0xbe;
      constants[54] = 0x9e ^ 0x8a;
      constants[55] = 142 + 13 - 85 + 80 ^ 40 + 70 - 93 + 114;
      constants[56] = 94 + 85 - 118 + 99 ^ 89 + 102 - 63 + 55;
      constants[57] = 0x7f ^ 0x68 ^ (0xb1 ^ 0xbf);
      constants[58] = 0xb1 ^ 0xab;
      constants[59] = 93 + 212 - 130 + 44 ^ 25 + 154 - 173 + 186;
      constants[60] = 105 + 58 - 94 + 119 ^ 113 + 92 - 125 + 80;
      constants[61] = 0xaa ^ 0xb7;
      constants[62] = 199 + 253 - 449 + 252;
      constants[63] = 6 ^ 0x26;
      constants[64] = -(4 ^ 0x45) & (~0x401 & 0x9a7e7f);
      constants[65] = ~0x1047 & 0xf3f2ff;
      constants[66] = ~0xc35 & 0xffde7f;
      constants[67] = ~0x4410 & 0xb8de7a;
      constants[68] = 29 + 27 - -21 + 57 + (0x18 ^ 0x50) - (0xe2 ^ 0x8e) + (0x1b ^ 0x31);
      constants[69] = -(~0x441c & 0x64fd) & (~0x4312 & 0x146ff7);
      constants[70] = ~0x4e96 & 0x4ffe;
      constants[71] = 49 + 103 - 116 + 129;
      constants[72] = ~0x544 & 0x8b5f6f;
      constants[73] = 0x1d ^ 0x26 ^ (0x5f ^ 0x49);
      constants[74] = 0x3f ^ 0x15;
      constants[75] = -(~0xc5c & 0x2ffd) & (~0x48 & 0x2337ef);
      constants[76] = 0x47 ^ 0x71;
      constants[77] = -(~0x5252 & 0x7273) & (~0x414 & 0x2e3f3e);
      constants[78] = -(~0x120e & 0x5aff) & (~0x401 & 0x3a6fff);
      constants[79] = ~0x4044 & 0x4a6e57;
      constants[80] = -(~0x4201 & 0x7263) & (~0x200 & 0x6b777f);
      constants[81] = ~0x4203 & 0x4313;
      constants[82] = -(~0x6426 & 0x653f) & (~0x6044 & 0x7fff);
      constants[83] = 0xd3 ^ 0xba;
      constants[84] = -(~0x2a6c & 0x6a7d) & (~0x100 & 0x5fff);
      constants[85] = ~0x130 & 0x1ff7;
      constants[86] = 0x48 ^ 0x47 ^ (2 ^ 0x78);
      constants[87] = 0x1f ^ 0x3d;
      constants[88] = 0x11 ^ 0x46 ^ (0x2a ^ 0x3e);
      constants[89] = 0x7c ^ 0x37 ^ (0x58 ^ 0x76);
      constants[90] = ~0x4128 & 0x5fff;
      constants[91] = 0x6a ^ 0x46;
      constants[92] = 0xee ^ 0xa0 ^ (0x52 ^ 0x77);
      constants[93] = 181 + 148 - 224 + 140 ^ 142 + 44 - 139 + 110;
      constants[94] = 48 + 93 - 73 + 76 + (0x34 ^ 0x4e) - (79 + 7 - -1 + 70) + (116 + 84 - 120 + 55);
      constants[95] = ~0x5c60 & 0x5d71;
      constants[96] = -(~0x2d8 & 0x7ede) & (~0x4a & 0x7dff);
      constants[97] = -(~0xcc0 & 0x6dcd) & (~0x10 & 0x7fff);
      constants[98] = 0x7f ^ 0x1c;
      constants[99] = 0x62 ^ 0x7b ^ (0x14 ^ 0x2c);
      constants[100] = 0x30 ^ 0x16 ^ (0xd3 ^ 0xbc);
      constants[101] = 0x3a ^ 0x70;
      constants[102] = 0x38 ^ 0x79;
      constants[103] = 0x71 ^ 0x60 ^ (0x6b ^ 0x38);
      constants[104] = -(~0xbe0 & 0x2bfb) & (~0x40 & 0x3eff);
      constants[105] = 171 + 184 - 253 + 113 + (13 + 150 - -8 + 20) - (~0x5880 & 0x59e6) + (110 + 187 - 264 + 156);
      constants[106] = -(~0x1aa6 & 0x7aef) & (~0x12 & 0x7efb);
      constants[107] = ~0x108 & 0x1fcb;
      constants[108] = 0x48 ^ 0x1c;
      constants[109] = -(~0x3d54 & 0x7d55) & (~0x110 & 0x5ffd);
      constants[110] = 0xeb ^ 0xbb;
      constants[111] = 0x11 ^ 0x35 ^ (0x13 ^ 0x14);
      constants[112] = (0x63 ^ 5) + (85 + 125 - 72 + 43) - (0xb6 ^ 0xc7) + (0x81 ^ 0xb6);
      constants[113] = 0x71 ^ 0x2a ^ (0xc7 ^ 0xb9);
   }

   static {
      // Has to run first, because every array size and index later in this block comes from
      // constants.
      AnimatedTitle.initConstants();
      // drawWaveRing masks every lookup, including the +24 sine offset, with & 31, so all 32
      // positions of this table must be filled.
      float[] waves = new float[AnimatedTitle.constants[63]];
      waves[AnimatedTitle.constants[2]] = 1.0F;
      waves[AnimatedTitle.constants[1]] = 0.981F;
      waves[AnimatedTitle.constants[7]] = 0.924F;
      waves[AnimatedTitle.constants[4]] = 0.831F;
      waves[AnimatedTitle.constants[25]] = 0.707F;
      waves[AnimatedTitle.constants[15]] = 0.556F;
      waves[AnimatedTitle.constants[21]] = 0.383F;
      waves[AnimatedTitle.constants[9]] = 0.195F;
      waves[AnimatedTitle.constants[19]] = 0.0F;
      waves[AnimatedTitle.constants[35]] = -0.195F;
      waves[AnimatedTitle.constants[16]] = -0.383F;
      waves[AnimatedTitle.constants[38]] = -0.556F;
      waves[AnimatedTitle.constants[3]] = -0.707F;
      waves[AnimatedTitle.constants[26]] = -0.831F;
      waves[AnimatedTitle.constants[47]] = -0.924F;
      waves[AnimatedTitle.constants[40]] = -0.981F;
      waves[AnimatedTitle.constants[51]] = -1.0F;
      waves[AnimatedTitle.constants[52]] = -0.981F;
      waves[AnimatedTitle.constants[10]] = -0.924F;
      waves[AnimatedTitle.constants[53]] = -0.831F;
      waves[AnimatedTitle.constants[54]] = -0.707F;
      waves[AnimatedTitle.constants[55]] = -0.556F;
      waves[AnimatedTitle.constants[24]] = -0.383F;
      waves[AnimatedTitle.constants[56]] = -0.195F;
      waves[AnimatedTitle.constants[8]] = 0.0F;
      waves[AnimatedTitle.constants[57]] = 0.195F;
      waves[AnimatedTitle.constants[58]] = 0.383F;
      waves[AnimatedTitle.constants[59]] = 0.556F;
      waves[AnimatedTitle.constants[60]] = 0.707F;
      waves[AnimatedTitle.constants[61]] = 0.831F;
      waves[AnimatedTitle.constants[50]] = 0.924F;
      waves[AnimatedTitle.constants[5]] = 0.981F;
      waveTable = waves;
      // The band colors come from the same table. Several entries reuse the same color constant.
      int[] colors = new int[AnimatedTitle.constants[38]];
      colors[AnimatedTitle.constants[2]] = AnimatedTitle.constants[75];
      colors[AnimatedTitle.constants[1]] = AnimatedTitle.constants[77];
      colors[AnimatedTitle.constants[7]] = AnimatedTitle.constants[78];
      colors[AnimatedTitle.constants[4]] = AnimatedTitle.constants[79];
      colors[AnimatedTitle.constants[25]] = AnimatedTitle.constants[14];
      colors[AnimatedTitle.constants[15]] = AnimatedTitle.constants[80];
      colors[AnimatedTitle.constants[21]] = AnimatedTitle.constants[14];
      colors[AnimatedTitle.constants[9]] = AnimatedTitle.constants[79];
      colors[AnimatedTitle.constants[19]] = AnimatedTitle.constants[78];
      colors[AnimatedTitle.constants[35]] = AnimatedTitle.constants[77];
      colors[AnimatedTitle.constants[16]] = AnimatedTitle.constants[75];
      patternTable = colors;
      // The strings below are assembled one character at a time from the table: first the default
      // title, then the label and the two lines drawn once finished.
      char[] titleChars = new char[AnimatedTitle.constants[51]];
      titleChars[AnimatedTitle.constants[2]] = (char)AnimatedTitle.constants[81];
      titleChars[AnimatedTitle.constants[1]] = (char)AnimatedTitle.constants[43];
      titleChars[AnimatedTitle.constants[7]] = (char)AnimatedTitle.constants[33];
      titleChars[AnimatedTitle.constants[4]] = (char)AnimatedTitle.constants[49];
      titleChars[AnimatedTitle.constants[25]] = (char)AnimatedTitle.constants[63];
      titleChars[AnimatedTitle.constants[15]] = (char)AnimatedTitle.constants[34];
      titleChars[AnimatedTitle.constants[21]] = (char)AnimatedTitle.constants[82];
      titleChars[AnimatedTitle.constants[9]] = (char)AnimatedTitle.constants[83];
      titleChars[AnimatedTitle.constants[19]] = (char)AnimatedTitle.constants[63];
      titleChars[AnimatedTitle.constants[35]] = (char)AnimatedTitle.constants[0];
      titleChars[AnimatedTitle.constants[16]] = (char)AnimatedTitle.constants[84];
      titleChars[AnimatedTitle.constants[38]] = (char)AnimatedTitle.constants[63];
      titleChars[AnimatedTitle.constants[3]] = (char)AnimatedTitle.constants[44];
      titleChars[AnimatedTitle.constants[26]] = (char)AnimatedTitle.constants[83];
      titleChars[AnimatedTitle.constants[47]] = (char)AnimatedTitle.constants[85];
      titleChars[AnimatedTitle.constants[40]] = (char)AnimatedTitle.constants[86];
      defaultTitle = new String(titleChars);
      char[] shortLabelChars = new char[AnimatedTitle.constants[87]];
      shortLabelChars[AnimatedTitle.constants[2]] = (char)AnimatedTitle.constants[88];
      shortLabelChars[AnimatedTitle.constants[1]] = (char)AnimatedTitle.constants[44];
      shortLabelChars[AnimatedTitle.constants[7]] = (char)AnimatedTitle.constants[83];
      shortLabelChars[AnimatedTitle.constants[4]] = (char)AnimatedTitle.constants[89];
      shortLabelChars[AnimatedTitle.constants[25]] = (char)AnimatedTitle.constants[33];
      shortLabelChars[AnimatedTitle.constants[15]] = (char)AnimatedTitle.constants[34];
      shortLabelChars[AnimatedTitle.constants[21]] = (char)AnimatedTitle.constants[63];
      shortLabelChars[AnimatedTitle.constants[9]] = (char)AnimatedTitle.constants[44];
      shortLabelChars[AnimatedTitle.constants[19]] = (char)AnimatedTitle.constants[90];
      shortLabelChars[AnimatedTitle.constants[35]] = (char)AnimatedTitle.constants[83];
      shortLabelChars[AnimatedTitle.constants[16]] = (char)AnimatedTitle.constants[91];
      shortLabelChars[AnimatedTitle.constants[38]] = (char)AnimatedTitle.constants[63];
      shortLabelChars[AnimatedTitle.constants[3]] = (char)AnimatedTitle.constants[92];
      shortLabelChars[AnimatedTitle.constants[26]] = (char)AnimatedTitle.constants[93];
      shortLabelChars[AnimatedTitle.constants[47]] = (char)AnimatedTitle.constants[94];
      shortLabelChars[AnimatedTitle.constants[40]] = (char)AnimatedTitle.constants[33];
      shortLabelChars[AnimatedTitle.constants[51]] = (char)AnimatedTitle.constants[49];
      shortLabelChars[AnimatedTitle.constants[52]] = (char)AnimatedTitle.constants[63];
      shortLabelChars[AnimatedTitle.constants[10]] = (char)AnimatedTitle.constants[34];
      shortLabelChars[AnimatedTitle.constants[53]] = (char)AnimatedTitle.constants[82];
      shortLabelChars[AnimatedTitle.constants[54]] = (char)AnimatedTitle.constants[83];
      shortLabelChars[AnimatedTitle.constants[55]] = (char)AnimatedTitle.constants[63];
      shortLabelChars[AnimatedTitle.constants[24]] = (char)AnimatedTitle.constants[95];
      shortLabelChars[AnimatedTitle.constants[56]] = (char)AnimatedTitle.constants[96];
      shortLabelChars[AnimatedTitle.constants[8]] = (char)AnimatedTitle.constants[97];
      shortLabelChars[AnimatedTitle.constants[57]] = (char)AnimatedTitle.constants[98];
      shortLabelChars[AnimatedTitle.constants[58]] = (char)AnimatedTitle.constants[63];
      shortLabelChars[AnimatedTitle.constants[59]] = (char)AnimatedTitle.constants[0];
      shortLabelChars[AnimatedTitle.constants[60]] = (char)AnimatedTitle.constants[84];
      shortLabelChars[AnimatedTitle.constants[61]] = (char)AnimatedTitle.constants[63];
      shortLabelChars[AnimatedTitle.constants[50]] = (char)AnimatedTitle.constants[44];
      shortLabelChars[AnimatedTitle.constants[5]] = (char)AnimatedTitle.constants[83];
      shortLabelChars[AnimatedTitle.constants[63]] = (char)AnimatedTitle.constants[85];
      shortLabelChars[AnimatedTitle.constants[99]] = (char)AnimatedTitle.constants[86];
      shortLabel = new String(shortLabelChars);
      char[] labelChars = new char[AnimatedTitle.constants[15]];
      labelChars[AnimatedTitle.constants[2]] = (char)AnimatedTitle.constants[27];
      labelChars[AnimatedTitle.constants[1]] = (char)AnimatedTitle.constants[100];
      labelChars[AnimatedTitle.constants[7]] = (char)AnimatedTitle.constants[27];
      labelChars[AnimatedTitle.constants[4]] = (char)AnimatedTitle.constants[101];
      labelChars[AnimatedTitle.constants[25]] = (char)AnimatedTitle.constants[102];
      label = new String(labelChars);
      char[] subtitleChars = new char[AnimatedTitle.constants[58]];
      subtitleChars[AnimatedTitle.constants[2]] = (char)AnimatedTitle.constants[103];
      subtitleChars[AnimatedTitle.constants[1]] = (char)AnimatedTitle.constants[104];
      subtitleChars[AnimatedTitle.constants[7]] = (char)AnimatedTitle.constants[42];
      subtitleChars[AnimatedTitle.constants[4]] = (char)AnimatedTitle.constants[63];
      subtitleChars[AnimatedTitle.constants[25]] = (char)AnimatedTitle.constants[48];
      subtitleChars[AnimatedTitle.constants[15]] = (char)AnimatedTitle.constants[93];
      subtitleChars[AnimatedTitle.constants[21]] = (char)AnimatedTitle.constants[105];
      subtitleChars[AnimatedTitle.constants[9]] = (char)AnimatedTitle.constants[42];
      subtitleChars[AnimatedTitle.constants[19]] = (char)AnimatedTitle.constants[63];
      subtitleChars[AnimatedTitle.constants[35]] = (char)AnimatedTitle.constants[30];
      subtitleChars[AnimatedTitle.constants[16]] = (char)AnimatedTitle.constants[63];
      subtitleChars[AnimatedTitle.constants[38]] = (char)AnimatedTitle.constants[98];
      subtitleChars[AnimatedTitle.constants[3]] = (char)AnimatedTitle.constants[93];
      subtitleChars[AnimatedTitle.constants[26]] = (char)AnimatedTitle.constants[106];
      subtitleChars[AnimatedTitle.constants[47]] = (char)AnimatedTitle.constants[42];
      subtitleChars[AnimatedTitle.constants[40]] = (char)AnimatedTitle.constants[63];
      subtitleChars[AnimatedTitle.constants[51]] = (char)AnimatedTitle.constants[95];
      subtitleChars[AnimatedTitle.constants[52]] = (char)AnimatedTitle.constants[107];
      subtitleChars[AnimatedTitle.constants[10]] = (char)AnimatedTitle.constants[63];
      subtitleChars[AnimatedTitle.constants[53]] = (char)AnimatedTitle.constants[108];
      subtitleChars[AnimatedTitle.constants[54]] = (char)AnimatedTitle.constants[93];
      subtitleChars[AnimatedTitle.constants[55]] = (char)AnimatedTitle.constants[109];
      subtitleChars[AnimatedTitle.constants[24]] = (char)AnimatedTitle.constants[63];
      subtitleChars[AnimatedTitle.constants[56]] = (char)AnimatedTitle.constants[44];
      subtitleChars[AnimatedTitle.constants[8]] = (char)AnimatedTitle.constants[106];
      subtitleChars[AnimatedTitle.constants[57]] = (char)AnimatedTitle.constants[83];
      subtitle = new String(subtitleChars);
      char[] footerChars = new char[AnimatedTitle.constants[40]];
      footerChars[AnimatedTitle.constants[2]] = (char)AnimatedTitle.constants[110];
      footerChars[AnimatedTitle.constants[1]] = (char)AnimatedTitle.constants[93];
      footerChars[AnimatedTitle.constants[7]] = (char)AnimatedTitle.constants[105];
      footerChars[AnimatedTitle.constants[4]] = (char)AnimatedTitle.constants[42];
      footerChars[AnimatedTitle.constants[25]] = (char)AnimatedTitle.constants[63];
      footerChars[AnimatedTitle.constants[15]] = (char)AnimatedTitle.constants[111];
      footerChars[AnimatedTitle.constants[21]] = (char)AnimatedTitle.constants[63];
      footerChars[AnimatedTitle.constants[9]] = (char)AnimatedTitle.constants[95];
      footerChars[AnimatedTitle.constants[19]] = (char)AnimatedTitle.constants[107];
      footerChars[AnimatedTitle.constants[35]] = (char)AnimatedTitle.constants[63];
      footerChars[AnimatedTitle.constants[16]] = (char)AnimatedTitle.constants[108];
      footerChars[AnimatedTitle.constants[38]] = (char)AnimatedTitle.constants[93];
      footerChars[AnimatedTitle.constants[3]] = (char)AnimatedTitle.constants[32];
      footerChars[AnimatedTitle.constants[26]] = (char)AnimatedTitle.constants[112];
      footerChars[AnimatedTitle.constants[47]] = (char)AnimatedTitle.constants[34];
      footerText = new String(footerChars);
      // fillChar and unitSuffix are single characters, each built from a one-element array.
      char[] fillChars = new char[AnimatedTitle.constants[1]];
      fillChars[AnimatedTitle.constants[2]] = (char)AnimatedTitle.constants[17];
      fillChar = new String(fillChars);
      char[] suffixChars = new char[AnimatedTitle.constants[1]];
      suffixChars[AnimatedTitle.constants[2]] = (char)AnimatedTitle.constants[113];
      unitSuffix = new String(suffixChars);
   }
}
