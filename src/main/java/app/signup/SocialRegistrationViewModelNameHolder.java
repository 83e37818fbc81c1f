package app.signup;

public abstract class SocialRegistrationViewModelNameHolder {

  // Fully qualified name of the social registration view model.
  public static String socialRegistrationViewModelName(){
    // Must match the view model class's fully qualified name if it moves.
    return "com.tordebex.customer.ui.main.signup.SocialRegistrationViewModel";
  }
}
