/*
 * Lists the device's image folders. initViews queries the media store for every image and groups
 * rows by the directory path that ends in their bucket name, counting pictures and keeping a cover
 * image per folder. The folders are shown through a PictureFolderAdapter, or an empty message when
 * none are found. A folder tap reaches onFolderClicked, which starts MiraImageDisplay with that
 * folder's path and name. The storage permission is requested without waiting, and a grant
 * recreates the activity so the query runs again.
 */
package com.taldetix.screenmirroring.movies.miracast.VideoModule;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.castmirror.app.common.core.support.BaseActivity;
import com.taldetix.screenmirroring.movies.miracast.ImageModule.MiraImageDisplay;
import com.taldetix.screenmirroring.movies.miracast.R;
import com.taldetix.screenmirroring.movies.miracast.connect.FolderConnectListener;
import com.taldetix.screenmirroring.movies.miracast.images.FolderItemDecoration;
import com.taldetix.screenmirroring.movies.miracast.images.ItemClickListener;
import com.taldetix.screenmirroring.movies.miracast.images.MediaItem;
import com.taldetix.screenmirroring.movies.miracast.images.PictureFolder;
import com.taldetix.screenmirroring.movies.miracast.images.PictureFolderAdapter;
import com.taldetix.screenmirroring.movies.miracast.images.PictureHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class MiraImageActivity extends BaseActivity implements ItemClickListener {


    public RecyclerView recyclerView;
    public TextView emptyMessage;
    public ImageView menuButton;
    public ImageView optionsButton;
    public BottomSheetDialog dialog;


    @Override
    public void initViews() {
        // The permission request does not wait for an answer. The query below runs at once in the
        // same call, and runs again once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        }
        emptyMessage=findViewById(R.id.emptymesg);
        recyclerView=findViewById(R.id.fRecyvImage);
        menuButton=findViewById(R.id.drawermenuItems);
        recyclerView.addItemDecoration(new FolderItemDecoration(MiraImageActivity.this));

        optionsButton=findViewById(R.id.optionsmore);
        // folders and folderPaths grow together: each path in folderPaths has exactly one
        // PictureFolder with that path.
        final ArrayList<PictureFolder> folders=new ArrayList<>();
        ArrayList<String> folderPaths=new ArrayList<>();
        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_display_name", "bucket_display_name", "bucket_id"};
        // No selection, so every image row in external storage is read.
        Cursor cursor = getContentResolver().query(allImagesUri, projection, null, null, null);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                PictureFolder folder = new PictureFolder();
                cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                String picturePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                // Rows without a bucket name, or whose path does not hold it, belong to no folder.
                if (folderName == null || picturePath == null || !picturePath.contains(folderName + "/")) continue;
                // folder path: the image path up to and including the bucket name
                String folderPath = picturePath.substring(0, picturePath.lastIndexOf(folderName + "/")) + folderName + "/";
                // Example: "/storage/emulated/0/DCIM/Camera/a.jpg" with bucket "Camera" gives
                // "/storage/emulated/0/DCIM/Camera/". lastIndexOf takes the last "Camera/" when
                // the name also appears higher in the path.
                if (!folderPaths.contains(folderPath)) {
                    folderPaths.add(folderPath);
                    folder.path = folderPath;
                    folder.folderName = folderName;
                    // The first image seen sets the cover and counts as this folder's first
                    // picture.
                    folder.coverPic = picturePath;
                    folder.numberOfPics++;
                    folders.add(folder);
                } else {
                    // Linear scan by path. Since each path is added once, exactly one folder
                    // matches.
                    for (int i = 0; i < folders.size(); i++) {
                        if (folders.get(i).path.equals(folderPath)) {
                            // Later rows overwrite the cover, so it ends as the folder's last row
                            // in query order.
                            folders.get(i).coverPic = picturePath;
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

        // Debug log of each folder's name, path and picture count.
        for(int i=0; i<folders.size(); i++)
        {Log.d("picture folders", folders.get(i).folderName+" and path = " + folders.get(i).path +" "+
                folders.get(i).numberOfPics);}
        // The empty message is shown only when no row produced a folder; the list then gets no
        // adapter.
        if(folders.isEmpty())
        {  emptyMessage.setVisibility(View.VISIBLE);}
        else {
            PictureFolderAdapter adapter = new PictureFolderAdapter(folders, MiraImageActivity.this,this);
            recyclerView.setAdapter(adapter);
        }

        Window window = getWindow();
        // Clearing translucent status and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.black));
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu button acts as a back press.
                onBackPressed();
            }
        });
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bottom sheet is made on each tap. Its cast entry is handled by
                // FolderConnectListener.
                dialog=new BottomSheetDialog(MiraImageActivity.this);
                dialog.show();
                dialog.setContentView(R.layout.videoconnect);
                LinearLayout castDevices=dialog.findViewById(R.id.wplayVid);
                castDevices.setOnClickListener(new FolderConnectListener(MiraImageActivity.this));
            }
        });

    }

    /**
     * Only the first result is checked, and requestCode is not compared; this activity asks for a
     * single permission with code 1.
     */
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
        // Routes through the dispatcher so registered back callbacks run before the activity goes
        // back.
        getOnBackPressedDispatcher().onBackPressed();
    }



    /**
     * Empty: this screen lists folders, not pictures, but ItemClickListener requires the method.
     */
    @Override
    public void onPictureClicked(PictureHolder holder, int position, ArrayList<MediaItem> exposedList) {

    }

    @Override
    public void onFolderClicked(String folderPath,String folderName) {
        // folderPath and folderName are stored under the exact keys MiraImageDisplay reads.
        Intent intent=new Intent(this, MiraImageDisplay.class);
        intent.putExtra("folder_Path",folderPath);
        intent.putExtra("folder_Name",folderName);
        startActivity(intent);
    }

    /**
     * Empty: required by ItemClickListener.
     */
    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public String loadLayout() {
        // Sets the layout directly, then returns the string tag "image_folder".
        setContentView(R.layout.activity_photoct);
        return "image_folder";

    }
}
