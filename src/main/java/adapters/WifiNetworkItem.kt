package adapters

import android.net.wifi.ScanResult

/**
 * One scanned network; level is the signal level that WifiManager.calculateSignalLevel gives.
 */
data class WifiNetworkItem(val ssid: String, val scanResult: ScanResult, val level: Int)
