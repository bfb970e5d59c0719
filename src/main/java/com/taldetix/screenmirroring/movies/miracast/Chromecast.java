/*
 * Main menu activity: it wires the image, video and cast buttons, runs the navigation drawer's
 * menu actions, and guards media access with storage permissions. checkStoragePermissions either
 * reports that every entry in permissions is granted or asks for the missing ones under
 * permissionRequestCode, and onRequestPermissionsResult reacts to that same code with one dialog
 * per denied permission. A language choice in clFunc goes through changeLanguage, which swaps the
 * resource locale and restarts this activity. Back presses and the exit menu item both lead to
 * showExitDialog instead of closing the screen.
 */
package com.taldetix.screenmirroring.movies.miracast;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.castmirror.app.common.core.support.AdFreePurchase;
import com.castmirror.app.common.core.support.BaseActivity;
import com.castmirror.app.common.core.support.PrivacyPolicy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.taldetix.screenmirroring.movies.miracast.VideoModule.MiraImageActivity;
import com.taldetix.screenmirroring.movies.miracast.VideoModule.MiraVideoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Home screen. Every drawer menu handler closes the drawer after its action, using the same
 * start gravity that initViews uses to find the drawer.
 */
public class Chromecast extends BaseActivity {
    /**
     * backButton toggles the drawer. The image and video buttons open their screens only once
     * storage access is granted.
     */
    public ImageView backButton,videoButton,imageButton;
    /**
     * Holds the most recent exit dialog. Each showExitDialog call replaces it, so its no button
     * dismisses that latest one.
     */
    public Dialog dialog;
    /**
     * Stays null until the remove-ads item is tapped. onDestroy releases whichever instance it
     * holds at that point.
     */
    public AdFreePurchase adManager;
    public View miracastView;
    /** The connected Wi-Fi network's name, which the Wi-Fi list screen fills in. */
    public static TextView wifiNameView;
    /**
     * Request code shared by checkStoragePermissions and onRequestPermissionsResult, so results of
     * other requests are ignored.
     */
    public int permissionRequestCode = 1;
    /**
     * Both storage permissions. checkStoragePermissions asks only for those not already granted.
     */
    public String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };


    /**
     * Takes a View so it fits the signature of a layout onClick handler, as do the other drawer
     * handlers here. The argument is not used.
     */
    public void contactFunc(View view)
    {
        Intent intent=new Intent(this,contactUsActivity.class);
        startActivity(intent);
        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);

    }
    /**
     * Opens a store page through ACTION_VIEW. NO_HISTORY keeps that activity out of the history
     * once the user leaves it, and NEW_DOCUMENT with MULTIPLE_TASK open it as a separate task. If
     * nothing handles the flagged intent, the same URI is retried without flags, and a failure of
     * that second start is not caught.
     */
    public void moreFunc(View view){

        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")));
        }
        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }
    public void exitFunc(View view)
    {
        // The dialog is shown first, and closing the drawer afterwards does not dismiss it.
        showExitDialog();
        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);

    }
    public void myprivacyFunc(View view)
    {
        PrivacyPolicy privacyPolicy=new PrivacyPolicy();
        privacyPolicy.show(this,"main");
        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Only results for permissionRequestCode are handled. Each denied permission gets its own
     * dialog, so denying both storage permissions stacks two dialogs, and HashMap iteration leaves
     * their order unspecified. A permission the system may still prompt for offers a new request.
     * One it will no longer prompt for offers the app settings page. In both cases the negative
     * button leaves the app.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Keyed by permission name, so a name repeated in the request appears once here while
            // deniedCount still counts it twice. The stored result values are never read.
            Map<String, Object> deniedPermissions=new HashMap<>();
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == (PackageManager.PERMISSION_DENIED)) {
                    deniedPermissions.put(permissions[i],grantResults[i]);
                    deniedCount++;
                }
            }
            // Zero when every permission was granted. Then nothing is shown, and the user taps the
            // image or video button again to go on.
            if(deniedCount!=0) {

                for (Map.Entry<String,Object> entry : deniedPermissions.entrySet()) {
                    String denyPermission=entry.getKey();
                    String noOptionName;
                    String dialogMessage;
                    DialogInterface.OnClickListener yesOption;
                    DialogInterface.OnClickListener noOption;
                    String yesOptionName;
                    // A false rationale after a denial means the system will not show its prompt
                    // again, so only the settings page can grant the permission.
                    if (!shouldShowRequestPermissionRationale( denyPermission)) {
                        dialogMessage           ="You have denied some Permissions.Allow all permissions at [Settings] > [Permissions]";
                        yesOptionName           ="Go To Settings";
                        noOptionName            ="No,Exit App";
                        yesOption = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Opens this app's details page in system settings, identified by
                                // a package URI built from getPackageName.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));

                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        };
                        noOption = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // finishAffinity closes every activity in this task affinity, not
                                // only this screen.
                                finishAffinity();
                            }
                        };

                    } else {
                        dialogMessage           ="This app need Storage Access To Work Properly and Efficiently.";
                        yesOptionName           ="Yes,Grant Permissions";
                        noOptionName            ="No,Exit App";
                        yesOption = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Asks again only for permissions still missing. Its result comes
                                // back through this same method, which can show these dialogs
                                // again.
                                checkStoragePermissions();
                            }
                        };
                        noOption = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Here only this activity finishes, unlike finishAffinity in the
                                // settings branch.
                                finish();
                            }
                        };


                    }
                    // Not cancelable, so back or an outside tap cannot close the dialog without a
                    // choice. The title is empty.
                    showAlertDialog("", dialogMessage, yesOptionName, yesOption, noOptionName, noOption, false);

                }
            }
        }
    }
    /**
     * Builds, shows and returns the dialog. The caller here ignores the return value.
     */
    public AlertDialog showAlertDialog(String title, String message, String positiveLabel, DialogInterface.OnClickListener positiveOnClickListener,
                                      String negativeLabel, DialogInterface.OnClickListener negativeOnClickListener, boolean isCancelAble) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabel, positiveOnClickListener);
        builder.setNegativeButton(negativeLabel, negativeOnClickListener);
        builder.setCancelable(isCancelAble);
        AlertDialog alert = builder.create();
        alert.show();
        return alert;
    }
    public void rateusFunc(View view) {

        // The market URI for this app's own package goes to an installed store app. If none
        // handles it, the http store URL for the same package is used instead, without the extra
        // flags.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }
    public void shareFunc(View view) {
        // Plain-text share through a chooser. The link's package name is written out here rather
        // than taken from getPackageName.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
        String shareMessage= "Try this awesome App \n";
        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.taldetix.screenmirroring.movies.miracast";
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(intent, "Share Via"));
        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }
    /**
     * Finds the views, locks portrait and attaches click handlers. findViewById needs the content
     * view that loadLayout sets to be in place first, otherwise the lookups return null and the
     * listener calls throw.
     */
    @Override
    public void initViews() {
        imageButton=findViewById(R.id.imagebutton);
        videoButton=findViewById(R.id.videobutton);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        backButton = findViewById(R.id.backprs);
        miracastView=findViewById(R.id.view3id);
        // Static, so it can be reached through the class. It refers to the view found by the most
        // recent initViews call.
        wifiNameView = findViewById(R.id.wifiName);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is looked up again on each tap rather than kept in a field.
                final DrawerLayout mDrawerLayout = findViewById(R.id.drawermenu_layout);
                boolean isDrawerOpen = mDrawerLayout.isDrawerOpen(GravityCompat.START);
                if (isDrawerOpen){
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    // Throws if the layout has no drawer at this gravity, which crashes the
                    // tap instead of failing silently.
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        miracastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Chromecast.this, Miracast.class);
                launchActivity(i);
            }
        });

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // When a permission is missing, this only fires the request and gets false.
               // Granting it does not open the screen, so the user taps again.
               if(checkStoragePermissions()){
                   Intent i=new Intent(Chromecast.this,MiraImageActivity.class);
                   startActivity(i);
               }
            }
        });
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkStoragePermissions()){
                    Intent i=new Intent(Chromecast.this,MiraVideoActivity.class);
                    launchActivity(i);
                }
            }
        });

    }

    /**
     * Sets the content view and returns the name "mainActivity" to the BaseActivity caller.
     */
    @Override
    public String loadLayout() {
        setContentView(R.layout.chromecast_activity);
        return "mainActivity";
    }
    /**
     * Example: with READ granted and WRITE not, the list holds WRITE only, the request asks for
     * WRITE, and the method returns false. With both granted the list is empty, nothing is
     * requested, and it returns true.
     */
    public boolean checkStoragePermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Chromecast.this,permission)!= PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The answer arrives later in onRequestPermissionsResult. False here means not granted
            // yet, not denied.
            ActivityCompat.requestPermissions(Chromecast.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), permissionRequestCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * super is not called, so back never closes the screen directly. Only the exit dialog's yes
     * option does.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless remvadbtn ran during this activity's life.
        if (adManager != null) {
            adManager.release();
        }
    }

    public void remvadbtn(View v) {
        Toast.makeText(getApplicationContext(),"removeAd is Clicked",Toast.LENGTH_LONG).show();
        // Each tap creates a fresh purchase object. The field keeps only the latest, which is the
        // one onDestroy releases.
        adManager = new AdFreePurchase(this);
        adManager.purchase();


        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);

    }


    public void guideFunc(View view) {
        Intent it = new Intent(this, MiraSliderActivity.class);
        startActivity(it);

        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Builds a new title-less custom dialog on each call. Being cancelable, back or an outside tap
     * dismisses it just like the no option. Yes calls finishAffinity, closing every activity of
     * this affinity.
     */
    public void showExitDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailoge_miracastc);
        TextView noOption = dialog.findViewById(R.id.noOpt);
        TextView yesOption = dialog.findViewById(R.id.yesOpt);

        noOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        yesOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });

        // Sizes the window to the custom layout's content rather than the default dialog width. It
        // is set after setContentView and before show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    public void changeLanguage(String lang){
        // lang is a language code such as "fr". Resources not available for that language fall
        // back to the default ones.
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config,dm);

        Intent intent = new Intent(Chromecast.this, Chromecast.class);
        // This instance leaves the stack and a fresh one takes its place, inflating its views with
        // the updated configuration. Nothing here saves the choice.
        finish();
        startActivity(intent);
    }

    /**
     * Shows a bottom sheet of five language rows. Each row calls changeLanguage with its code: en,
     * fr, de, ar or ur. The drawer closes right after the sheet appears.
     */
    public void clFunc(View view) {
        BottomSheetDialog bottomSheetDialog=new BottomSheetDialog(Chromecast.this);
        bottomSheetDialog.setContentView(R.layout.mbottomsheet);

        // findViewById on the dialog returns null if the sheet layout lacks the id, and the
        // setOnClickListener call below would then throw.
        LinearLayout eng=bottomSheetDialog.findViewById(R.id.englishlr);
        LinearLayout fre=bottomSheetDialog.findViewById(R.id.francelr);
        LinearLayout ger=bottomSheetDialog.findViewById(R.id.germanlr);
        LinearLayout ara=bottomSheetDialog.findViewById(R.id.arabiclr);
        LinearLayout urd=bottomSheetDialog.findViewById(R.id.urdulr);

        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage("en");
            }
        });
        fre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage("fr");
            }
        });
        ger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage("de");
            }
        });
        ara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage("ar");
            }
        });
        urd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage("ur");
            }
        });

        bottomSheetDialog.show();
        DrawerLayout drawerLayout=findViewById(R.id.drawermenu_layout);
        drawerLayout.closeDrawer(GravityCompat.START);

    }
}
