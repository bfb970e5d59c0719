/*
 * Loads every image row from the external MediaStore images table into process-wide static
 * collections: folderIds keeps each bucket id in first-seen order, and imagesMap keeps each
 * bucket's images newest first by DATE_TAKEN. The lookup methods only read imagesMap, so
 * loadImages must run before they return anything. Rows without a bucket name are logged and
 * dropped, and rows without a path or with a path ending in ".gif" are skipped. Nothing here
 * clears the static collections, so each further loadImages call appends its rows to what is
 * already stored.
 */
package app.scan;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ImageScanner {
    public static final ImageScanner instance = new ImageScanner();
    /**
     * Holds each bucket id once, in the order its first image was read.
     */
    public static ArrayList<String> folderIds = new ArrayList<>();
    /**
     * Maps bucket id to that bucket's images; a list is created only when its first image is
     * added, so no stored list is empty.
     */
    public static HashMap<String, ArrayList<ImageData>> imagesMap = new HashMap<>();

    @SuppressLint({"Recycle"})
    public final void loadImages(Context context) {
        Cursor cursor = null;
        try {
            // "_data" is the raw file path column, read as the image path.
            String[] projection = {"_data", MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DATE_ADDED};
            // Sorting by DATE_TAKEN descending makes the first image of each bucket list its most
            // recently taken one, which getFolderCovers and getScreenshots rely on.
            String sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
            // No selection, so every external image row is scanned; a null cursor makes getCount
            // throw, which the catch logs.
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
            if (cursor.getCount() == 0) {
                Log.e("TAG", "ImageData " + cursor.getCount());
            } else if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
                int folderNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                int folderIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);
                int displayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                int pathIndex = cursor.getColumnIndexOrThrow("_data");
                int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
                int mimeTypeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE);
                int dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN);
                do {
                    // Row uri built from _ID, e.g. id 42 appends "/42" to the images content uri.
                    Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idIndex));
                    String imagePath = cursor.getString(pathIndex);
                    long imageId = cursor.getLong(idIndex);
                    String folderName = cursor.getString(folderNameIndex);
                    String folderId = cursor.getString(folderIdIndex);
                    String displayName = cursor.getString(displayNameIndex);
                    // This class's formatSize truncates to whole units, unlike the decimal version
                    // in DocumentScanner.
                    String size = formatSize(cursor.getLong(sizeIndex));
                    String mime = cursor.getString(mimeTypeIndex);
                    // DATE_TAKEN is already in milliseconds, so no scaling is applied here.
                    String date = formatDate(cursor.getLong(dateIndex));
                    if (folderName != null) {
                        ImageData image = new ImageData(imageId, folderName, folderId, displayName, imagePath, imageUri, size, mime, date);
                        // The suffix test is case-sensitive, so a path ending in ".GIF" is kept. Rows
                        // without a path are left out.
                        if (imagePath != null && !imagePath.endsWith(".gif")) {
                            if (!folderIds.contains(folderId)) {
                                folderIds.add(folderId);
                            }
                            // Get-or-create: an absent bucket gets a new list, and put stores it;
                            // for an existing list the put just replaces it with itself.
                            ArrayList<ImageData> list = imagesMap.get(folderId);
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.add(image);
                            imagesMap.put(folderId, list);
                        }
                    } else {
                        Log.e("TAG", "ImageData " + cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("TAG", "ImageData " + e.getMessage());
        } finally {
            // Closing here instead of with try-with-resources keeps the cursor open through the
            // catch's logging.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in imagesMap; an unknown id
     * gets a fresh empty list.
     */
    public final ArrayList<ImageData> getImagesByFolder(String folderId) {
        ArrayList<ImageData> list = getImagesMap().get(folderId);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * One cover per bucket, built from the bucket's first (most recent) image; HashMap iteration
     * order is unspecified, so covers do not follow folderIds order.
     */
    public final ArrayList<FoldersInformation> getFolderCovers() {
        ArrayList<FoldersInformation> covers = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ImageData>> entry : getImagesMap().entrySet()) {
            ImageData imageData = entry.getValue().get(0);
            covers.add(new FoldersInformation(imageData.getPath(), imageData.getFolderName(), imageData.getFolderId()));
        }
        return covers;
    }

    public final HashMap<String, ArrayList<ImageData>> getImagesMap() {
        return imagesMap;
    }

    /**
     * A bucket qualifies when its folder name contains "Screenshot" in any case, e.g.
     * "screenshots" or "My SCREENSHOT folder"; all its images are then added.
     */
    public final ArrayList<ImageData> getScreenshots() {
        ArrayList<ImageData> screenshots = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ImageData>> entry : getImagesMap().entrySet()) {
            ImageData image = entry.getValue().get(0);
            if (containsIgnoreCase(image.getFolderName(), "Screenshot") || containsIgnoreCase(image.getFolderName(), "Screenshots")) {
                screenshots.addAll(entry.getValue());
            }
        }
        return screenshots;
    }

    // Case-insensitive substring search
    private static boolean containsIgnoreCase(String text, String part) {
        // When part is longer than text the loop never runs and the result is false; e.g. text
        // "Shots" and part "Screenshot" give no start position.
        for (int start = 0; start <= text.length() - part.length(); start++) {
            if (text.regionMatches(true, start, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Integer division truncates, e.g. 1536000 gives "1 Mb" and 999 gives "0 Kb".
     */
    public final String formatSize(long bytes) {
        if (bytes < 1000000) {
            return (bytes / 1000) + " Kb";
        }
        if (bytes < 1000000000) {
            return (bytes / 1000000) + " Mb";
        }
        return (bytes / 1000000000) + " Gb";
    }

    /**
     * Expects milliseconds, as DATE_TAKEN provides, and formats in the default time zone.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final String formatDate(long date) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(date));
    }

    /**
     * Immutable record for one image row; dateModified is filled from the formatted DATE_TAKEN
     * value.
     */
    public static final class ImageData {

        public final String dateModified;

        public final String displayName;

        public final long id;

        public final String mimeType;

        public final String path;

        public final String size;

        public final Uri uri;

        public final String folderId;

        public final String folderName;

        public ImageData(
                long id, String folderName, String folderId, String displayName, String path, Uri uri, String size, String mimeType,
                String dateModified) {
            this.id = id;
            this.folderName = folderName;
            this.folderId = folderId;
            this.displayName = displayName;
            this.path = path;
            this.uri = uri;
            this.size = size;
            this.mimeType = mimeType;
            this.dateModified = dateModified;
        }

        public final String getDisplayName() {
            return this.displayName;
        }

        public final String getFolderId() {
            return this.folderId;
        }

        public final String getFolderName() {
            return this.folderName;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        public final String getPath() {
            return this.path;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageData)) {
                return false;
            }
            ImageData that = (ImageData) other;
            if (this.id != that.id || !Objects.equals(this.folderName, that.folderName) || !Objects.equals(this.folderId, that.folderId) || !Objects.equals(this.displayName, that.displayName) || !Objects.equals(this.path, that.path) || !Objects.equals(this.uri, that.uri) || !Objects.equals(this.size, that.size) || !Objects.equals(this.mimeType, that.mimeType) || !Objects.equals(this.dateModified, that.dateModified)) {
                return false;
            }
            return true;
        }

        public final String getSize() {
            return this.size;
        }

        @Override
        public int hashCode() {
            // Every reference field is dereferenced, so all must be non-null for this to return;
            // loadImages guarantees only folderName and path.
            return (((((((((((((((Long.hashCode(this.id) * 31) + this.folderName.hashCode()) * 31) + this.folderId.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.path.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.size.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.dateModified.hashCode();
        }

        @Override
        public String toString() {
            return "ImagesData(id=" + this.id + ", folderName=" + this.folderName + ", folderId=" + this.folderId + ", displayName=" + this.displayName + ", path=" + this.path + ", uri=" + this.uri + ", size=" + this.size + ", mimeType=" + this.mimeType + ", dateModified=" + this.dateModified + ')';
        }
    }

    /**
     * Summary of one bucket for display: folderZeroImage is the file path of the first image in
     * that bucket's list.
     */
    public static final class FoldersInformation {

        public final String folderZeroImage;

        public final String folderName;

        public final String folderId;

        public FoldersInformation(String folderZeroImage, String folderName, String folderId) {
            this.folderZeroImage = folderZeroImage;
            this.folderName = folderName;
            this.folderId = folderId;
        }

        public final String getFolderId() {
            return this.folderId;
        }

        public final String getFolderName() {
            return this.folderName;
        }

        public final String getFolderZeroImage() {
            return this.folderZeroImage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FoldersInformation)) {
                return false;
            }
            FoldersInformation that = (FoldersInformation) other;
            if (!Objects.equals(this.folderZeroImage, that.folderZeroImage) || !Objects.equals(this.folderName, that.folderName) || !Objects.equals(this.folderId, that.folderId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All three fields are dereferenced, so each must be non-null for this to return.
            return (((this.folderZeroImage.hashCode() * 31) + this.folderName.hashCode()) * 31) + this.folderId.hashCode();
        }

        @Override
        public String toString() {
            return "FoldersInformation(folderZeroImage=" + this.folderZeroImage + ", folderName=" + this.folderName + ", folderId=" + this.folderId + ')';
        }
    }
}
