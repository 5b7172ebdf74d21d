package app.http.cache

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import java.util.Locale

// This object provides some useful functions for getting information about the network.
object NetworkUtils {
    // The various types of networks.
    const val NET_TYPE_UNKNOWN = 7
    const val NET_TYPE_2G = 2
    const val NET_TYPE_3G = 3
    const val NET_TYPE_4G = 4
    const val NET_TYPE_5G = 5
    const val NET_TYPE_WIFI = 6
    const val NET_TYPE_NONE = 1
    
    // Format the IPv4 address as a string.
    fun formatIpAddress(ip: Int): String = "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"
    
    // Is there a connection to the internet?
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        
        // Access the connectivity manager.
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return false
        
        // Get the network that's currently active.
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Return false if not connected. True otherwise.
        return activeNetwork?.isConnected ?: false
    }
    
    // Get information about the network that's currently active.
    fun getActiveNetworkInfo3(context: Context): NetworkInfo? = getConnectivityManager(context).activeNetworkInfo
    
    // Is the device connected to Wifi?
    fun isWifiConnected(context: Context): Boolean {
        
        try {
            // Get the connectivity manager.
            val connectivityManager = getConnectivityManager(context)
            
            // On newer android systems:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                
                // Get the network capabilities.
                var capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                
                // Will be true if connected to wifi.
                return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                
                // On older systems.
                // Information about the network.
                val networkInfo = connectivityManager.activeNetworkInfo
                // Return true if connected to wifi.
                
                return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
            }
            
        } catch (e: Exception) {
            // Some error occurred.
            e.printStackTrace()
        }
        
        // Some error occurred.
        return false
    }
    
    // Is the device actively connected to a mobile network?
    fun isMobileConnected(context: Context): Boolean {
        
        try {
            // Get the connectivity manager.
            val connectivityManager = getConnectivityManager(context)
            
            // On newer android systems:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                
                // Get the network capabilities.
                var capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                
                // Will be true if connected to mobile.
                return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                
                // On older systems.
                // Information about the network.
                val networkInfo = connectivityManager.activeNetworkInfo
                // Return true if connected to mobile.
                
                return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_MOBILE
            }
            
            
        } catch (e: Exception) {
            
            // Some error occurred.
            e.printStackTrace()
        }
        
        // Some error occurred.
        return false
    }
    
    // Get the SSID of the wifi network the device is connected to (if any.)
    fun getWifiSsid(context: Context): String {
        
        // If not connected to Wi-Fi.
        if (!isWifiConnected(context)) {
            
            // Use an empty string as the SSID.
            return ""
        }
        
        // Get the WifiManager
        val wifiManager = context.applicationContext.getSystemService(Base64Decoder.decode(byteArrayOf(), 112)) as WifiManager? ?: return ""
        
        // Attempt to get the SSID.
        return try {
            
            // Get the current connection info.
            val wifiInfo: WifiInfo? = wifiManager.connectionInfo
            // If there is connection info.
            if (wifiInfo != null) {
                
                // Get all the known Wifi configurations.
                val configurations = wifiManager.configuredNetworks
                // If there are some.
                if (configurations != null) {
                    
                    // Get the number of known configurations.
                    val count = configurations.size
                    // For each configuration:
                    for (i in 0 until count) {
                        
                        // Get the configuration at the index.
                        val configuredNetwork = configurations[i]
                        // If the network id matches the network id of the current connection:
                        if (configuredNetwork != null && configuredNetwork.networkId == wifiInfo.networkId) {
                            
                            // If there is an SSID:
                            configuredNetwork.SSID?.let {
                                
                                // Clean it up and return it.
                                return it.replace(Base64Decoder.decode(byteArrayOf(), 8), "")
                            }
                        }
                    }
                }
            }
            // If there is no SSID for some reason return an empty string.
            ""
        } catch (t: Throwable) {
            
            // Use an empty string as the SSID.
            ""
        }
    }
    
    // Return the type of network.
    fun getNetworkType3(context: Context): Int =
        
        // If no network is available.
        if (!isNetworkAvailable(context)) {
            
            NET_TYPE_NONE
        } else {
            
            // If a wifi network is connected.
            if (isWifiConnected(context)) {
                
                NET_TYPE_WIFI
            } else {
                
                // Get the telephony manager.
                val telephonyService = context.getSystemService(Base64Decoder.decode(byteArrayOf(), 235))
                // Get the current mobile network type.
                val networkType = (telephonyService as TelephonyManager).networkType
                
                when (networkType) {
                    
                    // 2G network types.
                    1, 2, 4, 7, 11 -> NET_TYPE_2G
                    
                    // 3G network types.
                    3, 5, 6, 8, 9, 10, 12, 14, 15 -> NET_TYPE_3G
                    
                    // LTE.
                    13 -> NET_TYPE_4G
                    
                    // NR.
                    20 -> NET_TYPE_5G
                    
                    // Anything else.
                    else -> NET_TYPE_UNKNOWN
                }
            }
        }
    
    
    // Check to see if a network is available.
    fun isNetworkAvailable(context: Context): Boolean {
        
        try {
            // Get the connectivity manager.
            val connectivityManager = getConnectivityManager(context)
            
            // On newer android systems:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                
                // Get the network capabilities.
                var capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                
                // Will be true if connected over cellular, wifi or ethernet.
                return (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                
                // On older systems, the network info.
                val networkInfo = connectivityManager.activeNetworkInfo ?: return false
                // Return true if connected.
                return networkInfo.isConnected
            }
            
            
        } catch (e: Exception) {
            
            // Some error occured.
            e.printStackTrace()
        }
        
        // Some error occured.
        return false
    }
    
    // Get the connectivity manager.
    fun getConnectivityManager(context: Context): ConnectivityManager {
        
        val connectivityService = context.getSystemService(NativeDecoder.decodeToString(byteArrayOf(), 98))
        
        // Return the manager.
        return connectivityService as ConnectivityManager
    }
    
    // Does the first part of the network capabilities text contain a given tag?
    fun hasCapabilityTag(context: Context): Boolean {
        
        try {
            
            // Get the connectivity manager.
            val connectivityService = context.getSystemService(Base64Decoder.decode(byteArrayOf(), 116))
            val connectivityManager = connectivityService as ConnectivityManager
            
            // Get the network:
            val network = connectivityManager.activeNetwork ?: return false
            
            // Take the network capabilities as text.
            val capabilities = connectivityManager.getNetworkCapabilities(network).toString()
            // Split the text.
            val parts = capabilities.split(*arrayOf<String>()).toTypedArray()
            
            // Only look further if there is more than one part.
            return if (parts.size > 1) {
                
                // Grab the first one.
                val first = parts[0]
                // Create a lowercase version to work with.
                val lower = first.lowercase(Locale.ROOT)
                
                // Will be true if the first part contains the tag.
                
                lower.contains(Base64Decoder.decode(byteArrayOf(), 103), false)
            } else {
                
                false
            }
        } catch (e: Exception) {
            
            // Some error occured.
            e.printStackTrace()
        }
        
        // Some error occured.
        return false
    }
}
