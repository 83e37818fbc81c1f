/*
 * Supplies the fixed home screen content: a list of promotional banners and a list of dashboard
 * tiles, both built from literals and resource ids. One shared instance is exposed, and the
 * private constructor prevents any other. Neither method reads or keeps state, so each call builds
 * new model objects.
 */
package app.address;

import com.tordebex.core.data.model.home.BannerModel;
import com.tordebex.core.data.model.home.DashboardModel;
import com.tordebex.customer.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeDataSource {

    /**
     * Sole instance; callers reach both list methods through it.
     */
    public static final HomeDataSource instance = new HomeDataSource();



    /**
     * Six banners in display order, each given an English title and subtitle, a drawable, then an
     * Arabic title and subtitle, in that argument order.
     */
    public final List<BannerModel> getBanners() {
        return CollectionsKt.listOf(new BannerModel[]{new BannerModel("Catering to every taste", "Explore 100+ new dishes weekly on Dishvale!", R.drawable.banner1, "نهتم بكل الأذواق", "اكتشف أكثر من 100 طبق جديد أسبوعيًا على ديشفيل!"), new BannerModel("Go green", "Dishvale partnered with 200+ eco-friendly restaurants.", R.drawable.banner2, "كن صديقًا للبيئة", "عقدت ديشفيل شراكة مع أكثر من 200 مطعم صديق للبيئة."), new BannerModel("Flavor Radar", "Personalized recommendations on Dishvale - never miss your favorites!", R.drawable.banner3, "نفهم طلبك", "اقتراحات خصيصة لك وتناسب ذوقك."), new BannerModel("Safety First", "Enjoy worry-free dining on Dishvale with strict food safety standards.", R.drawable.banner4, "السلامة أولاً", "استمتع بتجربة خالية من القلق مع معايير صارمة لسلامة الأغذية من ديشفيل."), new BannerModel("City Wide Delivery", "From downtown to the suburbs, Dishvale’s got you!", R.drawable.banner5, "وين ما كنت", "من وسط المدينة إلى اطرافها، ديشفيل توصل لك"), new BannerModel("Beyond Delivery", "Elevate your events with Dishvale's custom catering services.", R.drawable.banner6, "اكثر من مجرد توصيل", "ارفع مستوى مناسباتك مع خدمات تقديم الطعام المخصصة من ديشفيل")});
    }

    /**
     * Four tiles with ids 1 to 4; only the reservation tile passes true.
     */
    public final List<DashboardModel> getDashboardItems() {
        // The last argument is a string key for each tile; the personal care tile uses the key
        // pharmacy.
        return CollectionsKt.listOf(new DashboardModel[]{new DashboardModel(1, com.tordebex.core.R.string.restaurants, R.drawable.ic_restaurant, false, "restaurant"), new DashboardModel(2, com.tordebex.core.R.string.reservations, R.drawable.ic_reservation_home, true, "reservation"), new DashboardModel(3, com.tordebex.core.R.string.groceries, R.drawable.ic_groceries, false, "grocery"), new DashboardModel(4, com.tordebex.core.R.string.personal_care, R.drawable.ic_personal_care, false, "pharmacy")});
    }

    private HomeDataSource() {}
}
