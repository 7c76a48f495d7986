/*
 * Maps coordinates from a source size to a target size and applies them to the GL scissor box and
 * viewport. With the mode fixed at logical, both calls scale every argument whenever width or
 * height differ, and pass them unchanged otherwise.
 */
package unnamed;

public class ScreenScaler
{
    public static int scaleX(int virtual)
    {
        // The int product is divided in float and truncated, e.g. 100 with target 1920 and source
        // 1280 gives 150.
        return (int) ((float) (virtual * AppContext.instance.getTargetWidth()) / (float) AppContext.instance.getSourceWidth());
    }

    public static int scaleY(int virtual)
    {
        return (int) ((float) (virtual * AppContext.instance.getTargetHeight()) / (float) AppContext.instance.getSourceHeight());
    }
    
    // In logical mode, coordinates are scaled whenever source and target sizes differ
    public static void setScissor(int x, int y, int width, int height)
    {
        if (isSameRef(mode, ScaleMode.Logical) && (!isEqual(AppContext.instance.getSourceWidth(), AppContext.instance.getTargetWidth()) || isNotEqual(AppContext.instance.getSourceHeight(), AppContext.instance.getTargetHeight()))) {
            AppContext.gl.glScissor(scaleX(x), scaleY(y), scaleX(width), scaleY(height));
        }
        else {
            AppContext.gl.glScissor(x, y, width, height);
        }
    }
    
    public static void setViewport(int x, int y, int width, int height)
    {
        // Same test as setScissor: one mismatched dimension makes both axes scale.
        if (isSameRef(mode, ScaleMode.Logical) && (!isEqual(AppContext.instance.getSourceWidth(), AppContext.instance.getTargetWidth()) || isNotEqual(AppContext.instance.getSourceHeight(), AppContext.instance.getTargetHeight()))) {
            AppContext.gl.glViewport(scaleX(x), scaleY(y), scaleX(width), scaleY(height));
        }
        else {
            AppContext.gl.glViewport(x, y, width, height);
        }
    }
    
    private static boolean isSameRef(final Object o1, final Object o2) {
        return o1 == o2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Private and never reassigned here, so the logical branch always applies.
     */
    private static ScaleMode mode = ScaleMode.Logical;

}
