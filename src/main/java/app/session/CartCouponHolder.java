/*
 * Keeps the cart's current coupon, whether it is applied and its validity result in static fields.
 * Every caller reading through INSTANCE therefore sees the same values until reset clears all
 * three back to their starting state.
 */
package app.session;

import com.tordebex.core.data.model.cart.cartResponse.Coupon;

// Process-wide holder for the cart's coupon state.
public final class CartCouponHolder {
    public static final CartCouponHolder INSTANCE = new CartCouponHolder();

    private CartCouponHolder() {}

    public static final int LIMIT = 8;

    /**
     * Null until setCoupon is called or after reset.
     */
    private static Coupon coupon;
    private static boolean couponApplied = false;
    /**
     * Nullable Boolean: null means no validity result is set, which is distinct from true or
     * false; reset restores null.
     */
    private static Boolean couponValid;

    public final Coupon getCoupon() {
        return coupon;
    }

    public final void setCoupon(Coupon coupon) {
        CartCouponHolder.coupon = coupon;
    }

    public final boolean isCouponApplied() {
        return couponApplied;
    }

    public final void setCouponApplied(boolean couponApplied) {
        CartCouponHolder.couponApplied = couponApplied;
    }

    public final Boolean getCouponValid() {
        return couponValid;
    }

    public final void setCouponValid(Boolean couponValid) {
        CartCouponHolder.couponValid = couponValid;
    }

    public final void reset() {
        couponApplied = false;
        coupon = null;
        couponValid = null;
    }
}
