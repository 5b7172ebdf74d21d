/*
 * ViewModel whose liveData field holds AppRepository.messagesLiveData itself, so its observers
 * share that repository instance.
 */
package app.binding.layouts2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import app.data.response.RealtimeWrapper;
import app.live.observer.AppRepository;

public final class LiveDataHolderViewModel extends BaseViewModel {
  public final MutableLiveData<RealtimeWrapper> liveData;

  {
    liveData = AppRepository.messagesLiveData;
  }
}
