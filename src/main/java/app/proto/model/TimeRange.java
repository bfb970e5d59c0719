/*
 * Immutable start and end pair with Protobuf tags 1 and 2; the builder starts both at zero and
 * setters can be chained in any order.
 */
package app.proto.model;

public final class TimeRange {

    public final long start;

    public final long end;
    /**
     * Both bounds are zero here, the same values a builder yields when a setter is skipped.
     */
    public static final TimeRange DEFAULT = new Builder().build();

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @com.google.firebase.encoders.proto.Protobuf(tag = 1)
    public long getStart() {
        return this.start;
    }

    @com.google.firebase.encoders.proto.Protobuf(tag = 2)
    public long getEnd() {
        return this.end;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {

        public long start = 0;

        public long end = 0;

        public Builder() {
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public TimeRange build() {
            return new TimeRange(this.start, this.end);
        }
    }
}
