/*
 * Builds the rows of a Wi-Fi network list from a fixed list of scanned networks and the name of
 * the connected one. Each row's text comes from one WifiNetworkItem, and every row's tap runs the
 * same callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WifisItemBinding

/**
 * A row per scanned network with its name and signal level; the connected one is marked. A row
 * tap calls onSettingsClick.
 */
class WifiListAdapter(
    private val networks: List<WifiNetworkItem>,
    private val connectedSsid: String,
    private val onSettingsClick: () -> Unit
) : RecyclerView.Adapter<WifiListAdapter.WifiHolder>() {

    /**
     * Keeps the generated binding, so binding a row reaches its text view without a lookup.
     */
    class WifiHolder(val binding: WifisItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiHolder =
        WifiHolder(WifisItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = networks.size

    override fun onBindViewHolder(holder: WifiHolder, position: Int) {
        val network = networks[position]
        // Exact string match on the name, so every row whose ssid equals connectedSsid is marked.
        // For example, "Home" at level 3 with "Home" connected reads "Home (connected) - signal
        // 3".
        val connected = if (network.ssid == connectedSsid) " (connected)" else ""
        holder.binding.audioFoldersText.text = "${network.ssid}$connected - signal ${network.level}"
        // The callback takes no argument, so it cannot tell which network was tapped.
        holder.binding.root.setOnClickListener { onSettingsClick() }
    }
}
