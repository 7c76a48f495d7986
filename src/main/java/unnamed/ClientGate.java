package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Game b's way in and what comes back: connect opens the connection to the chosen server (the
 * address key PropertyCache.empty and its port); start signs in with the account of the login
 * form, register creates an account, recover asks for a lost password, sendTriple creates a
 * character (name, row, look), sendMove walks the player and sendShort asks for the data of a
 * sprite by id. Each request is
 * queued on ConnectionRegistry's dispatcher; the connection sends it. A connect that fails closes
 * the status and tells the player so.
 *
 * What the server sends is handled in onPacket, by type: the answer to a sign-in, registration or
 * recovery (LOGIN: accepted or not, and its text), the player's characters (CHARACTERS: name and
 * kind of each), the world (WORLD: the player first, then the others: id, x, y, name; then the
 * things of the place, then the index of the place and of its part, and the player's hit points
 * and power, each with its full count; the world's screen opens), a move
 * (MOVE: id and the point it walks to), a chat line (CHAT: channel, sender, text; a bubble over the
 * sender when it is in the world), a tile (TILE: id, image bytes, kept
 * in FileStore4's tile cache) and sprite data (SPRITE: id, layout bytes, image bytes, kept in ShortKeyCache), the
 * enemies of the place (ENEMIES: id, x, y, name, level, hit points; each a figure of the world
 * and a mark on the world map), a figure's hit points left (POINTS: id, hit points), a task of the
 * player (TASK: its place in the list, then EntryRecord2's kind, count done, count asked, label,
 * name, the id of its figure and its map; CommandHandler.entries, a task held changed in place),
 * the player's bag (BAG: its count of places, then the kind of the item in each, 0 a free place;
 * CommandHandler.slots), an effect between two figures (EFFECT: kind, look, from, to, amount; the answer
 * to an action), an animation drawn over things (ANIMATION: its index, then its frames: tile,
 * x, y), a projectile's sprite (TEMPLATE: its index, its count, then its frames: tile, x, y), and
 * what a played effect asks for: its pattern (PATTERN: id, bytes) and its image (EFFECT_IMAGE: id,
 * image bytes), and the look sets of the characters' parts (LOOKS: their count, then each set's id,
 * kind (SlotArray's mode) and its parts' tile and shift; Registry2.slotArrays, the sets the
 * character select and creation draw from). A type it does not know is skipped.
 */
public final class ClientGate implements PacketListener {
   public static final byte LOGIN = 1;
   public static final byte CHARACTERS = 2;
   public static final byte WORLD = 3;
   public static final byte MOVE = 4;
   public static final byte CHAT = 5;
   public static final byte TILE = 6;
   public static final byte SPRITE = 7;
   public static final byte ENEMIES = 8;
   public static final byte EFFECT = 9;
   public static final byte ANIMATION = 10;
   public static final byte TEMPLATE = 11;
   public static final byte PATTERN = 12;
   public static final byte EFFECT_IMAGE = 13;
   public static final byte LOOKS = 14;
   public static final byte POINTS = 15;
   public static final byte TASK = 16;
   public static final byte BAG = 17;
   // the kinds of effect: a shell that flies to the figure and lands its hit, a particle that
   // rises from the figure it starts at and homes on the other, a group of particles rising at
   // the figure it goes to, a projectile (the sprite of its look) played over the figure it goes
   // to as many times as its amount, a flash of lightning from the one figure to the other (its
   // amount the colour of its highlight), an animation (Playback: the pattern and image of its
   // look, which it asks for) played over the figure it goes to as many times as its amount
   public static final int SHELL = 0;
   public static final int PARTICLE = 1;
   public static final int PARTICLES = 2;
   public static final int PROJECTILE = 3;
   public static final int LIGHTNING = 4;
   public static final int ANIMATION_EFFECT = 5;
   // the patterns Playback keeps, by look (0..19)
   private static final int PLAYBACK_PATTERNS = 20;
   public static final int SIGN_IN = 2000;
   public static final int REGISTER = 2001;
   public static final int RECOVER = 2002;
   public static final int CREATE = 2003;
   public static final int SPRITE_REQUEST = 2004;
   public static final int TRAVEL = 2005;
   public static final int MOVE_REQUEST = 2006;
   private static ClientGate instance;

   public static ClientGate getInstance() {
      if (instance == null) {
         instance = new ClientGate();
      }
      return instance;
   }

   public final boolean isConnected() {
      return Connection.getInstance().isConnected();
   }

   public final boolean connect() {
      if (this.isConnected()) {
         return true;
      }
      try {
         Connection.open(PropertyCache.empty, PropertyCache.portOf(PropertyCache.empty), this);
         GameLoop2.setStatus(null);
         return true;
      } catch (Exception e) {
         GameLoop2.setStatus(null);
         GameLoop2.showAlert(String.valueOf(e.getMessage()));
         return false;
      }
   }

   /** Signs in with the account entered in the login form. */
   public final void start() {
      if (this.connect()) {
         ConnectionRegistry.getDispatcher().post(SIGN_IN, new String[] {GameMenuScreen.login, GameMenuScreen.password});
      }
   }

   public final void register(String name, String password, String mail) {
      if (this.connect()) {
         ConnectionRegistry.getDispatcher().post(REGISTER, new String[] {name, password, mail});
      }
   }

   public final void recover(String name) {
      if (this.connect()) {
         ConnectionRegistry.getDispatcher().post(RECOVER, name);
      }
   }

   /** Creates a character: its name, its row (kind) and its look. */
   public final void sendTriple(String name, int row, int look) {
      ConnectionRegistry.getDispatcher().post(CREATE, new String[] {name, String.valueOf(row), String.valueOf(look)});
   }

   /** The player walks to (x, y) of the world. */
   public final void sendMove(int x, int y) {
      ConnectionRegistry.getDispatcher().post(MOVE_REQUEST, new int[] {x, y});
   }

   /** Asks for the data of a sprite. */
   public final void sendShort(short id) {
      ConnectionRegistry.getDispatcher().post(SPRITE_REQUEST, new int[] {id});
   }

   @Override
   public final void onConnect() {
   }

   /** The connection was lost: back to the main menu, as when the player leaves. */
   @Override
   public final void onDisconnect() {
      if (GameLoop2.instance != null) {
         GameLoop2.instance.resetFlags();
      }
   }

   @Override
   public final void onError() {
      this.onDisconnect();
   }

   @Override
   public final void onPacket(PacketBuffer packet) {
      DataInputStream in = packet.getInput();
      try {
         switch (packet.type) {
            case LOGIN: {
               boolean accepted = in.readBoolean();
               String text = in.readUTF();
               if (accepted) {
                  GameLoop2.setStatus(null);
               } else {
                  GameLoop2.setStatus(text);
                  Connection.getInstance().disconnect();
               }
               return;
            }
            case CHARACTERS: {
               // the three places of the character select; each character: name, kind, level
               // and the look sets of its four parts
               int count = in.readUnsignedByte();
               String[] names = new String[count];
               byte[] kinds = new byte[count];
               MapScreen select = MapScreen.getInstance();
               int places = 3;
               select.labels = new String[places];
               select.names = new String[places];
               select.data = new byte[places];
               select.rightIndices = new int[places];
               select.heights = new int[places];
               select.offsets = new int[places];
               select.leftIndices = new int[places];
               select.widths = new int[places];
               for (int i = 0; i < count; ++i) {
                  names[i] = in.readUTF();
                  kinds[i] = in.readByte();
                  int level = in.readInt();
                  int[] looks = {in.readUnsignedShort(), in.readUnsignedShort(), in.readUnsignedShort(), in.readUnsignedShort()};
                  if (i < places) {
                     select.labels[i] = names[i];
                     select.names[i] = names[i];
                     select.data[i] = kinds[i];
                     select.rightIndices[i] = level;
                     select.heights[i] = looks[0];
                     select.offsets[i] = looks[1];
                     select.leftIndices[i] = looks[2];
                     select.widths[i] = looks[3];
                  }
               }
               for (int i = 0; i < places; ++i) {
                  lookSet(select.heights[i]);
                  lookSet(select.offsets[i]);
                  lookSet(select.leftIndices[i]);
                  lookSet(select.widths[i]);
               }
               select.found = true;
               select.attach();
               return;
            }
            case WORLD: {
               int count = in.readUnsignedByte();
               Registry2.owners.removeAllElements();
               // the bubbles of the place left go with it
               Drawable2.stateStopped.removeIf(effect -> effect instanceof Output);
               Output.current = null;
               for (int i = 0; i < count; ++i) {
                  BlockRenderer2 entity = i == 0 ? BlockRenderer2.getInstance() : new BlockRenderer2();
                  entity.id = in.readInt();
                  entity.baseX = in.readInt();
                  entity.posY = in.readInt();
                  entity.name = in.readUTF();
                  entity.sourceChannel = entity;
                  entity.targetX = entity.baseX;
                  entity.targetY = entity.posY;
                  entity.walking = false;
                  Registry2.owners.addElement(entity);
               }
               // then the things of the place (MovingSprite): id, x, y, state, and the figure
               // each shows (name, kind, its three look sets)
               int things = in.available() > 0 ? in.readUnsignedByte() : 0;
               ConnectionRegistry.movingSprites.removeAllElements();
               MovingSprite.tiles3 = new SpriteData[things];
               for (int i = 0; i < things; ++i) {
                  int id = in.readInt();
                  int x = in.readInt();
                  int y = in.readInt();
                  int state = in.readByte();
                  SpriteData tile = new SpriteData();
                  tile.name = in.readUTF();
                  tile.height = in.readByte();
                  tile.x = in.readUnsignedShort();
                  tile.y = in.readUnsignedShort();
                  tile.z = in.readUnsignedShort();
                  lookSet(tile.x);
                  lookSet(tile.y);
                  lookSet(tile.z);
                  MovingSprite.tiles3[i] = tile;
                  ConnectionRegistry.movingSprites.addElement(new MovingSprite(id, state, x, y, i));
               }
               MovingSprite.resetMovingSprites();
               // then the place the player is at (the world map marks it)
               if (in.available() > 0) {
                  WorldMap.currentIndex = in.readUnsignedByte();
                  Config2.timeValue = in.readUnsignedByte();
               }
               if (in.available() > 0) {
                  BlockRenderer2 player = BlockRenderer2.getInstance();
                  player.offsetY = in.readInt();
                  player.anchorX = in.readInt();
                  player.baseLevel = in.readInt();
                  player.cooldown = in.readInt();
               }
               Connection.getInstance().flipMode = false;
               GameLoop2.enterWorld();
               return;
            }
            case MOVE: {
               BlockRenderer2 entity = findEntity(in.readInt());
               int x = in.readInt();
               int y = in.readInt();
               if (entity != null) {
                  entity.walkTo(x, y);
               }
               return;
            }
            case CHAT: {
               String channel = in.readUTF();
               String sender = in.readUTF();
               String text = in.readUTF();
               NavigationHistory history = NavigationHistory.getInstance();
               TextPanel3 panel = history.findEntry(channel);
               if (panel == null) {
                  panel = history.addEntry(channel);
               }
               panel.appendTagged(sender, text);
               // a character of the world who speaks shows the line in a bubble over it
               for (int i = 0; i < Registry2.owners.size(); ++i) {
                  BlockRenderer2 speaker = (BlockRenderer2) Registry2.owners.elementAt(i);
                  if (sender.equals(speaker.name)) {
                     Output.start(text, 1000, speaker);
                     break;
                  }
               }
               return;
            }
            case TILE: {
               short id = in.readShort();
               byte[] data = new byte[in.readInt()];
               in.readFully(data);
               FileStore4.store(String.valueOf(id), data);
               TileSet.imageCache.remove(String.valueOf(id));
               return;
            }
            case SPRITE: {
               short id = in.readShort();
               byte[] data = new byte[in.readInt()];
               in.readFully(data);
               byte[] image = new byte[in.readInt()];
               in.readFully(image);
               ShortKeyCache.put(id, data, image);
               return;
            }
            case ENEMIES: {
               int count = in.readUnsignedByte();
               Registry2.enemies.removeAllElements();
               for (int i = 0; i < count; ++i) {
                  BlockRenderer2 enemy = new BlockRenderer2();
                  enemy.id = in.readInt();
                  enemy.baseX = in.readInt();
                  enemy.posY = in.readInt();
                  enemy.name = in.readUTF();
                  enemy.level = in.readShort();
                  enemy.offsetY = enemy.anchorX = in.readInt();
                  enemy.sourceChannel = enemy;
                  enemy.targetX = enemy.baseX;
                  enemy.targetY = enemy.posY;
                  Registry2.owners.addElement(enemy);
                  Registry2.enemies.addElement(new TimedEvent2(enemy.name, (byte) 0, (short) enemy.level, (short) 0, 0, enemy.name, new LineList(), enemy.baseX, enemy.posY));
               }
               return;
            }
            case POINTS: {
               BlockRenderer2 figure = findEntity(in.readInt());
               int points = in.readInt();
               if (figure != null) {
                  figure.offsetY = points;
               }
               return;
            }
            case TASK: {
               int slot = in.readUnsignedByte();
               EntryRecord2 task = new EntryRecord2(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt());
               EntryRecord2 held = CommandHandler.findByIdentifier(slot);
               if (held == null) {
                  if (CommandHandler.entries.size() <= slot) {
                     CommandHandler.entries.setSize(slot + 1);
                  }
                  CommandHandler.entries.setElementAt(task, slot);
               } else {
                  held.kind = task.kind;
                  held.index = task.index;
                  held.flags = task.flags;
                  held.label = task.label;
                  held.name = task.name;
                  held.offset = task.offset;
                  held.length = task.length;
               }
               return;
            }
            case BAG: {
               Object[] slots = new Object[in.readUnsignedByte()];
               for (int i = 0; i < slots.length; ++i) {
                  int kind = in.readUnsignedByte();
                  slots[i] = kind == 0 ? null : Integer.valueOf(kind);
               }
               CommandHandler.slots = slots;
               return;
            }
            case EFFECT: {
               int kind = in.readByte();
               short look = in.readShort();
               BlockRenderer2 from = findEntity(in.readInt());
               BlockRenderer2 to = findEntity(in.readInt());
               int amount = in.readInt();
               if (from == null || to == null) {
                  return;
               }
               if (kind == SHELL) {
                  Shell.spawn(from.baseX, from.posY, false, look, BlockRenderer2.frameCounter, to.baseX, amount, to);
               } else if (kind == PARTICLE) {
                  ConnectionRegistry.particles.addElement(new Particle4(from.baseX, from.posY, to));
               } else if (kind == PARTICLES) {
                  ConnectionRegistry.particles.addElement(new Particle4(to.baseX, to.posY));
               } else if (kind == PROJECTILE && look >= 0 && look < Registry2.templates.length && Registry2.templates[look] != null) {
                  Projectile.spawnAt(look, to, amount);
               } else if (kind == LIGHTNING) {
                  SyncVector2 path = new SyncVector2();
                  path.addElement(new Position4(to.baseX, to.posY));
                  PathWalker2.schedule(path, new Position4(from.baseX, from.posY), true, amount);
               } else if (kind == ANIMATION_EFFECT && look >= 0 && look < PLAYBACK_PATTERNS) {
                  Playback.play(look, to.baseX, to.posY, (byte) amount, (short) 0, 1);
               }
               return;
            }
            case ANIMATION: {
               int index = in.readUnsignedByte();
               SpriteStrip strip = new SpriteStrip();
               strip.lines = new SpriteData[in.readUnsignedByte()];
               for (int i = 0; i < strip.lines.length; ++i) {
                  strip.lines[i] = new SpriteData();
                  strip.lines[i].width = in.readUnsignedShort();
                  strip.lines[i].x = in.readShort();
                  strip.lines[i].y = in.readShort();
               }
               if (index < ConnectionRegistry.connections.length) {
                  ConnectionRegistry.connections[index] = strip;
               }
               return;
            }
            case TEMPLATE: {
               int index = in.readUnsignedByte();
               SpriteSet sprite = new SpriteSet();
               sprite.count = in.readShort();
               sprite.frames = new Metrics2[in.readUnsignedByte()];
               for (int i = 0; i < sprite.frames.length; ++i) {
                  sprite.frames[i] = new Metrics2();
                  sprite.frames[i].value1 = in.readUnsignedShort();
                  sprite.frames[i].value2 = in.readShort();
                  sprite.frames[i].value3 = in.readShort();
               }
               if (index >= Registry2.templates.length) {
                  SpriteSet[] templates = new SpriteSet[index + 1];
                  System.arraycopy(Registry2.templates, 0, templates, 0, Registry2.templates.length);
                  Registry2.templates = templates;
               }
               Registry2.templates[index] = sprite;
               return;
            }
            case PATTERN: {
               short id = in.readShort();
               byte[] data = new byte[in.readInt()];
               in.readFully(data);
               Playback.preloadPattern(id, data);
               return;
            }
            case EFFECT_IMAGE: {
               short id = in.readShort();
               byte[] data = new byte[in.readInt()];
               in.readFully(data);
               Playback.cacheData(id, data);
               return;
            }
            case LOOKS: {
               for (int count = in.readUnsignedShort(); count > 0; --count) {
                  int id = in.readUnsignedByte();
                  SlotArray set = new SlotArray(in.readByte());
                  for (int i = 0; set.slots != null && i < set.slots.length; ++i) {
                     set.slots[i] = new FrameInfo();
                     set.slots[i].tileIndex = in.readUnsignedShort();
                     set.slots[i].shiftX = in.readShort();
                     set.slots[i].shiftY = in.readShort();
                  }
                  Registry2.slotArrays[id] = set;
               }
               return;
            }
            default:
               return;
         }
      } catch (IOException e) {
         LogHelper.log(String.valueOf(e));
      }
   }

   /** A look set not sent yet is one of blank parts, each where it stands. */
   private static void lookSet(int id) {
      if (Registry2.slotArrays[id] == null) {
         SlotArray set = new SlotArray(0);
         for (int i = 0; i < set.slots.length; ++i) {
            set.slots[i] = new FrameInfo();
         }
         Registry2.slotArrays[id] = set;
      }
   }

   /** The entity of the world with this id, or null. */
   public static BlockRenderer2 findEntity(int id) {
      for (int i = 0; i < Registry2.owners.size(); ++i) {
         BlockRenderer2 entity = (BlockRenderer2) Registry2.owners.elementAt(i);
         if (entity.id == id) {
            return entity;
         }
      }
      return null;
   }
}
