/*
 * Maps playback time to byte positions for data stored as equal-sized blocks after a start offset.
 * The constructor derives the block count from the byte span, then the total duration from that
 * count. indexToTimeUs passes index × unitDuration, one million and frameRate to q0_2.H0. A seek
 * turns the target time into a block index, passed to q0_2.s with bounds 0 and segmentCount - 1,
 * then returns that block's start time and byte position.
 */
package app.media.extractor;

import p7.q0_2;

import v5.y_2;
import v5.z_2;

public final class IndexSeekMap implements y_2 {

    public final SegmentIndex table;

    public final int unitDuration;

    public final long offset;

    public final long durationUs;

    public final long segmentCount;

    public IndexSeekMap(SegmentIndex segmentIndex, int unitDuration, long offset, long endPosition) {
        this.table = segmentIndex;
        this.unitDuration = unitDuration;
        this.offset = offset;
        // Integer division drops a trailing partial block: offset 100, end 1150 and blockSize 100
        // give 1050 / 100 = 10 segments.
        this.segmentCount = (endPosition - offset) / segmentIndex.blockSize;
        this.durationUs = indexToTimeUs(this.segmentCount);
    }

    @Override
    public boolean f() {
        return true;
    }


    @Override
    public y_2.a_2 i(long targetTimeUs) {
        // The raw index is frameRate × target / (unitDuration × 1,000,000); frameRate 8000,
        // unitDuration 4000 and a target of 1,000,000 µs give 2.
        long seekedSegment = q0_2.s(
                this.table.frameRate * targetTimeUs / (this.unitDuration * 1000000L),
                0,
                this.segmentCount - 1);
        long bytePosition = this.offset + (this.table.blockSize * seekedSegment);
        long timeUs = indexToTimeUs(seekedSegment);
        z_2 seekPoint = new z_2(timeUs, bytePosition);
        // Also offer the following segment when the target lies past this one.
        if (timeUs < targetTimeUs) {
            long count = this.segmentCount;
            if (seekedSegment != count - 1) {
                long nextSegment = 1 + seekedSegment;
                long nextBytePosition = this.offset + (this.table.blockSize * nextSegment);
                long timeUs2 = indexToTimeUs(nextSegment);
                return new y_2.a_2(seekPoint, new z_2(timeUs2, nextBytePosition));
            }
        }
        return new y_2.a_2(seekPoint);
    }


    @Override
    public long j() {
        return this.durationUs;
    }

    public final long indexToTimeUs(long index) {
        return q0_2.H0(index * this.unitDuration, 1000000L, this.table.frameRate);
    }
}
