package checkout

import androidx.lifecycle.ViewModel

/** Payment setup state of the place-order review tab; it holds nothing yet. */
class PaymentSetupViewModel : ViewModel()
