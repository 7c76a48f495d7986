package unnamed;

public interface Drawable {
   void handleMessage(int code, Object payload);
}
