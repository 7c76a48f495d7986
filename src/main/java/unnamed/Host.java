package unnamed;

import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.File;
import java.util.HashSet;
import javax.swing.Timer;

/**
 * The host shell: one window whose surface the current slot paints, a frame timer that drives
 * SlotTable2, and the window's keys and pointer handed to the current slot.
 */
public final class Host extends Canvas implements KeyListener {
   public static final int FRAME_MILLIS = 50;
   private final HashSet<Integer> keysDown = new HashSet<>();
   private BufferedImage buffer;
   private Painter2 painter;
   private Frame frame;
   private Timer timer;
   // The screen the current slot showed at the last frame: when it changes, the slot's pending tap is dropped (clear).
   private Component shown;

   public static void main(String[] args) {
      Host host = new Host(Integer.getInteger("host.width", 480), Integer.getInteger("host.height", 640));
      host.open(Integer.getInteger("host.slot", 0));
   }

   public Host(int width, int height) {
      this.resizeSurface(width, height);
      this.setSize(width, height);
      this.setFocusTraversalKeysEnabled(false);
      this.addKeyListener(this);
      MouseAdapter pointer = new MouseAdapter() {
         public void mousePressed(MouseEvent e) {
            Task2 task = SlotTable2.getCurrent();
            if (task != null) {
               task.adjust(e.getX(), e.getY());
            }
         }

         public void mouseDragged(MouseEvent e) {
            Task2 task = SlotTable2.getCurrent();
            if (task != null) {
               task.setPosition(e.getX(), e.getY());
            }
         }

         public void mouseReleased(MouseEvent e) {
            Task2 task = SlotTable2.getCurrent();
            if (task != null) {
               task.setRange(e.getX(), e.getY());
            }
         }

         public void mouseExited(MouseEvent e) {
            Task2 task = SlotTable2.getCurrent();
            if (task != null && (e.getModifiersEx() & MouseEvent.BUTTON1_DOWN_MASK) == 0) {
               task.detach();
            }
         }
      };
      this.addMouseListener(pointer);
      this.addMouseMotionListener(pointer);
      this.addComponentListener(new ComponentAdapter() {
         public void componentResized(ComponentEvent e) {
            if (getWidth() > 0 && getHeight() > 0 && (getWidth() != buffer.getWidth() || getHeight() != buffer.getHeight())) {
               resizeSurface(getWidth(), getHeight());
               SlotTable2.updateAll();
            }
         }
      });
   }

   /** Starts the host: hands the games its services, configures the slots and activates the first. */
   public void start(int slot) {
      ResourceRegistry.resourceLoader = new ResourceLoader2(new File(System.getProperty("host.resources", resourceFolder())));
      ResourceRegistry.audioFactory = new AudioFactory();
      ResourceRegistry.clipboard = new TextClipboard();
      AppContext.instance = new AppContext(DeviceScope.width, DeviceScope.height);
      // A touched screen keeps its bottom third (in the games' units) for the games' on-screen keypads.
      int scale = Integer.getInteger("host.scale", 2);
      boolean touch = Boolean.getBoolean("host.touch");
      SlotTable2.configure(scale, touch, touch ? DeviceScope.height / scale / 3 : 0);
      SlotTable2.activate(slot);
   }

