/*
 * Starts WifiScanListActivity under Robolectric with shadowed Wi-Fi and connectivity services and
 * checks the network list it draws. Each scan result should get a row with its signal level, and
 * the connected network should be marked. The connected SSID should also be written into the home
 * screen's static Chromecast.wifiNameView. A tap on a row should open Wi-Fi settings, and Wi-Fi
 * should be switched on when it is off. A timer thread fills the list, so tests wait with
 * awaitList, then measure and lay out the RecyclerView by hand before reading its rows.
 */
package com.taldetix.screenmirroring.movies.miracast.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.Chromecast;
import com.taldetix.screenmirroring.movies.miracast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

/** J18: the Wi-Fi network list. */
@RunWith(RobolectricTestRunner.class)
public class WifiScanListActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The tests set Wi-Fi state through this manager's shadow and expect the activity under test
     * to read that state.
     */
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    private ActivityController<WifiScanListActivity> start() {
        return build().setup();
    }

    private ActivityController<WifiScanListActivity> build() {
        Intent intent = new Intent(app, WifiScanListActivity.class).putExtra("connected", "");
        return Robolectric.buildActivity(WifiScanListActivity.class, intent);
    }

    /** The first refresh comes from a timer thread 10 ms after resume. */
    private static RecyclerView awaitList(WifiScanListActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.wifiListView);
        // Polls up to 100 times, 20 ms apart, about two seconds in all. Each round idles the main
        // looper so work the timer thread posted there gets to run. The list is returned even if
        // no adapter was set in that time.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private static ScanResult network(String ssid, int level) {
        // level is the signal strength in dBm, and a stronger signal is closer to zero, as with
        // -40 for Home against -90 for Cafe.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        return result;
    }

    /** Wi-Fi on and connected to "Home", with "Home" and "Cafe" in range. */
    private void connectToHome() {
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", -40), network("Cafe", -90)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // WifiInfo reports the SSID inside quotes. The assertions expect plain Home, both in the
        // list and in the home screen's view.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks Wi-Fi as the connected network, alongside the connection info above.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void listsNetworksWithLevelsAndShowsConnectedSsidOnHome() throws InterruptedException {
        // Home is started first so that Chromecast.wifiNameView exists for the activity to write
        // the SSID into.
        Chromecast home = Robolectric.buildActivity(Chromecast.class).setup().get();
        connectToHome();

        ActivityController<WifiScanListActivity> controller = start();
        RecyclerView list = awaitList(controller.get());
        // Without a measure and layout pass, the RecyclerView has no child views for getChildAt to
        // return.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);

        assertEquals("Home", Chromecast.wifiNameView.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.audio_folders);
        TextView second = list.getChildAt(1).findViewById(R.id.audio_folders);
        // Each label is built from the SSID, a connected mark on the network that matches the
        // connection info, and the level. The level comes from the one-argument instance
        // calculateSignalLevel, available from API 30 on.
        assertEquals("Home (connected) - signal " + wifi.calculateSignalLevel(-40), first.getText().toString());
        assertEquals("Cafe - signal " + wifi.calculateSignalLevel(-90), second.getText().toString());

        list.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());

        controller.get().findViewById(R.id.backBtn).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause();
        home.finish();
    }

    @Test
    public void startedOnItsOwnBeforeHomeListsTheNetworks() throws InterruptedException {
        // Clears the static view as if the home screen had never been created; the list must still
        // fill.
        Chromecast.wifiNameView = null;
        connectToHome();

        ActivityController<WifiScanListActivity> controller = start();

        assertEquals(2, awaitList(controller.get()).getAdapter().getItemCount());
        controller.pause();
    }

    @Test
    public void belowApi30ListsTheNetworksWithFiveLevels() throws InterruptedException {
        connectToHome();
        // Resumed but not yet drawn, so the first refresh waits until the test runs the main looper.
        ActivityController<WifiScanListActivity> controller = build().create().start().resume();

        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered after resume but before the first refresh runs, so the refresh takes
        // its pre-30 path. The finally block restores the real value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            RecyclerView list = awaitList(controller.get());
            list.measure(1000, 1000);
            list.layout(0, 0, 1000, 1000);

            assertEquals(2, list.getAdapter().getItemCount());
            TextView first = list.getChildAt(0).findViewById(R.id.audio_folders);
            // Below API 30 the level comes from the static two-argument form with five levels. For
            // example, -40 is stronger than that method's -55 ceiling, so it gives the top value,
            // 4, of 0 to 4.
            assertEquals("Home (connected) - signal " + WifiManager.calculateSignalLevel(-40, 5), first.getText().toString());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        controller.pause();
    }

    @Test
    public void turnsWifiOnWhenOff() {
        wifi.setWifiEnabled(false);
        // Wi-Fi is off with nothing in range. Starting the activity should switch Wi-Fi on and
        // show a toast, with no list to wait for.
        shadowOf(wifi).setScanResults(Collections.emptyList());

        ActivityController<WifiScanListActivity> controller = start();

        assertTrue(wifi.isWifiEnabled());
        assertTrue(ShadowToast.showedToast("Turning WiFi ON..."));
        controller.pause();
    }
}
