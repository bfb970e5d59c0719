/*
 * Queries the MediaStore files table for documents of one MIME type (PDF or PPT) and turns each
 * row into a PdfData record with formatted size and date strings and a FileProvider uri built from
 * the row's file path. Each query chooses its projection and row reading by SDK level: from Q on,
 * folder name and id come from the bucket columns, while below Q the folder name is cut from the
 * provider uri's path segments and the folder id is the literal "folderId". Rows arrive newest
 * first by DATE_ADDED. Any exception is logged, and the rows gathered before it are returned.
 */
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
import java.util.Date;
import java.util.Objects;

public final class DocumentScanner {
    /**
     * Shared singleton; the scan methods call formatSize and formatDate through this field rather
     * than through this.
     */
    public static final DocumentScanner instance = new DocumentScanner();

    /**
     * Returns an empty list when nothing matches or the query fails before the first row;
     * otherwise one PdfData per row, in cursor order.
     */
    public final ArrayList<PdfData> getPdfFiles(Context context) {
        ArrayList<PdfData> pdfFiles = new ArrayList<>();
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            // The Q-and-later projection adds RELATIVE_PATH, BUCKET_DISPLAY_NAME and BUCKET_ID;
            // the older list lacks the bucket columns, which is why the pre-Q loop derives the
            // folder from the uri instead.
            String[] projection = sdkVersion >= Build.VERSION_CODES.Q ?
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.RELATIVE_PATH, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE} :
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
            // The selection matches MIME_TYPE exactly, so only rows stored under the string this
            // map returns for "pdf" are found.
            String pdfMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");

            String pdfSelection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
            String[] selectionArgs = new String[]{pdfMime};
            // DATE_ADDED descending puts the most recently added file first in the returned list.
            String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
            // Both branches name the external volume, one through the constant and one through the
            // plain volume string.
            Uri queryUri = sdkVersion >= Build.VERSION_CODES.Q ?
                    MediaStore.Files.getContentUri(
                            MediaStore.VOLUME_EXTERNAL) :
                    MediaStore.Files.getContentUri("external");

