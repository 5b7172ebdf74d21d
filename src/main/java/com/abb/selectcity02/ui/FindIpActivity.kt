package com.abb.selectcity02.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city.find.CloseActivityClickListener
import app.city.find.FindIpChangeObserver
import app.city.find.FindIpClearClickListener
import app.city.find.FindIpConfirmClickListener
import app.city.find.FindIpDeliveryObserver
import app.city.find.FindIpItemClickListener
import app.city.find.FindIpResultObserver
import app.city.find.StartLookupClickListener
import com.abb.selectcity02.ui.FindActivity.SearchTextWatcher
import app.city.model.CityEntity
import app.city.widget.SearchBarHolder
import app.items.viewmodel.SearchViewModel
import com.yzs.phonefont.R

/**
 * Locate screen: the city search of [FindActivity] with a button that locates the device's city by its IP address;
 * a picked or located city becomes the current profile.
 */
class FindIpActivity : FindActivity() {

    companion object {
        @JvmField
        var state = 0
    }

    override fun initViews() {
        val input = findViewById<EditText>(R.id.city_find_input)!!
        findViewById<View>(R.id.city_find_close)!!.setOnClickListener(CloseActivityClickListener(this))
        findViewById<View>(R.id.city_find_clear)!!.setOnClickListener(FindIpClearClickListener(this, SearchBarHolder(input)))
        val locate = findViewById<View>(R.id.city_find_locate)!!
        locate.visibility = View.VISIBLE
        locate.setOnClickListener(StartLookupClickListener(this))
        input.setOnClickListener(FindIpConfirmClickListener(this))
        input.addTextChangedListener(SearchTextWatcher(viewModel as SearchViewModel))
        val list = findViewById<RecyclerView>(R.id.city_find_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener(FindIpItemClickListener(this))
    }

    fun onCityChosen(city: CityEntity) = selectCity(city)

    override fun observeViewModel() {
        val searchViewModel = viewModel as SearchViewModel
        searchViewModel.items.observe(this, FindIpChangeObserver { cities ->
            adapter.setList(cities as List<CityEntity>)
        })
        searchViewModel.filteredItems.observe(this, FindIpResultObserver { cities ->
            adapter.setList(cities as List<CityEntity>)
        })
        searchViewModel.loading.observe(this, FindIpDeliveryObserver { searching ->
            if (searching == false) {
                adapter.setList(searchViewModel.items.value)
            }
        })
    }
}
