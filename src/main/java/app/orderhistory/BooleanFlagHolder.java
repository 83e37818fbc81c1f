/*
 * Process-wide holder of two nullable Boolean flags, shared through the single INSTANCE. Each flag
 * stays null until its setter runs, and clearFlags sets both back to null.
 */
package app.orderhistory;

public final class BooleanFlagHolder {
   public static final BooleanFlagHolder INSTANCE;
   private static Boolean firstFlag;
   private static Boolean secondFlag;
   public static final int SIZE;

   public final Boolean getFirstFlag() {
      return firstFlag;
   }

   public final Boolean getSecondFlag() {
      return secondFlag;
   }

   public final void clearFlags() {
      firstFlag = null;
      secondFlag = null;
   }

   public final void setFirstFlag(boolean flag) {
      firstFlag = flag;
   }

   public final void setSecondFlag(boolean flag) {
      secondFlag = flag;
   }

   private BooleanFlagHolder() {
   }

   static {
      INSTANCE = new BooleanFlagHolder();
      SIZE = 8;
   }
}
