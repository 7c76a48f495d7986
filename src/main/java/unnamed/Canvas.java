/*
 * Declares abstract drawing operations for subclasses to implement: dots, rows, lines, rectangles,
 * moving to a position, and drawing a Painter2.
 */
package unnamed;

public abstract class Canvas
{
    protected abstract void drawDot(int color);

    protected abstract void fillRow(int len);

    protected abstract void drawLine(int len, int dx);

    protected abstract void fillRect(int w, int h);

    protected abstract void moveTo(int x, int y);

    protected abstract void drawSprite(Painter2 painter);
}
