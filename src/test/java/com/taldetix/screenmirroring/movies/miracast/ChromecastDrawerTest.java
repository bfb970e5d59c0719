/*
 * Drives the home screen's drawer entries in Robolectric: language, share, rate, more apps,
 * privacy policy, contact and remove ads. Each test opens an entry with ChromecastTest.item, which
 * finds the drawer row showing the given string. It then checks the started intent, the dialog or
 * the toast the entry leaves behind. Started intents are read in order from the activity's shadow.
 */
package com.taldetix.screenmirroring.movies.miracast;

import static com.taldetix.screenmirroring.movies.miracast.ChromecastTest.item;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.castmirror.app.common.core.support.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drawer items of the home screen: J12 language, J13 share/rate/more, J14 policy, J15 contact, J16 remove ads. */
@RunWith(RobolectricTestRunner.class)
public class ChromecastDrawerTest {
    private Chromecast home;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the drawer is ready.
        home = Robolectric.buildActivity(Chromecast.class).setup().get();
    }

    private Intent next() {
        // Each call returns and removes the oldest started intent not yet read.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void languageRowsSetTheirLocaleAndRestartHomeInIt() {
        TextView language = item(home, R.string.menu_language);
        int[] rows = { R.id.arabiclr, R.id.urdulr, R.id.germanlr };
        String[] codes = { "ar", "ur", "de" };
        // The language dialog is reopened for each code, and the locale is checked after every
        // choice.
        for (int i = 0; i < rows.length; i++) {
            language.performClick();
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            assertEquals(codes[i], home.getResources().getConfiguration().locale.getLanguage());
        }

        // The last choice leaves home finishing and starts a new home screen.
        assertTrue(home.isFinishing());
        Intent restart = next();
        assertEquals(Chromecast.class.getName(), restart.getComponent().getClassName());
        // Starting a new home from the restart intent shows whether its text now comes from the
        // German resources.
        Chromecast german = Robolectric.buildActivity(Chromecast.class, restart).setup().get();
        ViewGroup tile = german.findViewById(R.id.view3id);
        assertEquals("Bildschirmspiegelung starten", ((TextView) tile.getChildAt(1)).getText().toString());
    }

    @Test
    public void shareRateAndMoreStartTheirIntents() {
        item(home, R.string.menu_share).performClick();
        // Share starts a chooser, and the send intent itself sits in its EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));

        item(home, R.string.menu_rate).performClick();
        // Rate opens the store through the market scheme with the app's package id.
        assertEquals("market://details?id=" + home.getPackageName(), next().getDataString());

        item(home, R.string.menu_more_apps).performClick();
        Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens the store on the web.
        assertEquals("play.google.com", more.getData().getHost());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutMarketApp() {
        // Registers one activity that handles only plain http VIEW intents.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checking on, starting an intent nothing handles fails. The market intent
        // therefore fails and rate falls back to the web store address.
        shadowOf(home.getApplication()).checkActivities(true);

        item(home, R.string.menu_rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(), next().getDataString());
    }

    @Test
    public void privacyItemShowsThePolicy() {
        item(home, R.string.menu_privacy).performClick();
        // The policy appears in a dialog over home, not on a new screen.
        Dialog policy = ShadowDialog.getLatestDialog();

        assertTrue(policy.isShowing());
        // An AlertDialog shows its message in android.R.id.message.
        assertEquals(home.getString(R.string.privacy_policy_text),
                ((TextView) policy.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void contactScreenSendsAnEmail() {
        // Contact opens contactUsActivity as its own screen.
        item(home, R.string.menu_contact).performClick();
        Intent open = next();
        assertEquals(contactUsActivity.class.getName(), open.getComponent().getClassName());

        contactUsActivity contact = Robolectric.buildActivity(contactUsActivity.class, open).setup().get();
        ((EditText) contact.findViewById(R.id.contactMessage)).setText("Hello");
        contact.findViewById(R.id.contactSend).performClick();
        // Send starts a chooser, so the mail intent is taken from EXTRA_INTENT.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] { contact.getString(R.string.contact_email) }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Back closes the contact screen.
        contact.findViewById(R.id.contactBack).performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void removeAdsGoesThroughBillingAndStaysUnpaid() {
        // In the test environment the purchase never completes, so a toast is shown and the
        // ad-free flag stays false.
        item(home, R.string.remove_ads).performClick();
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isAdFree(home));

        MiraRmTrial trial = Robolectric.buildActivity(MiraRmTrial.class).setup().get();
        // Clears earlier toasts so the checks that follow see only this screen's toasts.
        ShadowToast.reset();
        trial.findViewById(R.id.admain_btnspace).performClick();
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isAdFree(trial));

        // Offline, the offer does not start the purchase.
        ShadowToast.reset();
        // With no active network, isNetworkConnected returns false.
        shadowOf(trial.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        trial.findViewById(R.id.admain_btnspace).performClick();
        // No toast at all, meaning no purchase attempt was made.
        assertEquals(0, ShadowToast.shownToastCount());

        // Cancel returns to home and closes the offer screen.
        trial.findViewById(R.id.cancelbtn_space).performClick();
        assertEquals(Chromecast.class.getName(), shadowOf(trial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(trial.isFinishing());
    }
}
