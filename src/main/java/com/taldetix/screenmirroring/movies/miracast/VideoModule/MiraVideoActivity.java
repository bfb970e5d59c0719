/*
 * Lists the device's video folders in a two-column grid and opens a selected folder in another
 * screen. initViews asks for storage read permission if it is missing, then queries every video in
 * MediaStore and groups the rows into PictureFolder entries keyed by folder path, counting videos
 * and keeping one video as the cover. When the permission is granted later, the activity is
 * recreated so the query runs again. A folder tap sends that folder's path and name to
 * MiraScreenmirroring.
 */
package com.taldetix.screenmirroring.movies.miracast.VideoModule;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.castmirror.app.common.core.support.BaseActivity;
import com.taldetix.screenmirroring.movies.miracast.images.ItemClickListener;
import com.taldetix.screenmirroring.movies.miracast.images.MediaItem;
import com.taldetix.screenmirroring.movies.miracast.images.PictureFolder;
import com.taldetix.screenmirroring.movies.miracast.images.PictureFolderAdapter;
import com.taldetix.screenmirroring.movies.miracast.images.PictureHolder;

import com.taldetix.screenmirroring.movies.miracast.MiraScreenmirroring;
import com.taldetix.screenmirroring.movies.miracast.R;

import java.util.ArrayList;

public class MiraVideoActivity extends BaseActivity implements ItemClickListener {
    public RecyclerView recyclerView;
    public TextView emptyMessageView;
    public ImageView backButton;
    public PictureFolderAdapter folderAdapter;

    @Override
    public void initViews() {
        // The permission request is asynchronous, so the query below runs without waiting for the
        // user's answer, and runs again once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MiraVideoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }


        emptyMessageView = findViewById(R.id.emptymesg);
        backButton = findViewById(R.id.drawerOption1);

        recyclerView = findViewById(R.id.folderRecycler);
        // Each row of the grid holds two folder tiles.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<PictureFolder> folders = new ArrayList<>();
        ArrayList<String> folderPaths = new ArrayList<>();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
        };

        // With no selection or sort order, every video in the provider comes back in the
        // provider's default order, and that order decides which video ends up as each folder's
        // cover.
        Cursor cursor = getContentResolver().query(collection, projection, null, null, null);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // Group the videos by the folder that contains them
            do {
                // A new folder object is built for each row, but it is only kept when the row
                // starts a new folder.
                PictureFolder folder = new PictureFolder();

                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));

                // Rows without a bucket name, or whose path does not hold it, belong to no folder.
                if (folderName == null || videoPath == null || !videoPath.contains(folderName + "/")) continue;
                // Cutting at the last occurrence picks the innermost folder of that name. For
                // example, "/sdcard/Movies/Trip/a.mp4" with bucket "Trip" gives
                // "/sdcard/Movies/Trip/". Two folders with the same name under different parents
                // stay separate because they are keyed by full path.
                String folderPath = videoPath.substring(0, videoPath.lastIndexOf(folderName + "/")) + folderName + "/";
                // folderPaths is appended together with folders, so it serves as the duplicate
                // check on paths.
                if (!folderPaths.contains(folderPath)) {
                    folderPaths.add(folderPath);

                    folder.path = folderPath;
                    folder.folderName = folderName;
                    folder.coverPic = videoPath;

                    folder.numberOfPics++;

                    folders.add(folder);

                } else {
                    // This is a linear search for the existing folder. Each later video overwrites
                    // the cover, so the last matching row in cursor order becomes the cover.
                    for (int i = 0; i < folders.size(); i++) {
                        if (folders.get(i).path.equals(folderPath)) {
                            folders.get(i).coverPic = videoPath;
                            folders.get(i).numberOfPics++;
                        }
                    }
                }

            } while (cursor.moveToNext());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        for (int i = 0; i < folders.size(); i++) {
            Log.d("picture folders", folders.get(i).folderName + " and path = " + folders.get(i).path + " " + folders.get(i).numberOfPics);
        }
        // With no folders, only the empty message shows and no adapter is attached.
        if (folders.isEmpty()) {
            emptyMessageView.setVisibility(View.VISIBLE);
        } else {
            // The activity is passed in as the listener, so folder taps can reach onFolderClicked.
            folderAdapter = new PictureFolderAdapter(folders, this, this);
            recyclerView.setAdapter(folderAdapter);
        }

        Window window = getWindow();
        // The status bar colour set below only takes effect when translucency is cleared and the
        // window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.black));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MiraVideoActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The folders were read before the answer came, so a grant reads them again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        // The dispatcher runs any registered back callbacks, otherwise it falls back to the
        // default back behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public String loadLayout() {
        // The findViewById calls in initViews only find these views if this layout has been set
        // first.
        setContentView(R.layout.activity_videoct);
        return "video_folder";
    }
    /**
     * Picture and item clicks have no effect on this screen; only folder clicks do.
     */
    @Override
    public void onPictureClicked(PictureHolder holder, int position, ArrayList<MediaItem> exposedList) {
    }
    @Override
    public void onItemClicked(int position) {
    }

    @Override
    public void onFolderClicked(String folderPath, String folderName) {
        Intent intent = new Intent(MiraVideoActivity.this, MiraScreenmirroring.class);
        // The receiving screen must read these exact extra keys.
        intent.putExtra("folder_Path", folderPath);
        intent.putExtra("folder_Name", folderName);
        startActivity(intent);
    }

}
