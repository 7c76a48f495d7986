/*
 * Plain holder of a label, a value string and an integer rank, set directly through public fields.
 */
package unnamed;

public final class HistoryRecord
   {
      public String label;
      public String value;

      public int rank;

      public HistoryRecord ()
         {
         }
   }
