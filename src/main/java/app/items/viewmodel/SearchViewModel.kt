/*
 * Loads cities into a shared cache off the main thread and filters them by a keyword matched
 * against each city's pinyin, publishing results through LiveData. loadItems posts the default
 * cities first, then fills CityCache.cities from the DAO and sets CityCache.loading; searchItems
 * reads that shared list, so it finds nothing until the load has filled it.
 */
package app.items.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.font.core.AppLog
import app.database.dao.CityCache
import app.city.model.CityEntity
import com.nativedecode.NativeDecoder
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel() {
    val items = MutableLiveData<List<CityEntity>>()
    val filteredItems = MutableLiveData<List<CityEntity>>()

    fun loadItems() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is used because this runs on an IO thread, and observers get the
                // defaults before the full list loads.
                items.postValue(CityCache.defaultCities)
                // The full city cache is filled only once; later calls just mark it as ready.
                if (CityCache.cities.isEmpty()) {
                    val startTime = System.currentTimeMillis()
                    withContext(Dispatchers.IO) {
                        val allCities = CityCache.dao.getAllCities()
                        CityCache.cities.clear()
                        CityCache.cities.addAll(allCities)
                        CityCache.loading.set(true)
                        AppLog.logDefault(NativeDecoder.decode(byteArrayOf(), 255) + (System.currentTimeMillis() - startTime) + NativeDecoder.decode(byteArrayOf(), 231) + CityCache.cities.size)
                    }
                } else {
                    CityCache.loading.set(true)
                }
            }
        } catch (e: Exception) {
            AppLog.logMessage(NativeDecoder.decode(byteArrayOf(), 219) + e)
        }
    }

    fun searchItems(keyword: String) {
        viewModelScope.launch {
            val filtered = withContext(Dispatchers.IO) {
                val list = arrayListOf<CityEntity>()
                // Quoting makes the keyword match literally; keyword "Bei" finds pinyin "beijing".
                val pattern = Pattern.compile(Pattern.quote(keyword.lowercase()), Pattern.CASE_INSENSITIVE)
                CityCache.cities.forEach { city ->
                    if (pattern.matcher(city.pinyin.lowercase() ?: "").find()) {
                        list.add(city)
                    }
                }
                list
            }

            // A plain assignment works here because viewModelScope resumes on the main thread.
            filteredItems.value = filtered
        }
    }
    fun setLoading(data:Boolean){
        loading.value = data
    }

    /**
     * This flag is separate from CityCache.loading and changes only through setLoading.
     */
    val loading = MutableLiveData<Boolean>()
}
