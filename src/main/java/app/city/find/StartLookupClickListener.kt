/*
 * Runs an IP-based location lookup on click and, if it succeeds, saves the result as the stored
 * profile location and closes the activity. The lookup runs on the IO dispatcher in GlobalScope,
 * so it is not tied to the activity's lifecycle. Results are handled back on the main thread. A
 * null result logs a message and shows a short toast.
 */
package app.city.find

import android.view.View
import android.widget.Toast
import app.font.core.AppLog
import app.city.select.lookup.IpLookup
import com.nativedecode.NativeDecoder.Base64Decoder
import app.weather.location.Location2
import app.live.observer.ProfileStore
import app.location.model.IpLocation
import com.abb.selectcity02.ui.FindIpActivity
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartLookupClickListener(private val activity: FindIpActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // 启动异步查询
        GlobalScope.launch(Dispatchers.IO) {
            // A null result means the lookup failed and is handled below.
            val ipLocation: IpLocation? = IpLookup.fetchIpLocation()

            // Showing the toast and finishing the activity must happen on the main thread.
            withContext(Dispatchers.Main) {
                if (ipLocation == null) {
                    // 查询失败
                    AppLog.logMessage(Base64Decoder.decode(byteArrayOf(), 66))
                    val toast = Toast.makeText(activity, Base64Decoder.decode(byteArrayOf(), 87), Toast.LENGTH_SHORT)
                    toast.show()
                    return@withContext
                }

                // The city and district are joined with no separator between them.
                val cityName: String = ipLocation.city + ipLocation.district
                val province: String = ipLocation.province
                // The two parts of toCoordinate are joined with a comma. For example, 116.4 and
                // 39.9 give "116.4,39.9". Below, part 0 becomes the longitude and part 1 the
                // latitude.
                val coordinates: String = ipLocation.toCoordinate().first.toString() + "," +
                    ipLocation.toCoordinate().second.toString()

                try {
                    // 打印日志
                    AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 105) + cityName +
                        NativeDecoder.decodeToString(byteArrayOf(), 152) + coordinates)

                    // 解析经纬度
                    val lngLat: List<String> = coordinates.split(NativeDecoder.decodeToString(byteArrayOf(-102), 195))
                    // If the split gives fewer than two parts, nothing is saved and the activity
                    // stays open.
                    if (lngLat.size >= 2) {
                        val doubles = listOf(
                            lngLat[0].toDouble(),
                            lngLat[1].toDouble()
                        )

                        // 构建位置对象
                        val location = Location2(
                            name = cityName,
                            region = province,
                            country = "",
                            timezone = "",
                            latitude = doubles[1],
                            longitude = doubles[0]
                        )

                        // 保存到存储
                        ProfileStore.saveProfile(location)
                        activity.finish()
                    }
                } catch (e: Exception) {
                    // A number that fails to parse ends up here: the error is logged and the
                    // activity stays open.
                    AppLog.logMessage(Base64Decoder.decode(byteArrayOf(), 130) + e)
                }
            }
        }
    }
}