            // Try-with-resources closes the cursor even when reading a row throws; a null cursor
            // makes moveToFirst throw, and the outer catch then returns the empty list.
            try (Cursor pdfCursor = context.getContentResolver().query(queryUri, projection, pdfSelection, selectionArgs, sortOrder)) {
                // moveToFirst is false on an empty cursor, so the do-while, which reads before
                // advancing, never runs on a cursor with no rows.
                if (pdfCursor.moveToFirst()) {
                    if (sdkVersion >= Build.VERSION_CODES.Q) {
                        // Column indexes are resolved once before the loop; getColumnIndexOrThrow
                        // aborts the whole scan if a projected column is absent.
                        int idIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        int folderNameIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                        int folderIdIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID);
                        int displayNameIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                        int pathIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int sizeIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeTypeIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String path = pdfCursor.getString(pathIndex);
                            long id = pdfCursor.getLong(idIndex);
                            String folderName = pdfCursor.getString(folderNameIndex);
                            String folderId = pdfCursor.getString(folderIdIndex);
                            String displayName = pdfCursor.getString(displayNameIndex);
                            // Size arrives as a byte count and leaves as text, e.g. 1536000
                            // becomes "1.54 Mb".
                            String size = instance.formatSize(pdfCursor.getLong(sizeIndex));
                            String mime = pdfCursor.getString(mimeTypeIndex);
                            // DATE_ADDED holds seconds since the epoch, which formatDate scales to
                            // milliseconds.
                            String date = instance.formatDate(pdfCursor.getLong(dateIndex));
                            // The provider's roots cover every path, so each row gets a uri.
                            Uri uri = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(path));
                            // Argument order matches the PdfData constructor: id, folder name,
                            // folder id, display name, path, uri, size, MIME type, date.
                            pdfFiles.add(new PdfData(id, folderName, folderId, displayName, path, uri, size, mime, date));
                        } while (pdfCursor.moveToNext());
                    } else {
                        int idIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                        // Below Q the display name column is not read; the name shown comes from
                        // the uri instead.
                        int pathIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int sizeIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeTypeIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateIndex = pdfCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String path = pdfCursor.getString(pathIndex);
                            long id = pdfCursor.getLong(idIndex);
                            String size = instance.formatSize(pdfCursor.getLong(sizeIndex));
                            String mime = pdfCursor.getString(mimeTypeIndex);
                            String date = instance.formatDate(pdfCursor.getLong(dateIndex));
                            Uri uri = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(path));
                            // Without bucket columns the folder name comes from the provider uri's parent segment
                            String folderName = uri.getPathSegments().get(uri.getPathSegments().size() - 2);
                            // The last segment is the file name as it appears in the provider uri,
                            // e.g. a uri ending in "Download/report.pdf" gives "report.pdf" here
                            // and "Download" as the folder name above.
                            String lastPathSegment = uri.getLastPathSegment();
                            // Every pre-Q row gets the same literal folder id, so records cannot
                            // be grouped by folder id on those devices.
                            pdfFiles.add(new PdfData(id, folderName, "folderId", lastPathSegment, path, uri, size, mime, date));
                        } while (pdfCursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            // Only the message is logged; control falls through and returns whatever rows were
            // added before the failure.
            Log.e("TAG", "getPdf: " + e.getMessage());
        }
        return pdfFiles;
    }

    /**
     * Same flow as getPdfFiles with the MIME type looked up for "ppt"; results reuse the PdfData
     * record.
     */
    public final ArrayList<PdfData> getPptFiles(Context context) {
        ArrayList<PdfData> pptFiles = new ArrayList<>();
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            // OpenableColumns.DISPLAY_NAME and MediaStore's DISPLAY_NAME name the same
            // "_display_name" column, so the later lookup by the MediaStore constant still finds
            // it.
            String[] projection = sdkVersion >= Build.VERSION_CODES.Q ?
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

            String pptMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");

            String pptSelection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
            String[] selectionArgs = new String[]{pptMime};
            String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
            // This test is strictly greater than Q, so on Q itself the plain volume string is
            // used, while projection and row reading still take the Q branch.
            Uri queryUri = sdkVersion > Build.VERSION_CODES.Q ?
                    MediaStore.Files.getContentUri(
                            MediaStore.VOLUME_EXTERNAL) :
                    MediaStore.Files.getContentUri("external");

            // Closed automatically as in getPdfFiles; an empty or failed query leaves the list
            // empty.
            try (Cursor pptCursor = context.getContentResolver().query(queryUri, projection, pptSelection, selectionArgs, sortOrder)) {
                if (pptCursor.moveToFirst()) {
                    if (sdkVersion >= Build.VERSION_CODES.Q) {
                        int idIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        int folderNameIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                        int folderIdIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID);
                        int displayNameIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                        int pathIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int sizeIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeTypeIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String path = pptCursor.getString(pathIndex);
                            long id = pptCursor.getLong(idIndex);
                            String folderName = pptCursor.getString(folderNameIndex);
                            String folderId = pptCursor.getString(folderIdIndex);
                            String displayName = pptCursor.getString(displayNameIndex);
                            String size = instance.formatSize(pptCursor.getLong(sizeIndex));
                            String mime = pptCursor.getString(mimeTypeIndex);
                            String date = instance.formatDate(pptCursor.getLong(dateIndex));
                            Uri uri = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(path));
                            pptFiles.add(new PdfData(id, folderName, folderId, displayName, path, uri, size, mime, date));
                        } while (pptCursor.moveToNext());
                    } else {
                        int idIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                        int pathIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        int sizeIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                        int mimeTypeIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                        int dateIndex = pptCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED);
                        do {
                            String path = pptCursor.getString(pathIndex);
                            long id = pptCursor.getLong(idIndex);
                            String size = instance.formatSize(pptCursor.getLong(sizeIndex));
                            String mime = pptCursor.getString(mimeTypeIndex);
                            String date = instance.formatDate(pptCursor.getLong(dateIndex));
                            Uri uri = FileProvider.getUriForFile(
                                    context, "com.taldetix.screenmirroring.movies.miracast.provider",
                                    new File(path));
                            // Without bucket columns the folder name comes from the provider uri's parent segment
                            String folderName = uri.getPathSegments().get(uri.getPathSegments().size() - 2);
                            String lastPathSegment = uri.getLastPathSegment();
                            pptFiles.add(new PdfData(id, folderName, "folderId", lastPathSegment, path, uri, size, mime, date));
                        } while (pptCursor.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "getPdf: " + e.getMessage());
        }
        return pptFiles;
    }

    /**
     * Uses decimal units with two decimals via String.format in the default locale, so the
     * separator may be a comma; e.g. 999 gives "1.00 Kb", 0 gives "0.00 Kb" and 2500000000 gives
     * "2.50 Gb".
     */
    public final String formatSize(long bytes) {
        if (bytes < 1000000) {
            return String.format("%.2f", (float) bytes / 1000) + " Kb";
        } else if (bytes < 1000000000) {
            return String.format("%.2f", (float) bytes / 1000000) + " Mb";
        } else {
            return String.format("%.2f", (float) bytes / 1000000000) + " Gb";
        }
    }

    /**
     * Multiplies by 1000 to reach the milliseconds Date expects; e.g. 86400 formats as "02/01/1970
     * 00:00:00" in a UTC default time zone. A new formatter per call uses the current default zone
     * and locale.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final String formatDate(long date) {
        // date is in seconds
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(date * 1000));
    }

    /**
     * Immutable record for one document row; size and date are stored already formatted, and
     * dateModified is filled from DATE_ADDED by both scan methods.
     */
    public static final class PdfData {
        public final long id;
        public final String folderName;
        /**
         * BUCKET_ID as text on Q and later, the literal "folderId" below Q.
         */
        public final String folderId;
        public final String displayName;
        public final String path;
        /**
         * Content uri from FileProvider for the file at path, not the MediaStore row uri.
         */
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
            PdfData that = (PdfData) other;
            // Two records are equal only when all nine fields match; Objects.equals lets null
            // fields compare equal to null.
            if (this.id != that.id || !Objects.equals(this.folderName, that.folderName) || !Objects.equals(this.folderId, that.folderId) || !Objects.equals(this.displayName, that.displayName) || !Objects.equals(this.path, that.path) || !Objects.equals(this.uri, that.uri) || !Objects.equals(this.size, that.size) || !Objects.equals(this.mimeType, that.mimeType) || !Objects.equals(this.dateModified, that.dateModified)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // folderName and displayName may be null and hash to 0; every other reference field is
            // dereferenced, so each must be non-null for this to return.
            int result = Long.hashCode(this.id);
            int hashCode = this.folderName == null ? 0 : this.folderName.hashCode();
            int hashCode2 = this.displayName != null ? this.displayName.hashCode() : 0;
            return (((((((((((((((result * 31) + hashCode) * 31) + this.folderId.hashCode()) * 31) + hashCode2) * 31) + this.path.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.size.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + this.dateModified.hashCode();
        }

        @Override
        public String toString() {
            // Lists all nine fields in declaration order, nulls printed as "null".
            return "PdfData(id=" + this.id + ", folderName=" + this.folderName + ", folderId=" + this.folderId + ", displayName=" + this.displayName + ", path=" + this.path + ", uri=" + this.uri + ", size=" + this.size + ", mimeType=" + this.mimeType + ", dateModified=" + this.dateModified + ')';
        }
    }
}
