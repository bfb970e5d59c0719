package app.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

/**
 * Holds no state; the methods are reached through the shared instance. Each scan queries
 * MediaStore's Files table and returns a new list per call.
 */
public final class DocumentScanner {
    public static final DocumentScanner instance = new DocumentScanner();

    /**
     * Returns the PDFs on external storage, newest DATE_ADDED first, or an empty list when none
     * match. Any exception is logged and ends the scan, so the caller gets the rows built up to
     * that point.
     */
    public final ArrayList<PdfData> getPdfFiles(Context context) {
        ArrayList<PdfData> pdfFiles = new ArrayList<>();
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            // RELATIVE_PATH and the BUCKET_* columns are requested only on API 29 and up. The
            // older branch below builds folder data from the provider uri instead.
            String[] imageProjection = sdkVersion >= 29 ?
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.RELATIVE_PATH, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE} :
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
            // Matching is on the exact MIME type, so a PDF indexed under any other MIME string is
            // not returned.
            String pdfMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");

            String pdfSelection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
            String[] selectionArgs = new String[]{pdfMime};
            String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
            // MediaStore.VOLUME_EXTERNAL was added in API 29 and has the value "external", so both
            // branches query the same volume.
            Uri queryUri = sdkVersion >= 29 ?
                    MediaStore.Files.getContentUri(
                            MediaStore.VOLUME_EXTERNAL) :
                    MediaStore.Files.getContentUri("external");

