/*
 * Shows the images of one folder in a two-column grid. initViews reads the folder name and path
 * from the launching intent and queries the media store for each image whose stored path contains
 * that folder path. It reverses the rows and hands them to a PictureAdapter, with ad entries mixed
 * in when the checks allow. A tap on a picture comes back through onPictureClicked, which adds a
 * PictureBrowserFragment over the grid with fade and shared-element transitions. The options
 * button opens a bottom sheet whose cast entry is handled by ImageConnectListener.
 */
package com.taldetix.screenmirroring.movies.miracast.ImageModule;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.transition.Fade;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.castmirror.app.common.core.support.AdConfig;
import com.castmirror.app.common.core.support.AppUtils;
import com.castmirror.app.common.core.support.BaseActivity;
import com.taldetix.screenmirroring.movies.miracast.R;
import com.taldetix.screenmirroring.movies.miracast.images.ImageConnectListener;
import com.taldetix.screenmirroring.movies.miracast.images.ItemClickListener;
import com.taldetix.screenmirroring.movies.miracast.images.MediaItem;
import com.taldetix.screenmirroring.movies.miracast.images.PictureAdapter;
import com.taldetix.screenmirroring.movies.miracast.images.PictureBrowserFragment;
import com.taldetix.screenmirroring.movies.miracast.images.PictureHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class MiraImageDisplay extends BaseActivity implements ItemClickListener {

    public RecyclerView recyclerView;
    /**
     * The folder's images in reversed query order, without ad entries; the adapter gets a separate
     * list that may contain ads.
     */
    public ArrayList<MediaItem> images;
    public ProgressBar progressBar;
    /**
     * Matched as a substring of each image's _data path, so images in subdirectories match too:
     * "/Pictures/A/" also matches "/Pictures/A/sub/b.jpg".
     */
    public String folderPath;
    public TextView folderNameText;
    public ImageView optionsButton;
    public ImageView backButton;
    public BottomSheetDialog dialog;
    public PictureAdapter adapter;

    @Override
    public void initViews() {
        optionsButton=findViewById(R.id.Imgoption);
        folderNameText=findViewById(R.id.imFname);
        // Both extras are filled by MiraImageActivity.onFolderClicked under these exact keys.
        folderNameText.setText(getIntent().getStringExtra("folder_Name"));
        folderPath=getIntent().getStringExtra("folder_Path");
        recyclerView=findViewById(R.id.recyclerv);
        progressBar=findViewById(R.id.loaderImg);
        backButton=findViewById(R.id.bkpD);

        ArrayList<MediaItem> folderImages = new ArrayList<>();
        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_display_name", "_size"};
        ContentResolver resolver = getContentResolver();
        // The % on both sides lets LIKE find the folder path anywhere in _data. The path is passed
        // as a bound argument rather than written into the selection text.
        String[] selectionArgs = new String[]{"%" + folderPath + "%"};
        // No sort order is given, so rows arrive in the provider's default order, which the block
        // below then reverses.
        Cursor cursor = resolver.query(allImagesUri, projection, "_data like ? ", selectionArgs, null);
        try {
            cursor.moveToFirst();
            do {
                MediaItem item = new MediaItem();
                // Only the name and the full file path are stored on each MediaItem.
                item.name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                item.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                folderImages.add(item);
            } while (cursor.moveToNext());
            // reverse the order returned by the query
            ArrayList<MediaItem> reversed = new ArrayList<>();
            // Walks from the last index down to 0, so rows a, b, c become c, b, a.
            for (int pos = folderImages.size() - 1; pos > -1; pos--) {
                reversed.add(folderImages.get(pos));
            }
            folderImages = reversed;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Assigned after the try block, so an exception in the loop leaves the rows read so far,
        // still in query order.
        images=folderImages;
        final ArrayList<MediaItem> dataList = new ArrayList<>();

        // When no image matched, only the progress bar is shown and no adapter is attached to the
        // grid.
        if(images.isEmpty())
        {
            progressBar.setVisibility(View.VISIBLE);
        }
        else {

            // Both arguments are this activity, which also implements ItemClickListener and
            // receives the picture taps.
            adapter=new PictureAdapter(this,this);

            GridLayoutManager layoutManager=new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            // Picture positions take one of the two columns. Any other position spans both columns
            // and fills the row.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter field, which holds dataList by the time the grid lays out,
                    // so ad entries get a full row.
                    if (adapter.getItemViewType(position) == PictureAdapter.TYPE_PICTURE) {
                        return 1;
                    }
                    return 2;
                }

            });

            // an ad placeholder is inserted after every 8 images when ads are enabled
            AdConfig adConfig = AppUtils.loadAdConfig(this);
            // Starts at "disable", so a missing config counts as ads off.
            String adValue = "disable";
            if (adConfig != null) {
                adValue = adConfig.adStatus;
            }
            // Ad entries are added only when AppUtils.isAdFree is false, AppUtils.isNetworkConnected is
            // true and the status is exactly "enable". Otherwise the images are copied as they are.
            if (AppUtils.isAdFree(this) || !AppUtils.isNetworkConnected(this) || !adValue.equals("enable")) {
                dataList.addAll(images);
            } else {
                for (int index = 0; index < images.size(); ++index) {
                    // Index 0 is skipped, so no ad leads the list. With 20 images an ad goes
                    // before indexes 8 and 16: 8 images, ad, 8 images, ad, 4 images, 22 entries in
                    // all.
                    if (index != 0 && index % 8 == 0) {
                        // Built from the literal "ad" and three "null" strings instead of a real
                        // image path.
                        MediaItem adItem=new MediaItem("ad" ,"null","null","null");
                        dataList.add(adItem);
                    }
                    dataList.add(images.get(index));
                }
            }

            // set the list and notify the adapter's observers
            adapter.items = dataList;
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
        }

        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is made on every tap. The layout is set after show(), and the cast
                // entry is looked up inside that layout.
                dialog=new BottomSheetDialog(MiraImageDisplay.this);
                dialog.show();
                dialog.setContentView(R.layout.videoconnect);
                LinearLayout castDevices=dialog.findViewById(R.id.wplayVid);
                castDevices.setOnClickListener(new ImageConnectListener(MiraImageDisplay.this));
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The dispatcher lets the fragment manager's callback pop a PictureBrowserFragment off the
        // back stack before the activity itself goes back.
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onPictureClicked(PictureHolder holder, int position,ArrayList<MediaItem> exposedList) {

        // The fragment gets the adapter's exposed list and the tapped position, so it can page
        // from that picture.
        Fragment imageDisplayFragment = new PictureBrowserFragment(exposedList,position,this);
        Fade exFade=new Fade();
        imageDisplayFragment.setExitTransition(exFade);
        Fade enFade=new Fade();
        imageDisplayFragment.setEnterTransition(enFade);
        FragmentManager manager = getSupportFragmentManager();


        FragmentTransaction transaction = manager.beginTransaction();
        View sharedView = holder.picture;
        // Built from the position, so position 3 gives "3picture".
        String transitionName = position + "picture";
        // register the shared element for the transition
        transaction.addSharedElement(sharedView, transitionName);
        // add rather than replace keeps the grid in the container's view tree under the fragment.
        transaction.add(R.id.displaymContainer, imageDisplayFragment);
        // add to the back stack and commit
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Empty: this screen shows no folders, but ItemClickListener requires the method.
     */
    @Override
    public void onFolderClicked(String folderPath, String folderName) {

    }

    /**
     * Empty: required by ItemClickListener.
     */
    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public String loadLayout() {
        // Sets the layout directly, then returns the string tag "image_files".
        setContentView(R.layout.activity_imdisplayc);
        return "image_files";
    }
}
