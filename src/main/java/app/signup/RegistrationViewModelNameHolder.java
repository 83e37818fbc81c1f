package app.signup;

public abstract class RegistrationViewModelNameHolder {

  // Fully qualified name of the registration view model.
  public static String registrationViewModelName(){
    // Must match the view model class's fully qualified name if it moves.
    return "com.tordebex.customer.ui.main.signup.RegistrationViewModel";
  }
}
