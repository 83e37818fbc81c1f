package app.card;

public abstract class CardViewModelName {
  // Fully qualified name of CardViewModel.
  public static String getClassName() {
    // Must be changed if CardViewModel is renamed or moved.
    return "com.tordebex.customer.ui.main.card.CardViewModel";
  }
}
