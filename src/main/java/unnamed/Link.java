package unnamed;

/** A step of a SequencePlayer's sequence: the boxes (BoxSize) shown at its start and at its end. */
public final class Link {
   public SyncVector4 start;
   public SyncVector4 end;

   public Link(SyncVector4 start, SyncVector4 end) {
      this.start = start;
      this.end = end;
   }
}
