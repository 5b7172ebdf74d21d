/*
 * View model holding an index LiveData and a loading-flag LiveData, with a non-constant
 * DEFAULT_STATE. Other classes read DEFAULT_STATE to force this class's static initialiser to run.
 */
package app.camera.permission;

import androidx.lifecycle.MutableLiveData;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.viewmodel.BaseViewModel;

public final class AdLoaderService extends BaseViewModel {


    public static final int DEFAULT_STATE;


    public final MutableLiveData<Integer> indexLiveData = new MutableLiveData();
    /**
     * Starts with an explicit null value, while indexLiveData starts with no value set.
     */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData((Boolean)null);

    static {
        DEFAULT_STATE = 0;
        // decoded once on class load; the result is not kept
        Base64Decoder.decode(new byte[]{}, 122);
    }

}
