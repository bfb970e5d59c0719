/*
 * Tests the document scan against a MediaStore backed by MediaStoreProvider, using rows inserted
 * through the content resolver. The first test checks PDF and PPT filtering, newest-first order,
 * provider uris, size and date formatting. The second checks that a store with no matching rows
 * gives empty lists. setUp fixes the time zone and installs the provider before each test inserts
 * its rows.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;

import com.taldetix.screenmirroring.movies.miracast.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;

/** J20: PDF and PPT rows of MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class DocumentScannerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // UTC keeps the formatted date the same on any machine, so a date_added of 86,400 seconds
        // reads "02/01/1970 00:00:00".
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The provider must be installed before any insert, or the rows would have nowhere to go.
        MediaStoreProvider.install();
    }

    /**
     * Rows default to the external storage directory.
     */
    private void addFile(String name, String mime, long dateAdded, long size) {
        addFile(Environment.getExternalStorageDirectory(), name, mime, dateAdded, size);
    }

    private void addFile(File volume, String name, String mime, long dateAdded, long size) {
        ContentValues row = new ContentValues();
        // The stored path is the volume, then Documents, then the file name.
        row.put("_data", new File(volume, "Documents/" + name).getPath());
        row.put("_display_name", name);
        row.put("mime_type", mime);
        row.put("date_added", dateAdded);
        row.put("_size", size);
        row.put("bucket_display_name", "Documents");
        row.put("bucket_id", "7");
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
    }

    @Test
    public void returnsPdfAndPptRowsNewestFirstWithProviderUris() {
        // Three PDF rows, one PPT row and one MP3 row, which neither list should include.
        addFile("old.pdf", "application/pdf", 0, 1_500_000);
        addFile("new.pdf", "application/pdf", 86_400, 184_320);
        // This PDF lives under a different volume root than the other files.
        addFile(new File("/storage/1A2B-3C4D"), "card.pdf", "application/pdf", 30, 350_000_000);
        addFile("talk.ppt", "application/vnd.ms-powerpoint", 60, 3_000);
        addFile("song.mp3", "audio/mpeg", 120, 4_000);

        // Both lists are read from the same rows.
        ArrayList<DocumentScanner.PdfData> pdfs = DocumentScanner.instance.getPdfFiles(context);
        ArrayList<DocumentScanner.PdfData> ppts = DocumentScanner.instance.getPptFiles(context);

        // Only the three PDF rows count.
        assertEquals(3, pdfs.size());
        // Newest first: date_added 86,400 for new.pdf, then 30 for card.pdf, then 0 for old.pdf.
        DocumentScanner.PdfData newest = pdfs.get(0);
        assertEquals("new.pdf", newest.getDisplayName());
        assertEquals("Documents", newest.getFolderName());
        // The uri is built from the provider's authority and the file's path under the storage
        // directory.
        assertEquals("content://com.taldetix.screenmirroring.movies.miracast.provider/external/Documents/new.pdf",
                newest.uri.toString());
        // Sizes use thousands with two decimals: 184,320 bytes divided by 1,000 gives "184.32 Kb".
        assertEquals("184.32 Kb", newest.size);
        assertEquals("02/01/1970 00:00:00", newest.dateModified);
        // A file on another volume keeps its full path.
        assertEquals("/storage/1A2B-3C4D/Documents/card.pdf", pdfs.get(1).getPath());
        // 350,000,000 bytes gives "350.00 Mb".
        assertEquals("350.00 Mb", pdfs.get(1).size);
        // 1,500,000 bytes gives "1.50 Mb".
        assertEquals("1.50 Mb", pdfs.get(2).size);
        // 3,500,000,000 needs a long, as it is larger than an int can hold, and gives "3.50 Gb".
        assertEquals("3.50 Gb", DocumentScanner.instance.formatSize(3_500_000_000L));
        // Only the row with the PowerPoint mime type is a PPT.
        assertEquals(1, ppts.size());
        assertEquals("talk.ppt", ppts.get(0).getDisplayName());
    }

    @Test
    public void noMatchingRowsGiveAnEmptyList() {
        // Only a non-document row exists, so both lists must come back empty.
        addFile("song.mp3", "audio/mpeg", 120, 4_000);

        assertTrue(DocumentScanner.instance.getPdfFiles(context).isEmpty());
        assertTrue(DocumentScanner.instance.getPptFiles(context).isEmpty());
    }
}