            // try-with-resources closes the cursor on every path. A null cursor is not closed but
            // makes moveToFirst throw, and the outer catch turns that into an empty result.
            try (Cursor pdfCursor = context.getContentResolver().query(queryUri, imageProjection, pdfSelection, selectionArgs, sortOrder)) {
                // An empty result skips the loop, because do/while would otherwise read row 0
                // unconditionally.
                if (pdfCursor.moveToFirst()) {
                    if (sdkVersion >= 29) {
                        // Column indexes are resolved once before the loop. getColumnIndexOrThrow
                        // aborts the whole scan if any projected column is absent.
                        int _id = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        int bucketDisplayName = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                        int bucketID = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID);
                        int displayName = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                        int pdfPath = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int size = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeType = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateModified = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String pdfPath2 = pdfCursor.getString(pdfPath);
                            long id = pdfCursor.getLong(_id);
                            String folderName = pdfCursor.getString(bucketDisplayName);
                            String folderId = pdfCursor.getString(bucketID);
                            String displayName2 = pdfCursor.getString(displayName);
                            String formatSize = instance.formatSize(pdfCursor.getLong(size));
                            String mime = pdfCursor.getString(mimeType);
                            String formatDate = instance.formatDate(pdfCursor.getLong(dateModified));
                            // The provider's roots cover every path, so each row gets a uri.
                            Uri uri = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(pdfPath2));
                            pdfFiles.add(new PdfData(id, folderName, folderId, displayName2, pdfPath2, uri, formatSize, mime, formatDate));
                        } while (pdfCursor.moveToNext());
                    } else {
                        int _id2 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        // The index is discarded. This only checks that DISPLAY_NAME exists, and
                        // the name stored comes from the uri's last segment.
                        pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                        int pdfPath3 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int size2 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeType2 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateModified2 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String pdfPath4 = pdfCursor.getString(pdfPath3);
                            long id2 = pdfCursor.getLong(_id2);
                            String size3 = instance.formatSize(pdfCursor.getLong(size2));
                            String mime2 = pdfCursor.getString(mimeType2);
                            String date = instance.formatDate(pdfCursor.getLong(dateModified2));
                            Uri uri2 = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(pdfPath4));
                            // Without bucket columns the folder name comes from the provider uri's parent segment
                            String folderName2 = (String) uri2.getPathSegments().get(uri2.getPathSegments().size() - 2);
                            String lastPathSegment = uri2.getLastPathSegment();
                            // Every row from this branch carries the same literal folder id, so
                            // folder ids cannot tell these files' folders apart.
                            pdfFiles.add(new PdfData(id2, folderName2, "folderId", lastPathSegment, pdfPath4, uri2, size3, mime2, date));
                        } while (pdfCursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "getPdf: " + e.getMessage());
        }
        return pdfFiles;
    }

    /**
     * Same scan as getPdfFiles, filtered to the MIME type for the "ppt" extension. Files whose
     * MIME type is that of the "pptx" extension are a different type and are not matched.
     */
    public final ArrayList<PdfData> getPptFiles(Context context) {
        ArrayList<PdfData> pdfFiles = new ArrayList<>();
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            // OpenableColumns.DISPLAY_NAME and FileColumns.DISPLAY_NAME are both "_display_name",
            // so the lookup by the FileColumns name below still finds it.
            String[] imageProjection = sdkVersion >= 29 ?
                    new String[]{MediaStore.Files.FileColumns._ID,
                            OpenableColumns.DISPLAY_NAME,
                            MediaStore.Files.FileColumns.DATE_ADDED,
                            MediaStore.Files.FileColumns.RELATIVE_PATH,
                            MediaStore.Files.FileColumns.MIME_TYPE,
                            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                            MediaStore.Files.FileColumns.BUCKET_ID,
                            MediaStore.Files.FileColumns.DATA,
                            MediaStore.Files.FileColumns.SIZE} :
                    new String[]{MediaStore.Files.FileColumns._ID,
                            MediaStore.Files.FileColumns.DISPLAY_NAME,
                            MediaStore.Files.FileColumns.DATE_ADDED,
                            MediaStore.Files.FileColumns.MIME_TYPE,
                            MediaStore.Files.FileColumns.DATA,
                            MediaStore.Files.FileColumns.SIZE};

            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");

            String pdfSelection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
            String[] selectionArgs = new String[]{mime};
            String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
            Uri queryUri = sdkVersion > 29 ?
                    MediaStore.Files.getContentUri(
                            MediaStore.VOLUME_EXTERNAL) :
                    MediaStore.Files.getContentUri("external");

            try (Cursor pdfCursor = context.getContentResolver().query(queryUri, imageProjection, pdfSelection, selectionArgs, sortOrder)) {
                if (pdfCursor.moveToFirst()) {
                    if (sdkVersion >= 29) {
                        int _id = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        int bucketDisplayName = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                        int bucketID = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID);
                        int displayName = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                        int pptPath = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int size = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeType = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateModified = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String pptPath2 = pdfCursor.getString(pptPath);
                            long id = pdfCursor.getLong(_id);
                            String folderName = pdfCursor.getString(bucketDisplayName);
                            String folderId = pdfCursor.getString(bucketID);
                            String displayName2 = pdfCursor.getString(displayName);
                            String formatSize = instance.formatSize(pdfCursor.getLong(size));
                            String mimeType2 = pdfCursor.getString(mimeType);
                            String formatDate = instance.formatDate(pdfCursor.getLong(dateModified));
                            Uri uri = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(pptPath2));
                            pdfFiles.add(new PdfData(id, folderName, folderId, displayName2, pptPath2, uri, formatSize, mimeType2, formatDate));
                        } while (pdfCursor.moveToNext());
                    } else {
                        int _id2 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        int pptPath4 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int size2 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeType3 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateModified2 = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String pptPath5 = pdfCursor.getString(pptPath4);
                            long id2 = pdfCursor.getLong(_id2);
                            String size3 = instance.formatSize(pdfCursor.getLong(size2));
                            String mimeType4 = pdfCursor.getString(mimeType3);
                            String date = instance.formatDate(pdfCursor.getLong(dateModified2));
                            Uri uri2 = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(pptPath5));
                            // Without bucket columns the folder name comes from the provider uri's parent segment
                            String folderName2 = (String) uri2.getPathSegments().get(uri2.getPathSegments().size() - 2);
                            String lastPathSegment = uri2.getLastPathSegment();
                            pdfFiles.add(new PdfData(id2, folderName2, "folderId", lastPathSegment, pptPath5, uri2, size3, mimeType4, date));
                        } while (pdfCursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "getPdf: " + e.getMessage());
        }
        return pdfFiles;
    }

    /**
     * Units are powers of 1000 rather than 1024. Values below 1,000,000 bytes are labelled Kb.
     */
    public final String formatSize(long j) {
        if (j < 1000000) {
            StringBuilder sb = new StringBuilder();
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) j / 1000)}, 1));
            sb.append(format);
            sb.append(" Kb");
            return sb.toString();
        } else if (j < 1000000000) {
            StringBuilder sb2 = new StringBuilder();
            String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) j / 1000000)}, 1));
            sb2.append(format2);
            sb2.append(" Mb");
            return sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) j / 1000000000)}, 1));
            sb3.append(format3);
            sb3.append(" Gb");
            return sb3.toString();
        }
    }

    /**
     * A new formatter is created per call because SimpleDateFormat is not thread-safe. It uses the
     * device's default time zone.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final String formatDate(long date) {
        // date is in seconds
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(date * 1000));
    }

    /**
     * Immutable record of one scanned document. equals compares every field, handling nulls in
     * each.
     */
    public static final class PdfData {
        public final long id;
        public final String folderName;
        public final String folderId;
        public final String displayName;
        public final String path;
        public final Uri uri;
        public final String size;
        public final String mimeType;
        public final String dateModified;

        public PdfData(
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
            if (!(other instanceof PdfData)) {
                return false;
            }
            PdfData other2 = (PdfData) other;
            if (this.id != other2.id || !Objects.equals(this.folderName, other2.folderName) || !Objects.equals(this.folderId, other2.folderId) || !Objects.equals(this.displayName, other2.displayName) || !Objects.equals(this.path, other2.path) || !Objects.equals(this.uri, other2.uri) || !Objects.equals(this.size, other2.size) || !Objects.equals(this.mimeType, other2.mimeType) || !Objects.equals(this.dateModified, other2.dateModified)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(this.id);
            int hashCode = this.folderName == null ? 0 : this.folderName.hashCode();
            int hashCode2 = this.displayName != null ? this.displayName.hashCode() : 0;
            // Only folderName and displayName may be null here. A null in any other reference
            // field makes this throw NullPointerException.
            return (((((((((((((((result * 31) + hashCode) * 31) + this.folderId.hashCode()) * 31) + hashCode2) * 31) + this.path.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.size.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.dateModified.hashCode();
        }

        @Override
        public String toString() {
            return "PdfData(id=" + this.id + ", folderName=" + this.folderName + ", folderId=" + this.folderId + ", displayName=" + this.displayName + ", path=" + this.path + ", uri=" + this.uri + ", size=" + this.size + ", mimeType=" + this.mimeType + ", dateModified=" + this.dateModified + ')';
        }
    }
}
