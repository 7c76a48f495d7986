package unnamed;

/**
 * Game c's way with a native text box (Choice) while the host shows one, under the name GameHost
 * hands it on by: TextEditorController, the first commit's editor of a Choice (keys, typed
 * characters, the caret and selection by pointer, the commands on the soft keys, and its paint).
 */
final class ChoiceHandler extends TextEditorController {
   private ChoiceHandler() {
   }
}
