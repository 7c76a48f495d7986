/*
 * Runs one world entity's per-tick behaviour as a state machine over `state`. Its images, frame
 * lists, behaviour and leash range come from the shared `definitions` table indexed by `kind`, and
 * every threshold, frame number and effect id comes from the static `constants` table.
 * `updateState` first checks that the definition and current frame exist and delivers any pending
 * hit. It then runs the branch for the current state (falling and drifting, idling, chasing and
 * attacking, waiting, finishing, dropping to home height, special frames), which moves the entity,
 * picks its frame and may call Effects, Projectiles and Registry. Finally it runs the common
 * update, removes the entity if it is dead and flagged for removal, and passes the state to
 * `applyState`.
 */
package unnamed;

/**
 * Each instance holds its own position, health, animation and targeting fields. The static fields
 * (`constants`, `definitions`, `trackedSprite`, `actionDelay`) are shared by every instance, so
 * changing them affects all entities at once.
 */
public final class CodeTables extends RenderList {
   public static Node defaultNode;
   /**
    * Lookup table for every number this class compares against or assigns, always read by index.
    * The `direction` field initializer reads it, so it must be filled before any instance is
    * constructed or construction fails.
    */
   private static int[] constants;
   private static byte[][] rawData;
   /**
    * When either this or `rider` is non-null, state 3 skips all chase and attack logic and calls
    * `updateLinked` instead.
    */
   private CodeTables partner;
   private AnimatedSprite3 rider;
   /**
    * Multi-purpose tick value. In states 1 and 6 it is a vertical speed added to `posY` each tick.
    * In states 2 and 4 it counts idle ticks. In state 3 it marks the phase: zero while chasing,
    * `constants[2]` while returning home.
    */
   private int counter;
   /**
    * Staggers timing between entities through remainders in states 2 and 4. An entity whose
    * `spawnId` equals `constants[13]` is never forced into the death state by low health.
    */
   public short spawnId;
   /**
    * Halved with `constants[19]` to place attack effects at the entity's leading edge, on the side
    * facing the target.
    */
   public int width;
   public boolean marked;
   private byte variant;
   /**
    * Read only in state 3: zero runs the normal chase logic, any other value hands the tick to
    * `updateAltMode`.
    */
   private short mode;
   /**
    * Frame number chosen each tick by the active state branch. `updateState` also uses it on entry
    * as an index into the definition's `images` to decide whether the entity is drawable.
    */
   private int frame;
   private byte subtype;
   private static Resource sharedResource;
   /**
    * The blocked flags (`blockedRight`, `blockedLeft`, `blockedTop`, `blockedVertical`) are all
    * cleared every tick in state 1. In state 3 the return-home step moves the entity only while
    * `blockedVertical`, `blockedLeft` and `blockedRight` are clear.
    */
   public boolean blockedRight;
   /**
    * Projectile kind fired by non-elite entities attacking from range. Elite entities pass
    * `projectileKind` instead.
    */
   public short altProjectileKind;
   public boolean collided;
   /**
    * When set, state 1 uses this sprite's view frame to decide whether horizontal drift speeds up
    * or slows down; only when it is null does `AnimatedSprite3.getCurrent()` take its place.
    */
   public static AnimatedSprite3 trackedSprite;
   /**
    * Projectile kind used by elite ranged attacks. A positive value also makes a dead, removable
    * entity go back to `EntityPool`.
    */
   public short projectileKind;
   public boolean blockedLeft;
   public boolean blockedVertical;
   public AnimatedSprite3 owner;
   public boolean blockedTop;
   /**
    * Point target used when `targetKind` equals `constants[2]`. Its coordinates replace
    * `targetSprite`'s, and its `reached` flag is set once the entity gets close.
    */
   private Target target;
   private int idleTicks;
   /**
    * Horizontal speed in state 1, added to `posX` every tick. In state 3 it is instead a tick
    * count that grows by `constants[2]` per chase tick and is reset only when the entity arrives
    * home.
    */
   private int velocityX;
   /**
    * Ticks left before another tile bounce is allowed in state 1. Without it an entity resting on
    * a bouncing tile would flip its vertical speed every tick.
    */
   private int bounceCooldown;
   /**
    * With `actionDelay` this forms a time gate: idle entities in state 2 leave idling only once
    * `System.currentTimeMillis()` has reached `lastActionTime + actionDelay`.
    */
   private long lastActionTime;
   /**
    * Selects where state 3 reads target coordinates: zero means `targetSprite`, `constants[2]`
    * means `target`. Any other value leaves both target coordinates at `constants[1]` and makes no
    * attack.
    */
   private int targetKind;
   /**
    * Sprite this entity chases and hits. A pending hit is delivered to it at the top of
    * `updateState`, after which it is cleared. If it is null while `kind` is `constants[3]`,
    * `constants[4]` or `constants[5]`, the state is replaced with `constants[0]`.
    */
   private AnimatedSprite3 targetSprite;
   /**
    * Index into the definition's `idleFrames` or one row of `walkFrames`. Each branch wraps it
    * back to `constants[1]` when it reaches the end of the list it is using.
    */
   private int animationStep;
   public int posY;
   /**
    * Facing sign, set in state 3 to `constants[2]` when the target lies to the right and
    * `constants[13]` otherwise. It scales projectile origin offsets and is passed as the facing
    * byte to one effect.
    */
   public int direction = Tables.values[CodeTables.constants[0]];
   /**
    * When true, the entity removes itself from `Registry.activeList` at the end of any update in
    * which its health is zero or below.
    */
   private boolean removeWhenDead;
   /**
    * Per-kind definitions indexed by `kind`, holding `images`, `idleFrames`, `walkFrames`,
    * `behavior` and `range`. A null entry or null `images` makes `updateState` skip the entity
    * entirely.
    */
   public static SpriteDef[] definitions;
   /**
    * If this is null and the definition's `range` is nonzero, `updateState` does nothing after its
    * readiness check.
    */
   private Node node;
   /**
    * Centre of the horizontal leash in state 3 and the point the entity returns to after
    * attacking. `homeY` is the matching vertical anchor and also the floor that state 6 falls to.
    */
   public int homeX;
   /**
    * Current behaviour state, dispatched by the switch in `updateState`. The branches set it from
    * `constants` entries while the case labels are literal 1 to 9.
    */
   public int state;
   public int damage;
   /**
    * Marks a hit that has not yet been delivered. At the top of every update outside state
    * `constants[12]` it is applied to `targetSprite` and cleared, so a hit queued elsewhere lands
    * on the next tick.
    */
   public boolean attackPending;
   /**
    * Switches many branches to their elite variants: idle and walk frame lists, melee attacks with
    * type-specific effects, and `projectileKind` instead of `altProjectileKind`.
    */
   public boolean elite;
   public int homeY;
   /**
    * Hit points. At zero or below the entity enters state `constants[2]` unless exempted by
    * `spawnId`, and may be removed. An out-of-bounds reset in state 1 restores it from
    * `getType().maxHealth`.
    */
   public int health;
   public int knockback;
   public int height;
   /**
    * Start time for state 1's timer, which kinds `constants[14]` and `constants[15]` use instead
    * of falling.
    */
   private long spawnTime;
   /**
    * Shared minimum wait after `lastActionTime`, in milliseconds as compared with
    * `System.currentTimeMillis()`.
    */
   private static long actionDelay;
   /**
    * Index into `definitions`. Long chains of comparisons against `constants` entries choose
    * frames per kind.
    */
   public int kind;
   public int posX;

