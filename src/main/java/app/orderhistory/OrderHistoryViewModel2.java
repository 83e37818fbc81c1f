/*
 * ViewModel that exposes one MutableLiveData. setAmount stores a float in it with setValue, which
 * must be called on the main thread.
 */
package app.orderhistory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OrderHistoryViewModel2 extends ViewModel {

   private final MutableLiveData liveData = new MutableLiveData<>();

   public final MutableLiveData getLiveData() {
        return liveData;
    }
   public final void setAmount(float amount) {
        liveData.setValue(amount);
    }
}
