package unnamed;

final class ScriptTask extends BaseJob {

   ScriptTask(ScriptEngine2 engine, IntPair pair, int first, int second) {
   }
}
