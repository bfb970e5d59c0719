/*
 * Immutable start and end pair whose getters carry Protobuf tags 1 and 2; the builder starts both
 * at zero, so DEFAULT and any unset field read as zero.
 */
package app.proto.model;

public final class ByteRange {

    public final long start;

    public final long end;
    public static final ByteRange DEFAULT = new Builder().build();

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Tag numbers identify the fields in the encoding, so end keeps tag 2 even though its getter
     * is declared before start's.
     */
    @com.google.firebase.encoders.proto.Protobuf(tag = 2)
    public long getEnd() {
        return this.end;
    }

    @com.google.firebase.encoders.proto.Protobuf(tag = 1)
    public long getStart() {
        return this.start;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {

        public long start = 0;

        public long end = 0;

        public Builder() {
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public ByteRange build() {
            return new ByteRange(this.start, this.end);
        }
    }
}
