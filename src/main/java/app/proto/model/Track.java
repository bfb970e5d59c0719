/*
 * Holds a name and a list of entries, exposed through getters annotated with cc.d_2 and tags 1 and
 * 2. The builder defaults to an empty name and an empty list, and build() wraps the list in an
 * unmodifiable view.
 */
package app.proto.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Track {

    public final String name;

    public final List<Entry> entries;
    public static final Track DEFAULT = new Builder().build();

    public Track(String name, List<Entry> entries) {
        this.name = name;
        this.entries = entries;
    }

    @cc.d_2(tag = 1)
    public String getName() {
        return this.name;
    }

    @cc.d_2(tag = 2)
    public List<Entry> getEntries() {
        return this.entries;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {

        public String name = "";

        public List<Entry> entries;

        public Builder() {
            this.entries = new ArrayList();
        }

        public Builder setName(String str) {
            this.name = str;
            return this;
        }

        /**
         * Stores the given list itself, replacing the default one; a null list makes build() throw
         * NullPointerException from Collections.unmodifiableList.
         */
        public Builder setEntries(List<Entry> list) {
            this.entries = list;
            return this;
        }

        public Track build() {
            return new Track(this.name, Collections.unmodifiableList(this.entries));
        }
    }
}
