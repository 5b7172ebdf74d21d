package com.abb.selectcity02.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ActivityBase
import app.city.find.ClearSearchClickListener
import app.city.find.CloseClickListener
import app.city.find.EnableModeClickListener
import app.city.find.FindActivityItemClickListener
import app.city.find.FindChangeObserver
import app.city.find.FindDeliveryObserver
import app.city.find.FindResultObserver
import app.city.find.FirstItemBadgeProvider
import app.city.find.PermissionClickListener
import app.city.model.CityEntity
import app.city.select.binding.SearchHolder
import app.items.viewmodel.SearchViewModel
import app.live.observer.ProfileStore
import app.viewmodel.BaseViewModel
import app.weather.location.Location2
import com.yzs.phonefont.R

/**
 * City search: the cities of the preloaded table are loaded, what is typed filters them, and a picked city becomes
 * the current profile (the city the weather home shows).
 */
open class FindActivity : ActivityBase() {

    companion object {
        @JvmField
        var state = 0
    }

    val viewModel: BaseViewModel by lazy { ViewModelProvider(this)[SearchViewModel::class.java] }

    val adapter = FirstItemBadgeProvider()

    /** The dialog on show, if any (the prompt after the permission choice). */
    var dialog: DialogFragment? = null

    override fun initView() {
        setContentView(R.layout.city_find)
    }

    override fun initViews() {
        val input = findViewById<EditText>(R.id.city_find_input)!!
        findViewById<View>(R.id.city_find_close)!!.setOnClickListener(CloseClickListener(this))
        findViewById<View>(R.id.city_find_clear)!!.setOnClickListener(ClearSearchClickListener(this, SearchHolder(input)))
        val locate = findViewById<View>(R.id.city_find_locate)!!
        locate.visibility = View.VISIBLE
        locate.setOnClickListener(PermissionClickListener(this))
        input.setOnClickListener(EnableModeClickListener(this))
        input.addTextChangedListener(SearchTextWatcher(viewModel as SearchViewModel))
        val list = findViewById<RecyclerView>(R.id.city_find_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener(FindActivityItemClickListener(this))
    }

    override fun initData(bundle: Bundle?) {
        (viewModel as SearchViewModel).loadItems()
    }

    override fun observeViewModel() {
        val searchViewModel = viewModel as SearchViewModel
        // The loaded (default) cities show until something is typed; then the matches show.
        searchViewModel.items.observe(this, FindChangeObserver { cities ->
            adapter.setList(cities as List<CityEntity>)
        })
        searchViewModel.filteredItems.observe(this, FindResultObserver { cities ->
            adapter.setList(cities as List<CityEntity>)
        })
        // Leaving search mode shows the loaded cities again.
        searchViewModel.loading.observe(this, FindDeliveryObserver { searching ->
            if (searching == false) {
                adapter.setList(searchViewModel.items.value)
            }
        })
    }

    /** Searches for what is typed, once something is. */
    class SearchTextWatcher(private val searchViewModel: SearchViewModel) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                searchViewModel.searchItems(s.toString())
            }
        }
    }

    fun dismissDialog() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    /** With the permission that locating needs, the locate screen opens. */
    fun onPermissionGranted() {
        startActivity(Intent(this, FindIpActivity::class.java))
    }

    /** The picked city becomes the current profile; its code holds the city centre as "longitude,latitude". */
    fun selectCity(city: CityEntity) {
        val center = city.code.split(",")
        ProfileStore.saveProfile(
            Location2(
                name = city.cityName,
                region = city.provinceName,
                latitude = center[1].toDouble(),
                longitude = center[0].toDouble()
            )
        )
        finish()
    }
}
