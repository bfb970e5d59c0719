/*
 * Groups a byte range, a list of tracks, a Wrapper content and a label, each exposed through a
 * getter annotated with cc.d_2 and tags 1 to 4. toByteArray hands the whole object to l_2.a. The
 * builder starts byteRange and content at null, tracks as an empty ArrayList and label as an empty
 * string, and addTrack appends in call order.
 */
package app.proto.model;

import d5.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Container {

    public final ByteRange byteRange;

    public final List<Track> tracks;

    public final Wrapper content;

    public final String label;
    /**
     * DEFAULT has a null byte range and content, no tracks and an empty label, so readers of those
     * fields must handle null.
     */
    public static final Container DEFAULT = new Builder().build();

    public Container(ByteRange byteRange, List<Track> tracks, Wrapper content, String label) {
        this.byteRange = byteRange;
        this.tracks = tracks;
        this.content = content;
        this.label = label;
    }

    @cc.d_2(tag = 1)
    public ByteRange getByteRange() {
        return this.byteRange;
    }

    @cc.d_2(tag = 2)
    public List<Track> getTracks() {
        return this.tracks;
    }

    @cc.d_2(tag = 3)
    public Wrapper getContent() {
        return this.content;
    }

    @cc.d_2(tag = 4)
    public String getLabel() {
        return this.label;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return l_2.a(this);
    }


    public static final class Builder {

        public ByteRange byteRange = null;

        public List<Track> tracks;

        public Wrapper content;

        public String label;

        public Builder() {
            this.tracks = new ArrayList();
            this.content = null;
            this.label = "";
        }

        public Builder setByteRange(ByteRange byteRange) {
            this.byteRange = byteRange;
            return this;
        }

        public Builder addTrack(Track track) {
            this.tracks.add(track);
            return this;
        }

        public Builder setContent(Wrapper wrapper) {
            this.content = wrapper;
            return this;
        }

        public Builder setLabel(String str) {
            this.label = str;
            return this;
        }

        public Container build() {
            // Collections.unmodifiableList wraps the builder's own list as a view, so tracks added
            // through the same builder after build() also show up in the built container.
            return new Container(this.byteRange, Collections.unmodifiableList(this.tracks), this.content, this.label);
        }
    }
}
