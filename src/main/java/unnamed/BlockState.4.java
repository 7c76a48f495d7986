package unnamed;

public final class BlockState extends MessageList {
	public short deadline;
	private boolean eof;
	private BlockState target;
	public boolean animated;
	public int posX;
	private byte variant;
	public static BoardTemp board;
	public int posY;
	private UnitEffect effect;
	private UnitTask task;
	public boolean alerted;
	public short subType;
	private int sequenceIndex;
	public static ModelData[] models;
	public boolean effectActive;
	public int maxHp;
	public int hp;
	public boolean marked;
	public int direction = ConfigSync.intValues[BlockState.constants53[0]];
	private boolean flagged;
	private byte bobIndex;
	public int tag;
	private boolean locked;
	private long fadeStart;
	public int spriteHeight;
	public int extra;
	public int kind;
	private int frameId;
	private static int[] constants53;
	public boolean highlighted;
	public int spriteWidth;
	public boolean glowing;

	public final void draw(ScaledGraphics2 graphics) {
		try {
			// Any exception here, such as a kind outside models, is swallowed, and direction keeps
			// its previous value.
			if (isEqual(models[kind].category, constants53[47])) {
				direction = constants53[1];
			}
		} catch (Exception ex) {
		}
		// Nothing at all is drawn unless isAlive() reports true.
		if (isNonZero(isAlive() ? 1 : 0)) {
			// drawY carries the bob offset, so the sprite, overlays, labels and bar move together
			// while posY stays put.
			int drawY = posY;
			// some kinds bob up and down while idle
			if (!isNotEqual(kind, constants53[115])
					|| !isNotEqual(kind, constants53[116])
					|| !isNotEqual(kind, constants53[117])
					|| isEqual(kind, constants53[118])) {
				// bobIndex is a byte that wraps back to the start after the last entry of
				// bobOffsets, so it always indexes inside the table.
				bobIndex += constants53[2];
				if (isGreater(bobIndex, BoardTemp.bobOffsets.length - constants53[2])) {
					bobIndex = (byte) constants53[1];
				}
			}
			// The offset is applied only above a threshold index, so units that never advance
			// bobIndex draw at their plain position.
			if (isGreater(bobIndex, constants53[13])) {
				drawY += BoardTemp.bobOffsets[bobIndex];
			}
			ModelData model = models[kind];
			// A static sprite takes its size from the first image, measured once and cached while
			// the fields are zero. An animated one is reset to a fixed size on every call.
			if (isZero(animated ? 1 : 0)) {
				if (isZero(spriteWidth)) {
					spriteWidth = ScaledGraphics2.getWidth(model.images[constants53[1]]);
				}
				if (isZero(spriteHeight)) {
					spriteHeight = ScaledGraphics2.getHeight(model.images[constants53[1]]);
				}
			} else {
				spriteWidth = constants53[64];
				spriteHeight = constants53[64];
			}
			// This is drawn before the sprite so that it sits underneath it.
			drawRect(graphics, posX, drawY, constants53[1]);
			try {
				int baseFlip;
				// Only a positive direction keeps the base orientation. Zero and negative values
				// both take the flipped one.
				if (isPositive(direction)) {
					baseFlip = constants53[1];
				} else {
					baseFlip = constants53[19];
				}
				int flip = baseFlip;
				// This kind always keeps the unflipped orientation whatever its direction.
				if (isEqual(kind, constants53[119])) {
					flip = constants53[1];
				}
				// The fading branch below runs only when extra equals constants53[2] and kind is
				// one of the two checked kinds. Everything else takes the normal drawing path.
				if (isNotEqual(kind, constants53[14]) && !isEqual(kind, constants53[15])
						|| !isEqual(extra, constants53[2])) {
					if (isNonZero(animated ? 1 : 0)) {
						if (isNotNull(getModel().frames)) {
							// Kinds below this bound draw the current frame as is, with no
							// sequence step and no per-part visibility or clipping.
							if (isLess(kind, constants53[114])) {
								TableBuffers frame = getModel().frames[frameId];
								int part = constants53[1];
								while (isLess(part, frame.offsetsX.length)) {
									ModelData current = getModel();
									byte moduleId = frame.moduleIds[part];
									Bounds7 module = current.modules[moduleId];
									// When not facing the positive way, each part is mirrored by
									// negating its x offset instead of adding it.
									if (isPositive(direction)) {
										graphics.drawRegion(getModel().images[constants53[1]],
										                    module.x,
										                    module.y,
										                    module.width,
										                    module.height,
										                    constants53[1],
										                    posX + frame.offsetsX[part],
										                    drawY + frame.offsetsY[part] - constants53[2],
										                    constants53[53]);
									} else {
										graphics.drawRegion(getModel().images[constants53[1]],
										                    module.x,
										                    module.y,
										                    module.width,
										                    module.height,
										                    constants53[19],
										                    posX - frame.offsetsX[part],
										                    drawY + frame.offsetsY[part] - constants53[2],
										                    constants53[48]);
									}
									part++;
								}
							} else {
								try {
									// advance the animation sequence every other tick
									if (isZero(GameClock.frameIndex % constants53[19])
											&& isNotEqual(extra, constants53[12])) {
										// sequenceIndex wraps after the last sequence entry, and
										// frameId is always read from sequence. Freezing is done
										// by skipping this block when extra equals
										// constants53[12].
										sequenceIndex += constants53[2];
										if (isGreater(sequenceIndex, getModel().sequence.length - constants53[2])) {
											sequenceIndex = constants53[1];
										}
										frameId = getModel().sequence[sequenceIndex];
									}
									TableBuffers frame = getModel().frames[frameId];
									int part = constants53[1];
									while (isLess(part, frame.offsetsX.length)) {
										if (isNonZero(frame.visible[part])) {
											ModelData current = getModel();
											byte moduleId = frame.moduleIds[part];
											Bounds7 module = current.modules[moduleId];
											int srcX = module.x;
											int srcY = module.y;
											int srcW = module.width;
											int srcH = module.height;
											int offsetX = frame.offsetsX[part];
											short offsetY = frame.offsetsY[part];
											// clip the module to the image bounds
											if (isGreater(srcX, getModel().images[constants53[1]].getWidth())) {
												srcX = constants53[1];
											}
											if (isGreater(srcY, getModel().images[constants53[1]].getHeight())) {
												srcY = constants53[1];
											}
											if (isGreater(srcX + srcW, getModel().images[constants53[1]].getWidth())) {
												srcW = getModel().images[constants53[1]].getWidth() - srcX;
											}
											if (isGreater(srcY + srcH, getModel().images[constants53[1]].getHeight())) {
												srcH = getModel().images[constants53[1]].getHeight() - srcY;
											}
											int partFlip;
											if (isEqual(frame.flips[part], constants53[2])) {
												partFlip = constants53[19];
											} else {
												partFlip = constants53[1];
											}
											// mirror the part when facing the other way
											if (isEqual(direction, constants53[2])) {
												if (isEqual(partFlip, constants53[19])) {
													partFlip = constants53[1];
													// Shifting offsetX by srcW keeps the mirrored part
													// covering the same pixels relative to posX. Without
													// it the flipped part would be drawn one part-width
													// off.
													offsetX += srcW;
												} else {
													partFlip = constants53[19];
													offsetX = -(offsetX + srcW);
												}
											}
											// This path uses posY rather than drawY, so the bob
											// offset does not apply to sequence-animated models.
											graphics.drawRegion(getModel().images[constants53[1]],
											                    srcX,
											                    srcY,
											                    srcW,
											                    srcH,
											                    partFlip,
											                    posX + offsetX,
											                    posY + offsetY,
											                    constants53[1]);
										}
										part++;
									}
								} catch (Exception e) {
									// A failure here prints the trace and the kind, and
									// drawEffects still runs afterwards.
									e.printStackTrace();
									System.err.println(String.valueOf(new StringBuilder()
											.append(ConfigSync.stringTable[constants53[123]])
											.append(kind)));
								}
								drawEffects(graphics);
							}
						}
					} else if (isEqual(kind, constants53[3]) && isNotEqual(extra, constants53[0])) {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]),
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					} else {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]),
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					}
				} else {
					// fading out: the sprite shrinks in steps over time
					long now = System.currentTimeMillis();
					// The sprite is drawn in full for the first 400 ms after fadeStart, then with
					// a reduced height up to 800 ms, then with a further reduced height up to 1200
					// ms. After 1200 ms only the tiles below are drawn.
					if (isNegative(compareLongs(now - fadeStart, 400L))) {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]),
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					} else if (isNegative(compareLongs(now - fadeStart, 800L))) {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    constants53[12] * ScaledGraphics2.getHeight(model.images[frameId]) / constants53[18],
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					} else if (isNegative(compareLongs(now - fadeStart, 1200L))) {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]) / constants53[12],
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					}
					// The tile cycles on the frame counter rather than on elapsed time, and phases
					// past the last bound draw no tile.
					if (isLess(GameClock.frameIndex % constants53[0], constants53[19])) {
						TileMap4.drawTile(graphics,
						                  constants53[120],
						                  posX,
						                  drawY,
						                  constants53[1],
						                  DrawAnchor.DEFAULT);
					} else if (isLess(GameClock.frameIndex % constants53[0], constants53[46])) {
						TileMap4.drawTile(graphics,
						                  constants53[121],
						                  posX,
						                  drawY,
						                  constants53[1],
						                  DrawAnchor.DEFAULT);
					} else if (isLess(GameClock.frameIndex % constants53[0], constants53[45])) {
						TileMap4.drawTile(graphics,
						                  constants53[122],
						                  posX,
						                  drawY,
						                  constants53[1],
						                  DrawAnchor.DEFAULT);
					}
				}
				// This is inside the try, so a drawing failure above skips the overlay and prints
				// the trace. The labels and bar below are still drawn.
				drawOverlay(graphics,
				            posX,
				            drawY,
				            constants53[1]);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			// The bar starts from drawY so it follows the bob offset.
			int barY = drawY;
			// health bar for the currently selected unit
			if (isNotNull(BoardTemp.getCurrent().selected)
					&& isNonZero(BoardTemp.getCurrent().selected.equals(this) ? 1 : 0)
					&& isNotEqual(extra, constants53[2])) {
				int barHeight;
				if (isNonZero(animated ? 1 : 0)) {
					// max is raised to hp so that percent never exceeds 100. Requires max above
					// zero.
					int max = maxHp;
					if (isLess(max, hp)) {
						max = hp;
					}
					// The long multiply keeps hp * 100 from overflowing int; for example, hp 30
					// and max 40 give 75.
					int percent = (int) (hp * 100L / max);
					int barWidth = spriteWidth;
					barHeight = constants53[46];
					// In this branch animated is true, so the enlarged height and width always
					// apply.
					if (!isNotEqual(deadline, constants53[2])
							|| !isNotEqual(deadline, constants53[19])
							|| !isNotEqual(deadline, constants53[12])
							|| isNonZero(animated ? 1 : 0)) {
						barHeight = constants53[45];
						barWidth += barWidth / constants53[19];
					}
					// The extra 2 pixels leave room for the one-pixel outline on each side.
					barWidth += 2;
					int fillWidth = barWidth * percent / constants53[9];
					// fillWidth never drops below constants53[19], so a nearly empty bar still
					// shows some fill.
					if (isLess(fillWidth, constants53[19])) {
						fillWidth = constants53[19];
					}
					// These two kinds lift the bar further above the sprite.
					if (!isNotEqual(kind, constants53[74]) || isEqual(kind, constants53[80])) {
						barY = drawY - constants53[53];
					}
					// These two kinds show a tile instead of a bar.
					if (isNotEqual(kind, constants53[58]) && isNotEqual(kind, constants53[86])) {
						// The background is filled first, then the fill, then the outline last so
						// that it stays on top of both.
						graphics.setColor(constants53[124]);
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
						graphics.setColor(getBarColor());
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  fillWidth,
						                  barHeight);
						graphics.setColor(constants53[1]);
						graphics.drawRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
					} else {
						TileMap4.drawTile(graphics,
						                  constants53[125],
						                  posX,
						                  barY - spriteHeight,
						                  constants53[1],
						                  constants53[126]);
					}
				} else {
					// This branch matches the animated one except for the narrower bar for high
					// kinds and the enlarged size depending only on deadline.
					int max = maxHp;
					if (isLess(max, hp)) {
						max = hp;
					}
					int percent = (int) (hp * 100L / max);
					int barWidth = spriteWidth;
					// Kinds above this bound get a bar half as wide as the sprite before widening.
					if (isGreater(kind, constants53[57])) {
						barWidth = spriteWidth / constants53[19];
					}
					barHeight = constants53[46];
					if (!isNotEqual(deadline, constants53[2])
							|| !isNotEqual(deadline, constants53[19])
							|| !isNotEqual(deadline, constants53[12])
							|| isNonZero(animated ? 1 : 0)) {
						barHeight = constants53[45];
						barWidth += barWidth / constants53[19];
					}
					barWidth += 2;
					int fillWidth = barWidth * percent / constants53[9];
					if (isLess(fillWidth, constants53[19])) {
						fillWidth = constants53[19];
					}
					if (!isNotEqual(kind, constants53[74]) || isEqual(kind, constants53[80])) {
						barY = drawY - constants53[53];
					}
					if (isNotEqual(kind, constants53[58]) && isNotEqual(kind, constants53[86])) {
						graphics.setColor(constants53[124]);
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
						graphics.setColor(getBarColor());
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  fillWidth,
						                  barHeight);
						graphics.setColor(constants53[1]);
						graphics.drawRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
					} else {
						TileMap4.drawTile(graphics,
						                  constants53[125],
						                  posX,
						                  barY - spriteHeight,
						                  constants53[1],
						                  constants53[126]);
					}
				}
				// deadline indexes TextTable.labels directly. Only three values draw a label, and
				// the last of them uses the highlight font.
				if (isPositive(deadline)) {
					if (isEqual(deadline, constants53[2])) {
						BitmapFont.regular.drawText(graphics,
						                            TextTable.labels[deadline],
						                            posX,
						                            barY - spriteHeight - constants53[127],
						                            constants53[19],
						                            BitmapFont.labelAnchor);
					} else if (isEqual(deadline, constants53[19])) {
						BitmapFont.regular.drawText(graphics,
						                            TextTable.labels[deadline],
						                            posX,
						                            barY - spriteHeight - constants53[127],
						                            constants53[19],
						                            BitmapFont.labelAnchor);
					} else if (isEqual(deadline, constants53[12])) {
						BitmapFont.highlight.drawText(graphics,
						                              TextTable.labels[deadline],
						                              posX,
						                              barY - spriteHeight - constants53[127],
						                              constants53[19],
						                              BitmapFont.labelAnchor);
					}
					// With a label shown, the marked tile sits higher so that it clears the text.
					if (isNonZero(marked ? 1 : 0)) {
						TileMap4.drawTile(graphics,
						                  constants53[128],
						                  posX,
						                  barY - spriteHeight - constants53[129],
						                  constants53[1],
						                  constants53[126]);
					}
				} else if (isNonZero(marked ? 1 : 0)) {
					TileMap4.drawTile(graphics,
					                  constants53[128],
					                  posX,
					                  barY - spriteHeight - constants53[54],
					                  constants53[1],
					                  constants53[126]);
				}
			} else if (isPositive(deadline)) {
				if (isEqual(deadline, constants53[2])) {
					BitmapFont.regular.drawText(graphics,
					                            TextTable.labels[deadline],
					                            posX,
					                            drawY - spriteHeight - constants53[53],
					                            constants53[19],
					                            BitmapFont.labelAnchor);
				} else if (isEqual(deadline, constants53[19])) {
					BitmapFont.regular.drawText(graphics,
					                            TextTable.labels[deadline],
					                            posX,
					                            drawY - spriteHeight - constants53[53],
					                            constants53[19],
					                            BitmapFont.labelAnchor);
				} else if (isEqual(deadline, constants53[12])) {
					BitmapFont.highlight.drawText(graphics,
					                              TextTable.labels[deadline],
					                              posX,
					                              drawY - spriteHeight - constants53[53],
					                              constants53[19],
					                              BitmapFont.labelAnchor);
				}
				if (isNonZero(marked ? 1 : 0)) {
					TileMap4.drawTile(graphics,
					                  constants53[128],
					                  posX,
					                  drawY - spriteHeight - constants53[130],
					                  constants53[1],
					                  constants53[126]);
				}
			} else if (isNonZero(marked ? 1 : 0)) {
				TileMap4.drawTile(graphics,
				                  constants53[128],
				                  posX,
				                  drawY - spriteHeight - constants53[18],
				                  constants53[1],
				                  constants53[126]);
			}
			// The alert tile alternates between two images according to the frame counter.
			if (isNonZero(alerted ? 1 : 0)) {
				if (isZero(GameClock.frameIndex % constants53[19])) {
					TileMap4.drawTile(graphics,
					                  constants53[131],
					                  posX,
					                  drawY - spriteHeight / constants53[19],
					                  constants53[1],
					                  constants53[12]);
				} else {
					TileMap4.drawTile(graphics,
					                  constants53[132],
					                  posX,
					                  drawY - spriteHeight / constants53[19],
					                  constants53[1],
					                  constants53[12]);
				}
			}
			if (isNonZero(highlighted ? 1 : 0)) {
				TileMap4.drawTile(graphics,
				                  constants53[133],
				                  posX,
				                  drawY,
				                  constants53[1],
				                  constants53[126]);
			}
			if (isNonZero(effectActive ? 1 : 0)) {
				int phase;
				// The phase picks one of three tiles, and phases matched by none of the checks
				// draw nothing that frame.
				if (isNonZero(phase = GameClock.frameIndex % constants53[45])
						&& isNotEqual(phase, constants53[2])) {
					if (isNotEqual(phase, constants53[19]) && isNotEqual(phase, constants53[12])) {
						if (!isNotEqual(phase, constants53[46]) || isEqual(phase, constants53[18])) {
							TileMap4.drawTile(graphics,
							                  constants53[134],
							                  posX,
							                  drawY - spriteHeight - constants53[18],
							                  constants53[1],
							                  constants53[12]);
						}
					} else {
						TileMap4.drawTile(graphics,
						                  constants53[135],
						                  posX,
						                  drawY - spriteHeight - constants53[18],
						                  constants53[1],
						                  constants53[12]);
					}
				} else {
					TileMap4.drawTile(graphics,
					                  constants53[136],
					                  posX,
					                  drawY - spriteHeight - constants53[18],
					                  constants53[1],
					                  constants53[12]);
				}
			}
			if (isNonZero(glowing ? 1 : 0)) {
				// sparkles cycle around the four sides of the sprite
				int glowFrame;
				// Each position shows the four tiles constants53[137] to constants53[140] in turn
				// before the sparkle moves to the next position. Phases not listed draw nothing.
				if (isZero(glowFrame = GameClock.frameIndex % constants53[50])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[2])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[19])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[12])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[46])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[18])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[45])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[47])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[0])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[17])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[44])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[141])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[55])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[112])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[142])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[54])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				}
			}
		}
	}
}
