/*
 * Relays FragmentManager back-stack changes to the static
 * ReservationTabFragment.onChildBackStackChanged, passing along the fragment captured at
 * construction.
 */
package reservation;

import androidx.fragment.app.FragmentManager;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final ReservationTabFragment fragment;

    public BackStackChangeListener(ReservationTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        ReservationTabFragment.onChildBackStackChanged(this.fragment);
    }
}
