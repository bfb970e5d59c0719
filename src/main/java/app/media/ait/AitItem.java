/*
 * Holds one parsed application entry, an integer control code and a URL string, as an immutable
 * metadata entry that can be passed between components through a Parcel. The CREATOR rebuilds an
 * item by reading fields in the same order writeToParcel writes them, URL first and then control
 * code. The three metadata hooks pass the work to EntryDefaults.
 */
package app.media.ait;

import android.os.Parcel;
import android.os.Parcelable;

import media.Format;
import media.MediaMetadata;

import metadata.EntryDefaults;
import metadata.Metadata;

import util.Assertions;

public final class AitItem implements Metadata.Entry {
    public final int controlCode;
    public final String url;
    public static final Parcelable.Creator<AitItem> CREATOR = new Parcelable.Creator<AitItem>() {
        @Override
        public AitItem createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes, string before int. Changing one side alone
            // would misread both fields.
            String url = Assertions.castNonNull(in.readString());
            int controlCode = in.readInt();
            return new AitItem(controlCode, url);
        }

        @Override
        public AitItem[] newArray(int size) {
            return new AitItem[size];
        }
    };

    public AitItem(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and an int, with no file descriptors.
        return 0;
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        EntryDefaults.populateMediaMetadata(this, builder);
    }

    @Override
    public Format getMediaMetadata() {
        return EntryDefaults.getMediaMetadata(this);
    }

    @Override
    public String toString() {
        int controlCode = this.controlCode;
        String url = this.url;
        // For control code 1 and URL x/y this gives Ait(controlCode=1,url=x/y).
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return EntryDefaults.getWrappedMetadataBytes(this);
    }
}
