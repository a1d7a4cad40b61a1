package app.util;

/**
 * A {@link SeekLookup} that maps times to byte positions using the seek table of a
 * {@link StreamIndex}.
 */
public final class TableSeekMap implements SeekLookup {

  public final StreamIndex chunkIndex;

  /**
   * The offset to be added to values in {@link #chunkIndex}.
   */
  public final long dataOffset;

  /**
   * @param chunkIndex StreamIndex with time and offset information.
   * @param dataOffset Offset to be added to values in {@code chunkIndex}.
   */
  public TableSeekMap(StreamIndex chunkIndex, long dataOffset) {
    this.chunkIndex = chunkIndex;
    this.dataOffset = dataOffset;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return chunkIndex.getDurationUs();
  }

  @Override
  public SeekPositions getSeekPoints(long timeUs) {
    // Use the seek table to find the nearest entry to the requested position.
    StateChecks.checkNotNull(chunkIndex.timeOffsetTable);
    long[] timestampOffsets = (long[]) chunkIndex.timeOffsetTable.times;
    long[] chunkOffsets = (long[]) chunkIndex.timeOffsetTable.offsets;
    // The converted value is floor-searched in the table times; a floor index of -1 means no entry
    // is at or before it.
    long chunkTimestampUs = chunkIndex.getChunkIndex(timeUs);
    int floorChunkIndex = ArrayUtils.binarySearchFloor(timestampOffsets, chunkTimestampUs, true,
        false);
    // Before the first entry, the seek point falls back to time 0 and byte offset 0, plus
    // dataOffset.
    long timeUsAtFloorChunk = floorChunkIndex == -1 ? 0 : timestampOffsets[floorChunkIndex];
    long byteOffsetAtFloorChunk = floorChunkIndex == -1 ? 0 : chunkOffsets[floorChunkIndex];
    SeekPosition seekPoint = createSeekPoint(timeUsAtFloorChunk, byteOffsetAtFloorChunk);
    // An exact hit, or the last entry with nothing after it, yields one point used as both bounds.
    if (seekPoint.timeUs == timeUs || floorChunkIndex == (timestampOffsets.length - 1)) {
      return new SeekPositions(seekPoint, seekPoint);
    } else {
      int ceilChunkIndex = floorChunkIndex + 1;
      long timeUsAtCeilChunk = timestampOffsets[ceilChunkIndex];
      long byteOffsetAtCeilChunk = chunkOffsets[ceilChunkIndex];
      SeekPosition nextSeekPoint = createSeekPoint(timeUsAtCeilChunk, byteOffsetAtCeilChunk);
      return new SeekPositions(seekPoint, nextSeekPoint);
    }
  }

  public SeekPosition createSeekPoint(long timeUs, long byteOffset) {
    // Table times are in timescale units, and multiplying before dividing keeps precision.
    // Example: 180000 at timescale 90000 gives 2000000 us.
    long seekTimeUs = timeUs * 1000000L / chunkIndex.timescale;
    return new SeekPosition(seekTimeUs, dataOffset + byteOffset);
  }
}
