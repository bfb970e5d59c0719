/*
 * Lists the videos whose stored path contains the folder path from the "folder_Path" extra, in a
 * two-column grid headed by the "folder_Name" extra. initViews queries MediaStore and keeps videos
 * whose formatted duration is not "00:00" in videoItems. It then builds the adapter's list, adding
 * ad placeholders only when ads are allowed. A tap puts videoItems into the shared VideoStore and
 * opens the player with the tapped position.
 */
package com.taldetix.screenmirroring.movies.miracast;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.castmirror.app.common.core.VideoAdapter;
import com.castmirror.app.common.core.VideoStore;
import com.castmirror.app.common.core.model.ItemHolder;
import com.castmirror.app.common.core.model.VideoClickListener;
import com.castmirror.app.common.core.model.VideoItem;
import com.castmirror.app.common.core.support.AdConfig;
import com.castmirror.app.common.core.support.AppUtils;
import com.castmirror.app.common.core.support.BaseActivity;
import com.taldetix.screenmirroring.movies.miracast.VideoModule.MiraVPApp;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MiraScreenmirroring extends BaseActivity implements VideoClickListener {

    public RecyclerView videoRecyclerView;
    public VideoAdapter videoAdapter;
    /**
     * Videos only, without ad placeholders. This is the list the player receives through
     * VideoStore.
     */
    public ArrayList<VideoItem> videoItems;
    public ImageView menuButton;
    public TextView headingText;
    @Override
    public void initViews() {
        headingText=findViewById(R.id.headingText);
        String folderName=getIntent().getStringExtra("folder_Name");
        headingText.setText(folderName);
        menuButton=findViewById(R.id.drawermenuItems);

        String folderPath = getIntent().getStringExtra("folder_Path");

        videoRecyclerView = findViewById(R.id.videoRecyclerv);

        GridLayoutManager gridLayoutManager=new GridLayoutManager(getApplicationContext(),2);
        videoRecyclerView.setLayoutManager(gridLayoutManager);
        ArrayList<VideoItem> tempVideoItems = new ArrayList<>();
        try {

            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {
                    MediaStore.Video.VideoColumns.DATA ,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.MediaColumns.DATE_ADDED,
                    MediaStore.MediaColumns.SIZE};
            String selection = MediaStore.Video.VideoColumns.DATA +" like ? ";
            // LIKE with % on both sides matches the folder's path anywhere in the file's path, so
            // its subfolders' videos are listed too. A missing extra becomes "%null%".
            Cursor cursor = getContentResolver().query(uri, projection, selection, new String[]{"%"+folderPath+"%"}, null);
            // Counts only kept videos, so their ids run 0, 1, 2 without gaps even when some rows
            // are skipped.
            int index = 0;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int titleIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                        int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                        int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
                        // The size in bytes is kept as text, as the cursor returns it.
                        String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));

                        final String title = cursor.getString(titleIndex);
                        final String path = cursor.getString(pathIndex);
                        String duration = AppUtils.formatDuration(cursor.getLong(durationIndex));

                        // Rows whose duration formats to "00:00" are dropped and use no index.
                        if(!duration.equals("00:00")) {
                            // Formats with the device's default locale and time zone.
                            Format formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            // DATE_ADDED holds seconds since the epoch. Multiplying by 1000 gives
                            // the milliseconds that the formatter expects.
                            String date = formatter.format(dateAdded * 1000L);
                            VideoItem videoItem = new VideoItem(index, title, path, date, size, duration);
                            tempVideoItems.add(videoItem);
                            index++;
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        }
        catch (Exception e){
            // Any failure in the query or loop is only printed. The grid then shows whatever was
            // collected before it.
            e.printStackTrace();
        }
        videoItems=tempVideoItems;
        ArrayList<VideoItem> items = new ArrayList<>();
        videoAdapter=new VideoAdapter(this,this);
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        videoRecyclerView.setLayoutManager(layoutManager);
        // Two columns: items where videoAdapter.getItemViewType(i) is 2 take one column, every
        // other item takes the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                switch (videoAdapter.getItemViewType(i)) {
                    case 2:
                        return 1;
                    default:
                        return 2;
                }
            }
        });

        // With no saved config, adStatus stays "disable", so ads need a saved config that says
        // "enable".
        AdConfig savedRecord= AppUtils.loadAdConfig(MiraScreenmirroring.this);
        String adStatus="disable";
        if(savedRecord!=null) {
            adStatus=savedRecord.adStatus;
        }

        // The plain list is used when the user is ad-free, offline, or ads are not enabled.
        // Placeholders go in only when all three allow ads.
        if(AppUtils.isAdFree(MiraScreenmirroring.this) || !AppUtils.isNetworkConnected(MiraScreenmirroring.this) || !adStatus.equals("enable") ){
            items.addAll(videoItems);
        }
        else {
            // An ad placeholder goes before every eighth video
            for (int i = 0; i < videoItems.size(); i++) {
                // Example with 17 videos: videos 0 to 7, ad, videos 8 to 15, ad, video 16, making
                // 19 items. Excluding i == 0 keeps an ad from leading, and no ad ever follows the
                // last video.
                if (i != 0 && i % 8 == 0) {
                    // The placeholder carries id 0, the title "ad" and null path, date, size and
                    // duration.
                    items.add(new VideoItem(0, "ad", null, null, null, null));
                }
                items.add(videoItems.get(i));
            }
        }

        // The list is set and notified before setAdapter below attaches the adapter to the grid.
        videoAdapter.items = items;
        videoAdapter.notifyDataSetChanged();

        videoRecyclerView.setAdapter(videoAdapter);

        // This button acts as back.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    /**
     * Ad status callbacks are ignored here.
     */
    @Override
    public void onAdStatus(String adStatus, String loadStatus) {

    }



    @Override
    public String loadLayout() {
        setContentView(R.layout.hdscreenmira_lyout);
        return "video_files";
    }

    /**
     * Creates the shared VideoStore on first use and overwrites its videos with this folder's
     * list. It then opens the player with the tapped position in the "videoItemPosition" extra.
     */
    @Override
    public void onVideoClick(int position) {
        if(VideoStore.instance==null){
            VideoStore.instance=new VideoStore();
        }
        VideoStore.instance.videos=videoItems;

        Intent intent = new Intent(this,MiraVPApp.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("videoItemPosition",position);
        startActivity(intent);
    }

    /**
     * Item actions do nothing on this screen.
     */
    @Override
    public void onItemAction(ItemHolder holder, int position, ArrayList<VideoItem> videoItems) {

    }

    /**
     * Routes back through the dispatcher, so registered callbacks run before the default handling.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }


}
