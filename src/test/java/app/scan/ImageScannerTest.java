/*
 * Tests ImageScanner's grouping of MediaStore image rows by folder id. The rows are inserted
 * through MediaStoreProvider, and loadImages then fills the scanner's static maps. The test reads
 * folder lists, covers and screenshots from those maps. A second test checks whole-number size
 * formatting.
 */
package app.scan;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import com.taldetix.screenmirroring.movies.miracast.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** J21: images grouped by folder. */
@RunWith(RobolectricTestRunner.class)
public class ImageScannerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The display name is the part of the path after its last '/'.
     */
    private void addImage(String path, String folderName, String folderId, long taken) {
        ContentValues row = new ContentValues();
        row.put("_data", path);
        row.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        row.put("bucket_display_name", folderName);
        row.put("bucket_id", folderId);
        row.put("mime_type", "image/jpeg");
        row.put("datetaken", taken);
        row.put("_size", 2_000);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void groupsImagesByFolderSkippingGifsAndRowsWithoutFolder() {
        // These maps are static, so they are cleared before loading to keep earlier runs in the
        // same process from leaking in.
        ImageScanner.imagesMap.clear();
        ImageScanner.folderIds.clear();
        MediaStoreProvider.install();
        addImage("/sdcard/DCIM/Camera/a.jpg", "Camera", "1", 100);
        addImage("/sdcard/DCIM/Camera/b.jpg", "Camera", "1", 300);
        // A GIF in the Camera folder, which the scan must skip.
        addImage("/sdcard/DCIM/Camera/c.gif", "Camera", "1", 400);
        addImage("/sdcard/Pictures/Screenshots/s.png", "Screenshots", "2", 200);
        addImage("/sdcard/Pictures/Screenshots/t.png", "Screenshots", "2", 250);
        addImage("/sdcard/Pictures/Screenshots/u.png", "Screenshots", "2", 150);
        // A row with no folder name, which the scan must skip.
        addImage("/sdcard/loose.jpg", null, "3", 500);

        // Fills the static maps that all of the following getters read.
        ImageScanner.instance.loadImages(context);

        ArrayList<ImageScanner.ImageData> camera = ImageScanner.instance.getImagesByFolder("1");
        // Three Camera rows go in, but the GIF is dropped, leaving 2.
        assertEquals(2, camera.size());
        // Newest taken first: b.jpg at 300 comes before a.jpg at 100.
        assertEquals("b.jpg", camera.get(0).getDisplayName());
        // One cover each for folder 1 and folder 2. Folder 3 only had the skipped row.
        assertEquals(2, ImageScanner.instance.getFolderCovers().size());
        assertEquals(0, ImageScanner.instance.getImagesByFolder("3").size());
        // Newest first, t.png at 250, then s.png at 200, then u.png at 150.
        ArrayList<ImageScanner.ImageData> screenshots = ImageScanner.instance.getScreenshots();
        assertEquals(3, screenshots.size());
        assertEquals("t.png", screenshots.get(0).getDisplayName());
    }

    @Test
    public void sizesAreInThousands() {
        // Whole units only, so 1,999 bytes gives "1 Kb", unlike DocumentScanner's two decimals.
        assertEquals("1 Kb", ImageScanner.instance.formatSize(1_999));
        assertEquals("350 Mb", ImageScanner.instance.formatSize(350_000_000));
        // 3,500,000,000 bytes gives "3 Gb" with the fraction dropped.
        assertEquals("3 Gb", ImageScanner.instance.formatSize(3_500_000_000L));
    }
}
