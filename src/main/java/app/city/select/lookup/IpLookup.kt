package app.city.select.lookup

import app.location.model.IpLocation
import app.net.ResponseFetcher

/** Locates the device's city by its IP address: the IP-location request of ResponseFetcher, parsed. */
object IpLookup {
    suspend fun fetchIpLocation(): IpLocation? = ResponseFetcher().fetch()
}
