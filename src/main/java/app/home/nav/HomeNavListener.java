/*
 * Forwards each bottom navigation selection to HomeActivity, whose selectTab does the actual tab
 * switching.
 */
package app.home.nav;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;

public class HomeNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final HomeActivity homeActivity;

    public HomeNavListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        homeActivity.selectTab(item);
        // Returning true makes the tapped item show as selected.
        return true;
    }

}