   /**
    * Advances this entity by one tick. It computes `ready` from the definition, frame and state;
    * applies any pending hit; forces the death state on zero health; runs the current state's
    * branch; then runs `updateCommon`, the removal check and `applyState`. Only the out-of-bounds
    * reset in state 1 returns before that tail.
    */
   public final void updateState() {
      int ready;
      // `ready` becomes `constants[1]` when the definition, its `images`, or (for non-elite
      // entities) the image at `frame` is missing. Otherwise it is `constants[2]` or
      // `constants[1]` depending on whether `state` is nonzero, so this label exits early with the
      // failing value.
      readyCheck: {
         if (isNull(definitions[this.kind])) {
            ready = constants[1];
         } else if (isNull(definitions[this.kind].images)) {
            ready = constants[1];
         } else {
            // Only non-elite entities need `frame` to be a valid index with a non-null image.
            // Elite entities pick frames from their own lists and skip this check.
            if (isZero(this.elite ? 1 : 0)) {
               if (isAtLeast(this.frame, definitions[this.kind].images.length)) {
                  ready = constants[1];
                  break readyCheck;
               }

               if (isNull(definitions[this.kind].images[this.frame])) {
                  ready = constants[1];
                  break readyCheck;
               }
            }

            int stateReady;
            if (isNonZero(this.state)) {
               stateReady = constants[2];
            } else {
               stateReady = constants[1];
            }

            ready = stateReady;
         }
      }

      // The rest of the tick runs only when `ready` is nonzero. Otherwise the entity is neither
      // moved nor reported this tick.
      if (isNonZero(ready)) {
         // The condition holds when `targetSprite` is null and `kind` equals `constants[3]`,
         // `constants[4]` or `constants[5]`. These kinds cannot act without a sprite target, so
         // their state is replaced with `constants[0]` before the switch.
         if (isNull(this.targetSprite) && (!notEqual(this.kind, constants[3]) || !notEqual(this.kind, constants[4]) || isEqual(this.kind, constants[5]))) {
            this.state = constants[0];
         }

         // An entity with no `node` but a nonzero leash range is frozen here. One with a `node`,
         // or with range zero, is updated.
         if (!isNull(this.node) || isZero(definitions[this.kind].range)) {
            // Delivers a hit queued on an earlier tick unless the state is `constants[12]`.
            // `targetSprite` is cleared after the hit so it is not delivered twice, and
            // `attackPending` is cleared even when there was no sprite to hit.
            if (notEqual(this.state, constants[12]) && isNonZero(this.attackPending ? 1 : 0)) {
               if (isNotNull(this.targetSprite)) {
                  this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                  this.targetSprite = null;
               }

               this.attackPending = constants[1] != 0;
            }

            // The check runs before the switch, so a dead entity takes the `constants[2]` branch
            // this same tick instead of finishing its old state.
            if (isNotPositive(this.health) && notEqual(this.spawnId, constants[13])) {
               this.state = constants[2];
            }

            // Each case handles one behaviour state. All of them fall through to the shared tail
            // after the switch, except the out-of-bounds reset in state 1.
            stateSwitch:
            switch(this.state) {
               case 1:
                  // Collision results are recomputed elsewhere, so they are cleared on every
                  // airborne tick to avoid carrying over from the previous position.
                  this.collided = constants[1] != 0;
                  this.blockedVertical = constants[1] != 0;
                  this.blockedTop = constants[1] != 0;
                  this.blockedLeft = constants[1] != 0;
                  this.blockedRight = constants[1] != 0;
                  // Kinds `constants[14]` and `constants[15]` skip movement entirely and only wait
                  // on the spawn timer at the end of this case.
                  if (notEqual(this.kind, constants[14]) && notEqual(this.kind, constants[15])) {
                     // Adds the fall acceleration to the vertical speed kept in `counter`, then
                     // applies the speed. For example, a `counter` of -4 rises by 4 pixels this
                     // tick, minus the added step.
                     this.counter += constants[2];
                     this.posY += this.counter;
                     // A non-null `trackedSprite` with a null view changes nothing this tick; the
                     // current sprite is used only when `trackedSprite` itself is null.
                     if (isNotNull(trackedSprite)) {
                        if (isNotNull(trackedSprite.view)) {
                           if (isGreater(trackedSprite.view.sprite.frame, constants[16])) {
                              // While the watched sprite's frame is above `constants[16]`, every
                              // `constants[17]`th frame pushes `velocityX` further from zero by
                              // `constants[18]`. It adds when the speed is above `constants[2]`
                              // and subtracts when below `constants[13]`, and speeds between those
                              // bounds are left alone.
                              if (isZero(GameClock.frameIndex % constants[17])) {
                                 if (isGreater(this.velocityX, constants[2])) {
                                    this.velocityX += constants[18];
                                 } else if (isLess(this.velocityX, constants[13])) {
                                    this.velocityX -= constants[18];
                                 }
                              }
                           } else if (isZero(GameClock.frameIndex % constants[19])) {
                              // Otherwise drift decays: every `constants[19]`th frame `velocityX`
                              // moves one `constants[2]` step back toward the band between
                              // `constants[13]` and `constants[2]`.
                              if (isGreater(this.velocityX, constants[2])) {
                                 this.velocityX -= constants[2];
                              } else if (isLess(this.velocityX, constants[13])) {
                                 this.velocityX += constants[2];
                              }
                           }
                        }
                     } else if (isNotNull(AnimatedSprite3.getCurrent()) && isNotNull(AnimatedSprite3.getCurrent().view)) {
                        // Same acceleration and decay as above, driven by the current sprite's
                        // view frame when no `trackedSprite` is set.
                        if (isGreater(AnimatedSprite3.getCurrent().view.sprite.frame, constants[16])) {
                           if (isZero(GameClock.frameIndex % constants[17])) {
                              if (isGreater(this.velocityX, constants[2])) {
                                 this.velocityX += constants[18];
                              } else if (isLess(this.velocityX, constants[13])) {
                                 this.velocityX -= constants[18];
                              }
                           }
                        } else if (isZero(GameClock.frameIndex % constants[19])) {
                           if (isGreater(this.velocityX, constants[2])) {
                              this.velocityX -= constants[2];
                           } else if (isLess(this.velocityX, constants[13])) {
                              this.velocityX += constants[2];
                           }
                        }
                     }

                     this.posX += this.velocityX;
                     int nextFrame;
                     // Picks the airborne frame by kind: groups of kinds share fixed frames, and
                     // three single kinds get their own. Any other kind uses `constants[44]` when
                     // elite and `constants[19]` otherwise.
                     if (notEqual(this.kind, constants[20]) && notEqual(this.kind, constants[21])) {
                        if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[24])) {
                           if (notEqual(this.kind, constants[25]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[28]) && notEqual(this.kind, constants[29]) && notEqual(this.kind, constants[30]) && notEqual(this.kind, constants[31])) {
                              if (notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[33])) {
                                 if (isEqual(this.kind, constants[5])) {
                                    nextFrame = constants[0];
                                 } else if (notEqual(this.kind, constants[34]) && notEqual(this.kind, constants[35]) && notEqual(this.kind, constants[36]) && notEqual(this.kind, constants[37]) && notEqual(this.kind, constants[38]) && notEqual(this.kind, constants[39]) && notEqual(this.kind, constants[40])) {
                                    if (isEqual(this.kind, constants[41])) {
                                       nextFrame = constants[17];
                                    } else if (isEqual(this.kind, constants[42])) {
                                       nextFrame = constants[18];
                                    } else if (isEqual(this.kind, constants[43])) {
                                       nextFrame = constants[44];
                                    } else {
                                       int eliteFrame;
                                       if (isNonZero(this.elite ? 1 : 0)) {
                                          eliteFrame = constants[44];
                                       } else {
                                          eliteFrame = constants[19];
                                       }

                                       nextFrame = eliteFrame;
                                    }
                                 } else {
                                    nextFrame = constants[12];
                                 }
                              } else {
                                 nextFrame = constants[45];
                              }
                           } else {
                              nextFrame = constants[46];
                           }
                        } else {
                           nextFrame = constants[47];
                        }
                     } else {
                        nextFrame = constants[45];
                     }

                     this.frame = nextFrame;
                     // The entity keeps falling only while `posY` is at most `tileRows *
                     // constants[48]` and `posX` lies within `leftColumn` to `rightColumn` times
                     // `constants[48]`, inclusive at both ends. Leaving that box triggers the
                     // reset below.
                     if (isAtMost(this.posY, Registry.tileRows * constants[48]) && isAtLeast(this.posX, Registry.leftColumn * constants[48]) && !isGreater(this.posX, Registry.rightColumn * constants[48])) {
                        // The masked tile test passes only when every bit of `constants[19]` is
                        // set in the tile value, so a tile with just some of those bits does not
                        // bounce.
                        if (isZero(this.bounceCooldown) && isEqual(World.tileAt(this.posX, this.posY) & constants[19], constants[19])) {
                           int bounce;
                           // Large downward speeds above `constants[46]` are replaced by the fixed
                           // `constants[49]`. Smaller ones are mirrored, so a `counter` of 3
                           // becomes -3 and the entity rises at the speed it fell.
                           if (isGreater(this.counter, constants[46])) {
                              bounce = constants[49];
                           } else {
                              bounce = -this.counter;
                           }

                           this.counter = bounce;
                           // Arms the cooldown so the next bounce can only happen after
                           // `constants[50]` ticks of decrement by `constants[2]`.
                           this.bounceCooldown = constants[50];
                        }

                        if (isPositive(this.bounceCooldown)) {
                           this.bounceCooldown -= constants[2];
                        }
                        break;
                     }

                     // Out of bounds, the entity is returned to origin with zeroed motion, full
                     // health from its type and state `constants[1]`. Kinds below `constants[3]`
                     // get frame `constants[1]`; others get their idle frame for the current tick.
                     this.counter = constants[1];
                     this.velocityX = constants[1];
                     this.posX = this.posY = constants[1];
                     this.health = this.getType().maxHealth;
                     this.state = constants[1];
                     if (isLess(this.kind, constants[3])) {
                        this.frame = constants[1];
                     } else {
                        this.frame = this.idleFrameForTick(GameClock.frameIndex);
                     }

                     this.idleTicks = constants[1];
                     // Returning here skips `updateCommon`, the removal check and `applyState`, so
                     // the reset is not reported on this tick.
                     return;
                  }

                  // `compareLongs` is positive once more than 1200 ms have passed since
                  // `spawnTime`. At exactly 1200 ms the state is unchanged.
                  if (isPositive(compareLongs(System.currentTimeMillis() - this.spawnTime, 1200L))) {
                     this.state = constants[1];
                  }
                  break;
               case 2:
                  this.idleTicks = constants[1];
                  // Elite kinds above `constants[21]` animate through their `idleFrames`. If that
                  // list is null they keep their current frame and never leave this state from
                  // here.
                  if (isNonZero(this.elite ? 1 : 0) && isGreater(this.kind, constants[21])) {
                     if (isNotNull(definitions[this.kind].idleFrames)) {
                        this.counter += constants[2];
                        // The step advances every `constants[19]`th frame and wraps to
                        // `constants[1]` at the list's end, so `idleFrames[animationStep]` stays
                        // in range.
                        if (isZero(GameClock.frameIndex % constants[19])) {
                           this.animationStep += constants[2];
                        }

                        if (isAtLeast(this.animationStep, definitions[this.kind].idleFrames.length)) {
                           this.animationStep = constants[1];
                        }

                        this.frame = definitions[this.kind].idleFrames[this.animationStep];
                        // Leaving idle needs `counter` above `constants[44] + spawnId %
                        // constants[44]` and the time gate to be open. Java's remainder keeps the
                        // sign of `spawnId`, so a negative id lowers the threshold. For example,
                        // with `lastActionTime` 1000 and `actionDelay` 500, the gate opens when
                        // the clock reads 1500.
                        if (isGreater(this.counter, constants[44] + this.spawnId % constants[44]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastActionTime + actionDelay), 0L))) {
                           this.state = constants[18];
                           this.counter = constants[1];
                        }
                     }
                     break;
                  }

                  // Non-elite idling depends on the definition's `behavior`. Values outside 0 to 5
                  // leave frame and counter unchanged, so the entity stays idle.
                  switch(definitions[this.kind].behavior) {
                     case 0:
                     case 1:
                     case 2:
                     case 3:
                        // Sets a fixed idle frame by kind group. `currentKind` and `step` are
                        // local and are not read afterwards.
                        if (notEqual(this.kind, constants[20]) && notEqual(this.kind, constants[21])) {
                           if (notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[5]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[33]) && notEqual(this.kind, constants[28])) {
                              if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[4])) {
                                 if (isEqual(this.kind, constants[43])) {
                                    this.frame = constants[46];
                                 } else {
                                    int currentKind = this.kind;
                                    int step = constants[2];
                                    this.frame = constants[1];
                                 }
                              } else {
                                 this.frame = constants[45];
                              }
                           } else {
                              this.frame = constants[2];
                           }
                        } else {
                           this.frame = constants[2];
                        }

                        // Same exit test as the elite branch, but `counter` keeps its value when
                        // the state changes to `constants[18]`.
                        this.counter += constants[2];
                        if (isGreater(this.counter, constants[44] + this.spawnId % constants[44]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastActionTime + actionDelay), 0L))) {
                           this.state = constants[18];
                        }

                        // An elite entity here overrides the kind frame with a blink: frame
                        // `constants[1]` while `frameIndex % constants[51]` exceeds
                        // `constants[2]`, and `constants[2]` otherwise.
                        if (isNonZero(this.elite ? 1 : 0)) {
                           int blinkFrame;
                           if (isGreater(GameClock.frameIndex % constants[51], constants[2])) {
                              blinkFrame = constants[1];
                           } else {
                              blinkFrame = constants[2];
                           }

                           this.frame = blinkFrame;
                        }
                        break stateSwitch;
                     case 4:
                     case 5:
                        // Non-elite kinds below `constants[3]` blink on a `constants[46]`-frame
                        // cycle. Other kinds take `frameForTick`. Elite entities reuse the current
                        // idle frame without advancing `animationStep`.
                        if (isZero(this.elite ? 1 : 0)) {
                           if (isLess(this.kind, constants[3])) {
                              int blinkFrame;
                              if (isGreater(GameClock.frameIndex % constants[46], constants[2])) {
                                 blinkFrame = constants[1];
                              } else {
                                 blinkFrame = constants[2];
                              }

                              this.frame = blinkFrame;
                           } else {
                              this.frame = this.frameForTick(GameClock.frameIndex);
                           }
                        } else {
                           this.frame = definitions[this.kind].idleFrames[this.animationStep];
                        }

                        this.counter += constants[2];
                        // Behaviours 4 and 5 have no time gate and a threshold of only `spawnId %
                        // constants[12]`, so they leave idle sooner than behaviours 0 to 3.
                        if (isGreater(this.counter, this.spawnId % constants[12])) {
                           this.state = constants[18];
                        }
                        break;
                     default:
                        break;
                  }
                  break;
               // Chase-and-attack state, handled by this class only for an unlinked entity with
               // `mode` zero.
               case 3:
                  if (isNull(this.partner) && isNull(this.rider)) {
                     if (isZeroShort(this.mode)) {
                        // Elite kinds above `constants[21]` chase with walk animations and do not
                        // run the attack code below. If `walkFrames` is null they do nothing this
                        // tick.
                        if (isNonZero(this.elite ? 1 : 0) && isGreater(this.kind, constants[21])) {
                           if (isNotNull(definitions[this.kind].walkFrames)) {
                              // A `counter` of zero means still approaching the target. Target
                              // coordinates stay at `constants[1]` when `targetKind` is neither
                              // zero nor `constants[2]`.
                              if (isZero(this.counter)) {
                                 int targetX = constants[1];
                                 int targetY = constants[1];
                                 if (isZero(this.targetKind)) {
                                    targetX = this.targetSprite.x;
                                    targetY = this.targetSprite.y;
                                 } else if (isEqual(this.targetKind, constants[2])) {
                                    targetX = this.target.x;
                                    targetY = this.target.y;
                                 }

                                 // The walk animation advances every `constants[19]`th frame,
                                 // independent of how far the entity moves.
                                 if (isZero(GameClock.frameIndex % constants[19])) {
                                    this.animationStep += constants[2];
                                 }

                                 // When the target is at least `constants[52]` away horizontally
                                 // and `constants[44]` vertically, the entity plays row
                                 // `constants[2]` of `walkFrames`; otherwise it plays row
                                 // `constants[1]`. Finishing either row ends the approach by
                                 // setting `counter` to the return phase.
                                 if (isAtLeast(MathUtil.abs(targetX - this.posX), constants[52]) && isAtLeast(MathUtil.abs(targetY - this.posY), constants[44])) {
                                    if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[2]].length)) {
                                       this.counter = constants[2];
                                       this.animationStep = constants[1];
                                    }

                                    this.frame = definitions[this.kind].walkFrames[constants[2]][this.animationStep];
                                    break;
                                 }

                                 if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[1]].length)) {
                                    this.counter = constants[2];
                                    this.animationStep = constants[1];
                                 }

                                 this.frame = definitions[this.kind].walkFrames[constants[1]][this.animationStep];
                                 break;
                              }

                              // Return phase: each tick closes the gap to home by `gap /
                              // constants[46]` on each axis when the behaviour is nonzero and no
                              // blocking flag is set. Integer division truncates toward zero, so a
                              // gap smaller than `constants[46]` gives a step of zero.
                              if (isEqual(this.counter, constants[2])) {
                                 if (isNonZero(definitions[this.kind].behavior) && isZero(this.blockedVertical ? 1 : 0) && isZero(this.blockedLeft ? 1 : 0) && isZero(this.blockedRight ? 1 : 0)) {
                                    this.posX += (this.homeX - this.posX) / constants[46];
                                    this.posY += (this.homeY - this.posY) / constants[46];
                                 }

                                 // Arrival means being within `constants[18]` of home on both
                                 // axes. It moves to state `constants[19]` and clears the step,
                                 // phase and the chase tick count kept in `velocityX`.
                                 if (isLess(MathUtil.abs(this.homeX - this.posX), constants[18]) && isLess(MathUtil.abs(this.homeY - this.posY), constants[18])) {
                                    this.state = constants[19];
                                    this.animationStep = constants[1];
                                    this.counter = constants[1];
                                    this.velocityX = constants[1];
                                 }
                              }
                           }
                           break;
                        }

                        // Non-elite, or elite at or below kind `constants[21]`: choose the chase
                        // frame by kind. Some kinds use a fixed frame, some blink, and some use
                        // `walkFrameForTick`.
                        int nextFrame;
                        if (notEqual(this.kind, constants[20]) && notEqual(this.kind, constants[21])) {
                           if (notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4])) {
                              if (isEqual(this.kind, constants[5])) {
                                 nextFrame = constants[47];
                              } else if (notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[33]) && notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[29]) && notEqual(this.kind, constants[30]) && notEqual(this.kind, constants[31]) && notEqual(this.kind, constants[7])) {
                                 if (isEqual(this.kind, constants[42])) {
                                    nextFrame = constants[46];
                                 } else if (notEqual(this.kind, constants[41]) && notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[5]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[43])) {
                                    int blinkFrame;
                                    // Blinking kinds show `constants[2]` for part of each
                                    // `constants[46]`-frame cycle. For the rest they show
                                    // `constants[12]` when the behaviour is `constants[18]` and
                                    // `constants[1]` otherwise.
                                    if (isGreater(GameClock.frameIndex % constants[46], constants[2])) {
                                       if (isEqual(definitions[this.kind].behavior, constants[18])) {
                                          blinkFrame = constants[12];
                                       } else {
                                          blinkFrame = constants[1];
                                       }
                                    } else {
                                       blinkFrame = constants[2];
                                    }

                                    nextFrame = blinkFrame;
                                 } else {
                                    nextFrame = this.walkFrameForTick(GameClock.frameIndex);
                                 }
                              } else {
                                 nextFrame = constants[12];
                              }
                           } else {
                              nextFrame = constants[45];
                           }
                        } else {
                           nextFrame = constants[45];
                        }

                        this.frame = nextFrame;
                        // Still approaching. Targeting, frame overrides, leash checks, movement
                        // and attacks all happen inside this block; a `counter` equal to
                        // `constants[2]` skips it and runs the return step after it.
                        if (isZero(this.counter)) {
                           int targetX = constants[1];
                           int targetY = constants[1];
                           if (isZero(this.targetKind)) {
                              targetX = this.targetSprite.x;
                              targetY = this.targetSprite.y;
                           } else if (isEqual(this.targetKind, constants[2])) {
                              targetX = this.target.x;
                              targetY = this.target.y;
                           }

                           // Replaces the frame with a close-range one when the horizontal gap is
                           // under `constants[48]` or under `constants[18]`, or the behaviour is
                           // zero.
                           if (!isAtLeast(MathUtil.abs(targetX - this.posX), constants[48]) || !isAtLeast(MathUtil.abs(targetX - this.posX), constants[18]) || isZero(definitions[this.kind].behavior)) {
                              int chaseFrame;
                              chase: {
                                 if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4])) {
                                    if (isEqual(this.kind, constants[5])) {
                                       chaseFrame = constants[47];
                                    } else {
                                       if (notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[33]) && notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[7])) {
                                          // Kinds `constants[41]`, `constants[3]`, `constants[4]`
                                          // and `constants[43]` animate through
                                          // `walkFrameForTick`. A definition with exactly
                                          // `constants[12]` images falls back to frame
                                          // `constants[1]`, since frame `constants[12]` would be
                                          // past its end.
                                          if (!notEqual(this.kind, constants[41]) || !notEqual(this.kind, constants[3]) || !notEqual(this.kind, constants[4]) || isEqual(this.kind, constants[43])) {
                                             chaseFrame = this.walkFrameForTick(GameClock.frameIndex);
                                             break chase;
                                          }

                                          if (isEqual(definitions[this.kind].images.length, constants[12])) {
                                             chaseFrame = constants[1];
                                             break chase;
                                          }
                                       }

                                       chaseFrame = constants[12];
                                    }
                                 } else {
                                    chaseFrame = constants[45];
                                 }
                              }

                              this.frame = chaseFrame;
                           }

                           // Elite entities close to the target, or with behaviour zero, use frame
                           // `constants[12]` unless their image count equals `constants[12]`. This
                           // is the same out-of-range guard as above.
                           if (isNonZero(this.elite ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - this.posX), constants[52]) || !isAtLeast(MathUtil.abs(targetX - this.posX), constants[44]) || isZero(definitions[this.kind].behavior))) {
                              int eliteFrame;
                              if (isEqual(definitions[this.kind].images.length, constants[12])) {
                                 eliteFrame = constants[1];
                              } else {
                                 eliteFrame = constants[12];
                              }

                              this.frame = eliteFrame;
                           }

                           // Elite walk frames advance on every tick here, not every
                           // `constants[19]`th, and wrap without ending the approach. This differs
                           // from the elite branch above.
                           if (isNonZero(this.elite ? 1 : 0)) {
                              this.animationStep += constants[2];
                              if (isAtLeast(MathUtil.abs(targetX - this.posX), constants[52]) && isAtLeast(MathUtil.abs(targetY - this.posY), constants[44])) {
                                 if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[2]].length)) {
                                    this.animationStep = constants[1];
                                 }

                                 this.frame = definitions[this.kind].walkFrames[constants[2]][this.animationStep];
                              } else {
                                 if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[1]].length)) {
                                    this.animationStep = constants[1];
                                 }

                                 this.frame = definitions[this.kind].walkFrames[constants[1]][this.animationStep];
                              }
                           }

                           // Reaching one of the frames `constants[12]`, `constants[45]` or
                           // `constants[47]` ends the approach after this tick.
                           if (!notEqual(this.frame, constants[12]) || !notEqual(this.frame, constants[45]) || isEqual(this.frame, constants[47])) {
                              this.counter = constants[2];
                           }

                           if (isNonZero(definitions[this.kind].behavior) && isZero(this.blockedVertical ? 1 : 0) && isNonZero(this.blockedLeft ? 1 : 0) && isNonZero(this.blockedRight ? 1 : 0)) {
                              this.posX += (targetX - this.posX) / constants[12];
                           }

                           // Leash: straying more than the definition's `range` from `homeX` on
                           // either side switches to the return phase.
                           if (isGreater(this.posX, this.homeX + definitions[this.kind].range)) {
                              this.counter = constants[2];
                           }

                           if (isLess(this.posX, this.homeX - definitions[this.kind].range)) {
                              this.counter = constants[2];
                           }

                           // Behaviours `constants[46]` and `constants[18]` also follow the target
                           // vertically, by `1 / constants[53]` of the gap per tick, unless
                           // vertically blocked.
                           if ((!notEqual(definitions[this.kind].behavior, constants[46]) || isEqual(definitions[this.kind].behavior, constants[18])) && isZero(this.blockedVertical ? 1 : 0)) {
                              this.posY += (targetY - this.posY) / constants[53];
                           }

                           // Counts approach ticks. Past `constants[55]` ticks the attack
                           // condition below is met even if the target was never reached.
                           this.velocityX += constants[2];
                           // Since `&&` binds tighter than `||`, this attacks when any one of
                           // these holds: an elite is within `constants[52]` horizontally and
                           // under `constants[54]` vertically; the target is under `constants[55]`
                           // on both axes; the tick count exceeds `constants[55]`; the phase is
                           // already `constants[2]`; or the walk step is `constants[19]` before
                           // the end of row `constants[1]` and the attack type is `constants[56]`
                           // or `constants[57]`.
                           if (isNonZero(this.elite ? 1 : 0)
                                 && isLess(MathUtil.abs(targetX - this.posX), constants[52])
                                 && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[54])
                                 || isLess(MathUtil.abs(targetX - this.posX), constants[55])
                                 && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[55])
                                 || !isAtMost(this.velocityX, constants[55])
                                 || !notEqual(this.counter, constants[2])
                                 || isNotNull(definitions)
                                 && isNotNull(definitions[this.kind].walkFrames)
                                 && isEqual(this.animationStep, definitions[this.kind].walkFrames[constants[1]].length - constants[19])
                                 && (!notEqual(this.getType().attackType, constants[56]) || isEqual(this.getType().attackType, constants[57]))) {
                              // Every attack ends the approach, so the entity returns home on the
                              // next tick whatever kind of attack follows.
                              this.counter = constants[2];
                              if (isZero(this.targetKind)) {
                                 // Elite melee: the hit is applied immediately and `attackPending`
                                 // is cleared, so the top of the next update does not hit again.
                                 // Effects are then chosen by `getType().attackType`.
                                 if (isNonZero(this.elite ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants[52]) && isLess(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                    this.attackPending = constants[1] != 0;
                                    if (isEqual(this.getType().attackType, constants[21])) {
                                       // For directional effects, `spawn` is used when the target
                                       // is strictly to the right. Otherwise `spawnFacing` mirrors
                                       // the effect with `(byte) constants[13]`, so equal x counts
                                       // as facing left.
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          Effects.spawn(constants[58], this.posX, this.posY, constants[2]);
                                       } else {
                                          Effects.spawnFacing(constants[58], this.posX, this.posY, constants[2], (byte)constants[13]);
                                       }
                                    } else if (isEqual(this.getType().attackType, constants[20])) {
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          Effects.spawn(constants[59], this.posX, this.posY, constants[2]);
                                       } else {
                                          Effects.spawnFacing(constants[59], this.posX, this.posY, constants[2], (byte)constants[13]);
                                       }
                                    } else if (isEqual(this.getType().attackType, constants[60])) {
                                       Effects.spawnAt(constants[61], this.targetSprite, constants[12]);
                                    } else if (isEqual(this.getType().attackType, constants[62])) {
                                       // `Registry.hitFlag` is raised only when the target is the
                                       // current sprite. `hitTimer` is reset regardless for this
                                       // attack type.
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                       }

                                       Registry.hitTimer = constants[1];
                                       // The three effects sit at the target's x and
                                       // `constants[64]` to either side. Their height is this
                                       // entity's `homeY` plus `World.baseY`, not the target's y.
                                       Effects.spawn(constants[63], this.targetSprite.x, this.homeY + World.baseY, constants[19]);
                                       Effects.spawn(constants[63], this.targetSprite.x - constants[64], this.homeY + World.baseY, constants[19]);
                                       Effects.spawn(constants[63], this.targetSprite.x + constants[64], this.homeY + World.baseY, constants[19]);
                                    } else if (isEqual(this.getType().attackType, constants[65])) {
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                          Registry.hitTimer = constants[1];
                                       }

                                       // This type picks between effects `constants[66]` and
                                       // `constants[67]` by side rather than mirroring one effect.
                                       // The origin is raised by half the entity's height and
                                       // lowered by `constants[18]`.
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          Effects.spawn(constants[66], this.posX, this.posY - this.height / constants[19] + constants[18], constants[2]);
                                       } else {
                                          Effects.spawn(constants[67], this.posX, this.posY - this.height / constants[19] + constants[18], constants[2]);
                                       }

                                       Effects.spawn(constants[68], this.targetSprite.x, this.targetSprite.y - this.targetSprite.height / constants[19], constants[19]);
                                       Effects.spawn(constants[68], this.targetSprite.x - constants[64], this.targetSprite.y - this.targetSprite.height / constants[19], constants[19]);
                                       Effects.spawn(constants[68], this.targetSprite.x + constants[64], this.targetSprite.y - this.targetSprite.height / constants[19], constants[19]);
                                    } else if (isEqual(this.getType().attackType, constants[69])) {
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          Effects.spawn(constants[70], this.posX + this.width / constants[19], this.posY - this.height / constants[19] - constants[18], constants[2]);
                                       } else {
                                          Effects.spawnFacing(constants[70], this.posX - this.width / constants[19], this.posY - this.height / constants[19] - constants[18], constants[2], (byte)constants[13]);
                                       }

                                       Effects.spawnAt(constants[71], this.targetSprite, constants[19]);
                                    } else if (isEqual(this.getType().attackType, constants[72])) {
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                          Registry.hitTimer = constants[1];
                                       }

                                       Effects.spawnAt(constants[73], this.targetSprite, constants[19]);
                                    } else if (notEqual(this.getType().attackType, constants[74]) && notEqual(this.getType().attackType, constants[75])) {
                                       if (notEqual(this.getType().attackType, constants[76]) && notEqual(this.getType().attackType, constants[77])) {
                                          if (notEqual(this.getType().attackType, constants[78]) && notEqual(this.getType().attackType, constants[79])) {
                                             if (isEqual(this.getType().attackType, constants[80])) {
                                                if (isGreater(this.targetSprite.x, this.posX)) {
                                                   Effects.spawn(constants[81], this.posX + this.width / constants[19], this.posY - constants[18], constants[2]);
                                                } else {
                                                   Effects.spawnFacing(constants[81], this.posX - this.width / constants[19], this.posY - constants[18], constants[2], (byte)constants[13]);
                                                }

                                                Effects.spawnAt(constants[73], this.targetSprite, constants[2]);
                                             } else if (notEqual(this.getType().attackType, constants[82]) && notEqual(this.getType().attackType, constants[83])) {
                                                if (isEqual(this.getType().attackType, constants[57])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[84], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[84], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[56])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[59], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[59], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[85])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[86], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[86], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[87])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[78], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[78], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[88])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[58], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[58], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[89])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[78], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[78], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[90])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[91], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                      Effects.spawn(constants[92], this.targetSprite.x, this.targetSprite.y, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[91], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                      Effects.spawn(constants[92], this.targetSprite.x, this.targetSprite.y, constants[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[93])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      Effects.spawn(constants[91], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                      Effects.spawn(constants[32], this.targetSprite.x, this.targetSprite.y, constants[2]);
                                                   } else {
                                                      Effects.spawnFacing(constants[91], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                      Effects.spawn(constants[32], this.targetSprite.x, this.targetSprite.y, constants[13]);
                                                   }
                                                }
                                             } else {
                                                if (isGreater(this.targetSprite.x, this.posX)) {
                                                   Effects.spawn(constants[84], this.posX + this.width / constants[19], this.posY, constants[2]);
                                                } else {
                                                   Effects.spawnFacing(constants[84], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                                }

                                                Effects.spawnAt(constants[71], this.targetSprite, constants[2]);
                                             }
                                          } else {
                                             if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                Registry.hitFlag = constants[2];
                                                Registry.hitTimer = constants[1];
                                             }

                                             Effects.spawnAt(constants[94], this.targetSprite, constants[19]);
                                             Effects.spawn(constants[95], this.targetSprite.x - constants[64], this.targetSprite.y - constants[64], constants[2]);
                                             Effects.spawn(constants[95], this.targetSprite.x + constants[64], this.targetSprite.y - constants[64], constants[2]);
                                             Effects.spawn(constants[95], this.targetSprite.x - constants[53], this.targetSprite.y, constants[19]);
                                             Effects.spawn(constants[95], this.targetSprite.x + constants[53], this.targetSprite.y, constants[19]);
                                          }
                                       } else {
                                          if (isGreater(this.targetSprite.x, this.posX)) {
                                             Effects.spawn(constants[59], this.posX + this.width / constants[19], this.posY, constants[2]);
                                          } else {
                                             Effects.spawnFacing(constants[59], this.posX - this.width / constants[19], this.posY, constants[2], (byte)constants[13]);
                                          }

                                          // This effect faces the entity's stored `direction`
                                          // rather than the target side computed for the effect
                                          // above it.
                                          Effects.spawnFacing(constants[96], this.posX, this.posY, constants[2], (byte)this.direction);
                                          Effects.spawnAt(constants[73], this.targetSprite, constants[2]);
                                       }
                                    } else {
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                          Registry.hitTimer = constants[1];
                                       }

                                       Effects.spawnAt(constants[94], this.targetSprite, constants[19]);
                                       Effects.spawn(constants[95], this.targetSprite.x - constants[64], this.targetSprite.y - constants[64], constants[2]);
                                       Effects.spawn(constants[95], this.targetSprite.x + constants[64], this.targetSprite.y - constants[64], constants[2]);
                                       Effects.spawn(constants[95], this.targetSprite.x - constants[53], this.targetSprite.y, constants[19]);
                                       Effects.spawn(constants[95], this.targetSprite.x + constants[53], this.targetSprite.y, constants[19]);
                                    }
                                 } else if (!isLess(MathUtil.abs(targetX - this.posX), constants[48]) || isAtLeast(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    // Elite ranged attacks vary by type. Most spawn effects on the
                                    // target and apply the hit at once. Types `constants[72]`, the
                                    // `constants[82]`/`[83]` pair, and `constants[60]` and
                                    // `constants[62]` fire a projectile that carries damage and
                                    // knockback instead.
                                    if (isNonZero(this.elite ? 1 : 0)) {
                                       if (isEqual(this.getType().attackType, constants[21])) {
                                          if (isGreater(this.targetSprite.x, this.posX)) {
                                             Effects.spawn(constants[25], this.targetSprite.x, this.targetSprite.y, constants[2]);
                                          } else {
                                             Effects.spawnFacing(constants[25], this.targetSprite.x, this.targetSprite.y, constants[2], (byte)constants[13]);
                                          }
                                       } else if (isEqual(this.getType().attackType, constants[20])) {
                                          if (isGreater(this.targetSprite.x, this.posX)) {
                                             Effects.spawn(constants[4], this.targetSprite.x, this.targetSprite.y, constants[2]);
                                          } else {
                                             Effects.spawnFacing(constants[4], this.targetSprite.x, this.targetSprite.y, constants[2], (byte)constants[13]);
                                          }
                                       } else if (notEqual(this.getType().attackType, constants[60]) && notEqual(this.getType().attackType, constants[62])) {
                                          if (isEqual(this.getType().attackType, constants[65])) {
                                             Effects.spawnAt(constants[97], this.targetSprite, constants[19]);
                                             this.attackPending = constants[1] != 0;
                                             this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                          } else if (isEqual(this.getType().attackType, constants[69])) {
                                             if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                Registry.hitFlag = constants[2];
                                                Registry.hitTimer = constants[1];
                                             }

                                             Effects.spawnAt(constants[98], this.targetSprite, constants[19]);
                                             this.attackPending = constants[1] != 0;
                                             this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                          } else if (isEqual(this.getType().attackType, constants[72])) {
                                             // The projectile starts `(direction - constants[2]) *
                                             // constants[99]` from `posX`. When `direction` equals
                                             // `constants[2]` the offset is zero.
                                             Projectiles.fire(this.posX + (this.direction - constants[2]) * constants[99], this.posY - constants[99], this.elite, this.projectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                          } else if (notEqual(this.getType().attackType, constants[74]) && notEqual(this.getType().attackType, constants[75])) {
                                             if (notEqual(this.getType().attackType, constants[76]) && notEqual(this.getType().attackType, constants[77])) {
                                                if (notEqual(this.getType().attackType, constants[78]) && notEqual(this.getType().attackType, constants[79])) {
                                                   if (isEqual(this.getType().attackType, constants[80])) {
                                                      Effects.spawnAt(constants[100], this.targetSprite, constants[19]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                   } else if (notEqual(this.getType().attackType, constants[82]) && notEqual(this.getType().attackType, constants[83])) {
                                                      if (isEqual(this.getType().attackType, constants[57])) {
                                                         Effects.spawn(constants[94], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[94], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[94], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[56])) {
                                                         Effects.spawn(constants[101], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[101], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[101], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[85])) {
                                                         Effects.spawn(constants[58], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[58], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[58], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[87])) {
                                                         Effects.spawn(constants[86], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[86], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[86], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[88])) {
                                                         Effects.spawn(constants[78], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[78], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[78], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[89])) {
                                                         Effects.spawn(constants[59], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[59], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[59], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[90])) {
                                                         Effects.spawn(constants[102], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[102], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[102], this.targetSprite, constants[2]);
                                                         Effects.spawnAt(constants[92], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[93])) {
                                                         Effects.spawn(constants[103], this.targetSprite.x + constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawn(constants[103], this.targetSprite.x - constants[18], this.targetSprite.y, constants[2]);
                                                         Effects.spawnAt(constants[103], this.targetSprite, constants[2]);
                                                         Effects.spawnAt(constants[32], this.targetSprite, constants[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      }
                                                   } else {
                                                      Effects.spawnAt(constants[104], this.targetSprite, constants[2]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                   }
                                                } else {
                                                   Projectiles.fire(this.posX + (this.direction - constants[2]) * constants[54], this.posY - constants[53], this.elite, this.projectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                                }
                                             } else {
                                                if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                   Registry.hitFlag = constants[2];
                                                   Registry.hitTimer = constants[1];
                                                }

                                                Effects.spawnAt(constants[105], this.targetSprite, constants[2]);
                                                this.attackPending = constants[1] != 0;
                                                this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                             }
                                          } else {
                                             if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                Registry.hitFlag = constants[2];
                                                Registry.hitTimer = constants[1];
                                             }

                                             Effects.spawnAt(constants[106], this.targetSprite, constants[19]);
                                             Effects.spawn(constants[107], this.targetSprite.x - constants[53], this.targetSprite.y, constants[19]);
                                             Effects.spawn(constants[107], this.targetSprite.x + constants[53], this.targetSprite.y, constants[19]);
                                             this.attackPending = constants[1] != 0;
                                             this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                          }
                                       } else {
                                          Projectiles.fire(this.posX + (this.direction - constants[2]) * constants[54], this.posY - constants[53], this.elite, this.projectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                       }
                                    } else {
                                       // Non-elite ranged attacks always fire `altProjectileKind`
                                       // from `constants[18]` left of the entity. The vertical
                                       // offset scales with `direction`.
                                       Projectiles.fire(this.posX - constants[18], this.posY + this.direction * constants[44], this.elite, this.altProjectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                    }

                                    // Clears the flag after any ranged attack, so an earlier
                                    // queued hit is dropped rather than delivered on top of this
                                    // one.
                                    this.attackPending = constants[1] != 0;
                                 } else {
                                    // Non-elite entity close to its sprite target: plain immediate
                                    // hit with no effects.
                                    this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                    this.attackPending = constants[1] != 0;
                                 }
                              } else if (notEqual(this.targetKind, constants[2])) {
                                 // no attack for other target kinds
                              } else {
                                 // For a point target, getting within `constants[48]` by
                                 // `constants[54]` marks it reached. Otherwise a projectile is
                                 // fired at it, starting `constants[53]` higher for elite
                                 // entities.
                                 if (isLess(MathUtil.abs(targetX - this.posX), constants[48]) && isLess(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    this.target.reached = constants[2] != 0;
                                 } else if (isNonZero(this.elite ? 1 : 0)) {
                                    Projectiles.fireAt(this.posX - constants[18], this.posY + this.direction * constants[44] - constants[53], this.target);
                                 } else {
                                    Projectiles.fireAt(this.posX - constants[18], this.posY + this.direction * constants[44], this.target);
                                 }

                                 this.attackPending = constants[1] != 0;
                              }
                           }

                           // Facing is recomputed every approach tick, whether or not the entity
                           // attacked. Equal x counts as not less, so it gives `constants[13]`.
                           int newDirection;
                           if (isLess(this.posX, targetX)) {
                              newDirection = constants[2];
                           } else {
                              newDirection = constants[13];
                           }

                           this.direction = newDirection;
                           break;
                        }

                        // Non-elite return phase, identical to the elite one except that
                        // `animationStep` is not reset on arrival.
                        if (isEqual(this.counter, constants[2])) {
                           if (isNonZero(definitions[this.kind].behavior) && isZero(this.blockedVertical ? 1 : 0) && isZero(this.blockedLeft ? 1 : 0) && isZero(this.blockedRight ? 1 : 0)) {
                              this.posX += (this.homeX - this.posX) / constants[46];
                              this.posY += (this.homeY - this.posY) / constants[46];
                           }

                           if (isLess(MathUtil.abs(this.homeX - this.posX), constants[18]) && isLess(MathUtil.abs(this.homeY - this.posY), constants[18])) {
                              this.state = constants[19];
                              this.counter = constants[1];
                              this.velocityX = constants[1];
                           }
                        }
                        break;
                     }

                     // A nonzero `mode`, set through `configure`, replaces the whole chase logic
                     // for this state.
                     this.updateAltMode();
                     break;
                  }

                  // Linked entities (with a `partner` or `rider`) defer to `updateLinked` for
                  // state 3.
                  this.updateLinked();
                  break;
               case 4:
                  this.idleTicks = constants[1];
                  this.frame = constants[1];
                  this.counter += constants[2];
                  // Waits until `counter` passes `constants[64] + spawnId % constants[18]`, then
                  // lifts the entity by `constants[19]` and moves to `constants[18]`. `counter` is
                  // cleared so that state starts from zero.
                  if (isGreater(this.counter, constants[64] + this.spawnId % constants[18])) {
                     this.posY -= constants[19];
                     this.state = constants[18];
                     this.counter = constants[1];
                  }
                  break;
               case 5:
                  // Any exception from a missing definition or a null `idleFrames` is swallowed,
                  // so `updateFinishing` still runs for entities without idle frames.
                  try {
                     if (isZero(GameClock.frameIndex % constants[46]) && isNonZero(this.elite ? 1 : 0)) {
                        this.animationStep += constants[2];
                        // Wraps when the step passes `length - constants[2]`. The elite idle frame
                        // index therefore stays within the list as long as that list is non-empty.
                        if (isGreater(this.animationStep, definitions[this.kind].idleFrames.length - constants[2])) {
                           this.animationStep = constants[1];
                        }
                     }
                  } catch (Exception ignored) {
                     // the definition may have no idle frames
                  }

                  this.idleTicks = constants[1];
                  this.updateFinishing();
                  break;
               // Drops toward `homeY` with `counter` as an accelerating fall speed. On reaching or
               // passing `homeY` it snaps to it, clears the speed and switches to `constants[18]`,
               // so it never ends below `homeY`.
               case 6:
                  this.idleTicks = constants[1];
                  this.counter += constants[2];
                  this.posY += this.counter;
                  if (isAtLeast(this.posY, this.homeY)) {
                     this.posY = this.homeY;
                     this.counter = constants[1];
                     this.state = constants[18];
                  }
                  break;
               // State-specific logic lives entirely in `updateSpecial`.
               case 7:
                  this.updateSpecial();
                  break;
               // Holds a fixed frame and never changes state from here.
               case 8:
                  this.frame = constants[1];
                  break;
               // Plays the special animation. When `specialFrameForTick` returns `constants[2]`,
               // the sequence is over and the state becomes `constants[0]`.
               case 9:
                  this.frame = this.specialFrameForTick(GameClock.frameIndex);
                  if (isEqual(this.frame, constants[2])) {
                     this.state = constants[0];
                  }
                  break;
               default:
                  break;
            }

            // Runs after every state branch, so shared per-tick work sees the position and frame
            // set above.
            this.updateCommon();
            // Removal happens inside the update. The method still goes on to `applyState` for this
            // tick after the entity has left `Registry.activeList`.
            if (isNonZero(this.removeWhenDead ? 1 : 0) && isNotPositive(this.health)) {
               Registry.activeList.removeElement(this);
               // Only entities with a positive `projectileKind` are returned to the pool; others
               // are just dropped from the active list.
               if (isPositive(this.projectileKind)) {
                  EntityPool.release(this);
               }
            }

            // Reports the state reached this tick, including any change made by the branch above.
            this.applyState((byte)constants[2], this.state);
         }
      }
   }

   /**
    * Stores three configuration values. Of them, `mode` is read by state 3 to choose between the
    * built-in chase and `updateAltMode`.
    */
   public final void configure(short modeValue, byte subtypeValue, byte variantValue) {
      this.mode = modeValue;
      this.subtype = subtypeValue;
      this.variant = variantValue;
   }

   /**
    * Null test used in place of `!= null` throughout this class.
    */
   private static boolean isNotNull(Object o) {
      return o != null;
   }
}
