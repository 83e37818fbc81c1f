/*
 * Single-method callback that hands a FavoriteItemList to the listener.
 */
package app.banner;

import com.tordebex.core.data.model.favorite.FavoriteItemList;

public interface FavoriteListCallback {
    void onFavoriteItemsLoaded(FavoriteItemList favoriteItemsList);
}
