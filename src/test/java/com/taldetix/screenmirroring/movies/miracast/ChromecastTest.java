/*
 * Drives the home activity through Robolectric and checks what each tap leads to: the menu button
 * and drawer items, the cast tile, the photo and video buttons under granted or denied storage
 * permission, and the back-press exit dialog. A fresh activity is built before every test, so no
 * drawer or dialog state carries over between tests. Drawer and dialog effects are posted to the
 * main looper, which the helpers idle before an assertion reads them. Permission denials are fed
 * straight into onRequestPermissionsResult, so no system prompt is involved.
 */
package com.taldetix.screenmirroring.movies.miracast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taldetix.screenmirroring.movies.miracast.VideoModule.MiraImageActivity;
import com.taldetix.screenmirroring.movies.miracast.VideoModule.MiraVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Home screen: J2 drawer, J3 cast tile, J4 storage permission, J17 exit. */
@RunWith(RobolectricTestRunner.class)
public class ChromecastTest {
    /**
     * Write access is the permission requested and denied in these tests; read access is granted
     * up front where needed, so a request under test holds this one permission.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private Chromecast home;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible, so views are laid out and clickable when
        // a test begins.
        home = Robolectric.buildActivity(Chromecast.class).setup().get();
    }

    /** The drawer item that shows the given text. */
    static TextView item(Chromecast home, int text) {
        DrawerLayout drawer = home.findViewById(R.id.drawermenu_layout);
        // Child 1 of the drawer is taken as the sliding menu and child 0 as the main content, so
        // this lookup depends on the layout's order of children.
        ViewGroup menu = (ViewGroup) drawer.getChildAt(1);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView row = (TextView) menu.getChildAt(i);
            // Rows are matched by resolved string rather than by position; each child is cast to
            // TextView, so a row of another view type would throw ClassCastException.
            if (row.getText().toString().equals(home.getString(text))) return row;
        }
        // Fails the calling test with the missing label instead of returning null.
        throw new AssertionError("no drawer item " + home.getString(text));
    }

    /** Lets the drawer's slide finish; Robolectric draws no frames, so its scroll step is run here. */
    private boolean drawerOpen() {
        DrawerLayout drawer = home.findViewById(R.id.drawermenu_layout);
        // A second of looper time runs posted work and animation callbacks; computeScroll then
        // moves the drawer's settle step on by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        // This second idle runs whatever the settled drawer posted before its open state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.isDrawerOpen(Gravity.START);
    }

    @Test
    public void menuButtonTogglesDrawerAndHandlersCloseIt() {
        // The same button both opens and closes the drawer, so it works as a toggle.
        home.findViewById(R.id.backprs).performClick();
        assertTrue(drawerOpen());
        home.findViewById(R.id.backprs).performClick();
        assertFalse(drawerOpen());

        home.findViewById(R.id.backprs).performClick();
        // With the drawer reopened, tapping Share must also close it.
        item(home, R.string.menu_share).performClick();
        assertFalse(drawerOpen());
    }

    @Test
    public void castTileStartsMiracast() {
        home.findViewById(R.id.view3id).performClick();

        // getNextStartedActivity removes the intent it returns, so each call sees one start.
        assertEquals(Miracast.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoButtonRequestsMissingPermissionAndDenialsShowDialogs() {
        // Read access is granted so that only write is missing, and the request must then name
        // exactly that one permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.imagebutton).performClick();
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[] { WRITE }, request.requestedPermissions);

        // Denied, the system would still ask: "grant" asks again.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        click(deny().getButton(DialogInterface.BUTTON_POSITIVE));
        // A repeated request carries the same permission, so only a different request object shows
        // that a new one was made.
        assertNotSame(request, shadowOf(home).getLastRequestedPermission());

        // Denied for good: settings, or exit.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        // With the rationale flag false, the denial counts as permanent and the dialog offers the
        // app's settings page.
        AlertDialog settings = deny();
        assertEquals("Go To Settings", settings.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(settings.getButton(DialogInterface.BUTTON_POSITIVE));
        // The settings intent is checked by its action only.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // A further denial opens a new dialog; its negative button must finish the home activity.
        click(deny().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void grantedButtonsOpenPhotoAndVideoFolders() {
        // With both storage permissions granted, no request or dialog comes between a tap and the
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.imagebutton).performClick();
        assertEquals(MiraImageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.videobutton).performClick();
        assertEquals(MiraVideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Dialog buttons run their listener through the main looper. */
    private static void click(View button) {
        button.performClick();
        // Without this idle, the listener's effects, such as a new request, a started activity or
        // finishing, would not yet be visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog deny() {
        // Uses the activity's own request code, so the callback handles this result as the answer
        // to its request.
        home.onRequestPermissionsResult(home.permissionRequestCode, new String[] { WRITE },
                new int[] { PackageManager.PERMISSION_DENIED });
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog shown anywhere is taken to be the one this denial opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backShowsExitDialogNoDismissesYesFinishes() {
        // onBackPressed is called directly, so no key event is dispatched.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.noOpt).performClick();
        // No closes the dialog and leaves the activity running.
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // The drawer's exit item opens a dialog with the same yes option, and tapping it finishes
        // the activity.
        item(home, R.string.menu_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesOpt).performClick();
        assertTrue(home.isFinishing());
    }
}
