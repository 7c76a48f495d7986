package unnamed;

/** ScriptTask's base (the follow-up job SpriteSystem starts at a board position); no member of it is called. */
abstract class BaseJob {
}
