/*
 * Exposes a selected position as LiveData that lifecycle owners can observe, and records a posted
 * FontService. It is registered with DRouter as a LifecycleHost.
 */
package app.pager.service

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.view.core.service.FontService
import app.feature.lifecycle.LifecycleHost
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [LifecycleHost::class])
class TabSelectionService : LifecycleHost {
  private val position = MutableLiveData<Int>()

  private val selectedItem = MutableLiveData<FontService>()

  override fun observeValue(
    owner: LifecycleOwner,
    function: Function1<Int, Unit>,
  ) {
    // Wrapping the callback ties it to owner, so LiveData drops it once owner is destroyed.
    val observer = Observer(function)
    position.observe(owner, observer)
  }

  override fun bindInfo(fontService: FontService) {
    selectedItem.postValue(fontService)
  }
}
