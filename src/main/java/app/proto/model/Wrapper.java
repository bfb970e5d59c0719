/*
 * Wraps a single TimeRange with Protobuf tag 1; the builder leaves it null unless set, so DEFAULT
 * carries a null time range.
 */
package app.proto.model;

public final class Wrapper {

    public final TimeRange timeRange;
    public static final Wrapper DEFAULT = new Builder().build();

    public Wrapper(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    @com.google.firebase.encoders.proto.Protobuf(tag = 1)
    public TimeRange getTimeRange() {
        return this.timeRange;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {

        public TimeRange timeRange = null;

        public Builder() {
        }

        /**
         * Null is accepted here and simply keeps the range absent.
         */
        public Builder setTimeRange(TimeRange timeRange) {
            this.timeRange = timeRange;
            return this;
        }

        public Wrapper build() {
            return new Wrapper(this.timeRange);
        }
    }
}
