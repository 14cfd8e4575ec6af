package app.home.nav;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;

public class HomeNavListener implements BottomNavigationView.c_2 {

    public final HomeActivity homeActivity;

    public HomeNavListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

}