   /** The folder that holds the program's resources: where its classes were loaded from. */
   private static String resourceFolder() {
      try {
         return new File(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
      } catch (Exception e) {
         return "src/main/resources";
      }
   }

   private void open(int slot) {
      this.frame = new Frame();
      this.frame.add(this);
      this.frame.pack();
      this.frame.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            close();
         }

         public void windowIconified(WindowEvent e) {
            TaskRunner.setRunning(true);
            Task2 task = SlotTable2.getCurrent();
            if (task != null) {
               task.pause();
            }
         }

         public void windowDeiconified(WindowEvent e) {
            TaskRunner.setRunning(false);
            Task2 task = SlotTable2.getCurrent();
            if (task != null) {
               task.process();
            }
         }
      });
      this.frame.setVisible(true);
      this.requestFocus();
      this.start(slot);
      this.timer = new Timer(FRAME_MILLIS, e -> this.frame());
      this.timer.start();
   }

   private void resizeSurface(int width, int height) {
      this.buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      int[] pixels = ((DataBufferInt)this.buffer.getRaster().getDataBuffer()).getData();
      this.painter = new ImageData(width, height, pixels, null, true).getLazyView();
      DeviceScope.width = width;
      DeviceScope.height = height;
   }

   /** One frame: a queued slot switch, a tick of every running slot, then the current slot's paint. */
   public void frame() {
      if (DeviceScope.exitRequested) {
         this.close();
         return;
      }
      SlotTable2.reactivate();
      this.noteShown();
      SlotTable2.flushAll();
      Task2 task = this.noteShown();
      if (task != null) {
         this.painter.setSize(this.buffer.getWidth(), this.buffer.getHeight());
         try {
            task.attach(this.painter);
         } catch (Throwable t) {
            t.printStackTrace();
         }
      }
      this.repaint();
   }

   /**
    * The current slot, cleared where it shows another form or box than before: a key or a tap that
    * closed one (between frames or in its paint) leaves no tap for the slot's next tick, nor does a
    * tick that opened one for its paint.
    */
   private Task2 noteShown() {
      Task2 task = SlotTable2.getCurrent();
      if (task != null && task.getCurrent() != this.shown) {
         this.shown = task.getCurrent();
         task.clear();
      }
      return task;
   }

   private void close() {
      if (this.timer != null) {
         this.timer.stop();
      }
      for (int i = 0; i < SlotTable2.size(); ++i) {
         Task2 task = SlotTable2.getSlot(i);
         if (task != null) {
            try {
               task.close();
               task.pause();
            } catch (Throwable t) {
               t.printStackTrace();
            }
         }
      }
      if (this.frame != null) {
         this.frame.dispose();
      }
      System.exit(0);
   }

   public void update(Graphics g) {
      this.paint(g);
   }

   public void paint(Graphics g) {
      g.drawImage(this.buffer, 0, 0, null);
   }

   /**
    * The window's key codes as the games read them: the keypad's codes for arrows, fire and soft
    * keys (F3 the middle one, Descriptor4.commandOf). A character key gives 0: it reaches the slot
    * once, typed, through appendChar.
    */
   static int keyCode(KeyEvent e) {
      switch (e.getKeyCode()) {
         case KeyEvent.VK_UP:
            return -1;
         case KeyEvent.VK_DOWN:
            return -2;
         case KeyEvent.VK_LEFT:
            return -3;
         case KeyEvent.VK_RIGHT:
            return -4;
         case KeyEvent.VK_ENTER:
            return -5;
         case KeyEvent.VK_F1:
            return -6;
         case KeyEvent.VK_F2:
         case KeyEvent.VK_ESCAPE:
            return -7;
         case KeyEvent.VK_F3:
            return -9;
         case KeyEvent.VK_BACK_SPACE:
            return -8;
         default:
            return 0;
      }
   }

   public void keyPressed(KeyEvent e) {
      Task2 task = SlotTable2.getCurrent();
      int key = keyCode(e);
      if (task == null || key == 0) {
         return;
      }
      if (this.keysDown.add(key)) {
         task.setIndex(key);
      } else {
         task.seek(key);
      }
   }

   public void keyReleased(KeyEvent e) {
      Task2 task = SlotTable2.getCurrent();
      int key = keyCode(e);
      this.keysDown.remove(key);
      if (task != null && key != 0) {
         task.release(key);
      }
   }

   public void keyTyped(KeyEvent e) {
      Task2 task = SlotTable2.getCurrent();
      char c = e.getKeyChar();
      if (task != null && c != KeyEvent.CHAR_UNDEFINED && c >= ' ') {
         task.appendChar(c);
      }
   }
}
