/*
 * Lists nearby Wi-Fi networks and refreshes the list while the screen is in the foreground. On
 * resume the connected SSID is read. A Timer then ticks every 9 seconds and posts a Runnable to a
 * main-thread Handler, which rebuilds the list from the WifiManager's latest scan results. onPause
 * cancels the Timer and drops the Runnable, so it relies on onResume having created them first.
 */
package com.taldetix.screenmirroring.movies.miracast.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import adapters.WifiListAdapter
import adapters.WifiNetworkItem

import app.binding.WifiScanListBinding

import com.castmirror.app.common.core.support.BaseActivity
import com.taldetix.screenmirroring.movies.miracast.Chromecast

import java.util.Timer
import java.util.TimerTask

class WifiScanListActivity : BaseActivity() {
    private lateinit var binding: WifiScanListBinding
    private var wifiManager: WifiManager? = null
    /**
     * Starts as the "connected" intent extra. It is replaced by the live SSID, without quotes,
     * once fetchConnectedSsid reads one.
     */
    private var connectedSsid: String? = null
    private var refreshRunnable: Runnable? = null
    private lateinit var timer: Timer
    private lateinit var handler: Handler
    override fun loadLayout(): String {
        binding = WifiScanListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return "wifi_scan_list"
    }

    override fun initViews() {
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        // The extra is required here. The `!!` throws if the launching Intent omits it.
        connectedSsid = intent.getStringExtra("connected")!!
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager!!.isWifiEnabled) {
            Toast.makeText(applicationContext, "Turning WiFi ON...", Toast.LENGTH_LONG)
                .show()
            wifiManager!!.isWifiEnabled = true
            // A scan is requested only below Android 9. On newer versions the list uses whatever
            // scan results the system already holds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
             wifiManager!!.startScan()
            }
        }
    }



    /**
     * Reads the cached scan results rather than waiting for a fresh scan. Each result is wrapped
     * with its SSID and bar level, and a new adapter is installed on every tick instead of
     * updating the old one.
     */
    private fun scanWifiNetworks() {
        val results = wifiManager!!.scanResults
        var wifiNetworkList = ArrayList<WifiNetworkItem>()
        wifiNetworkList.clear()
        binding.wifiListView.removeAllViews()
        // The list stays hidden while it is rebuilt and is shown again once the new items are
        // ready.
        binding.wifiListView.visibility = View.GONE

        // WifiManager.calculateSignalLevel(int) exists from API 30; below it the static form gives
        // levels 0 to 4.
        for (result in results) {
            // The instance form scales the level to this WifiManager's own maximum. The static
            // form in the else branch uses a fixed five-step scale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                wifiNetworkList.add(
                    WifiNetworkItem(
                        result.SSID.toString(),
                        result,
                        wifiManager!!.calculateSignalLevel(result.level)
                    )
                )
            } else {
                wifiNetworkList.add(
                    WifiNetworkItem(
                        result.SSID.toString(),
                        result,
                        WifiManager.calculateSignalLevel(result.level, 5)
                    )
                )
            }
        }
        Toast.makeText(this,"Scanning...",Toast.LENGTH_SHORT).show()
        binding.wifiListView.visibility = View.VISIBLE
        // The adapter receives the current SSID and a callback that opens the system Wi-Fi
        // settings screen.
        val adapter = WifiListAdapter(wifiNetworkList, connectedSsid!!, onSettingsClick ={
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        })
        binding.wifiListView.adapter = adapter
        adapter.notifyDataSetChanged()

    }

    private fun fetchConnectedSsid() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (activeNetwork!!.isConnected) {
            val wifiManager =
                applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

            val wifiInfo = wifiManager.connectionInfo
            if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.ssid)) {
                Log.e("ssid", wifiInfo.ssid)
                // Connection info reports this placeholder when the SSID cannot be read. In that
                // case the intent value is kept.
                if (!wifiInfo.ssid.equals("<unknown ssid>", ignoreCase = true)) {
                    // Strips the surrounding quotes, so "\"HomeNet\"" becomes HomeNet. The cleaned
                    // name is also shown in Chromecast.wifiNameView when that view exists.
                    connectedSsid = wifiInfo.ssid.replace("\"", "")
                    Chromecast.wifiNameView?.text = wifiInfo.ssid.replace("\"", "")
                }
            }

        } else {
            Log.e("ssid", "No Connection")
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops any refresh already queued on the main thread. Cancelling the Timer then stops new
        // ones.
        handler.removeCallbacks(refreshRunnable!!)
        timer.cancel()
        refreshRunnable = null
    }

    override fun onResume() {
        super.onResume()
        fetchConnectedSsid()
        handler = Handler(Looper.getMainLooper())
        refreshRunnable = Runnable {
            scanWifiNetworks()
        }
        // A cancelled Timer cannot be reused, so each resume builds a new one. Its thread never
        // touches views and only posts to the main handler: first after 10 ms, then every 9000 ms.
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post(refreshRunnable!!)
            }
        }, 10, 9000)
    }
}
