/*
 * Hosts the main screen: a bottom navigation bar whose selected item decides which fragment fills
 * the rootLayout container. On creation it picks the first checked item from the "selectItem"
 * extra and shows that item's fragment through selectTab and showFragment. Later taps go to a
 * HomeNavListener built with this activity. Every selection builds a fresh fragment instance and
 * replaces whatever was in the container, so no fragment state survives a tab switch.
 */
package com.ixvivo.deepakbajaj.Activity.Home;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.R;

import app.home.nav.HomeNavListener;
import app.account.AccountFragment;
import app.book.detail.BooksFragment;
import app.course.home.CourseHomeFragment;
import app.course.status.HomeFragment;
import app.services.ui.ServicesFragment;
import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    public BottomNavigationView bottomNavigation;
    public Context context;
    public String selectItem;
    /**
     * Index into the navigation menu of the item shown first. It is 0 when no "selectItem" extra
     * is present and 1 when any value is present, whatever its text.
     */
    public int selectedIndex;

    /**
     * Marks the item checked, then maps its id to a new fragment. An id not in the switch leaves
     * the item checked but the container unchanged.
     */
    public void selectTab(MenuItem tabItem)
    {
        tabItem.setChecked(true);
        // show the relevant fragment
        switch (tabItem.getItemId()) {
            case R.id.books:
                showFragment(new BooksFragment());
                break;

            case R.id.course:
                showFragment(new CourseHomeFragment());
                break;

            case R.id.services:
                showFragment(new ServicesFragment());
                break;

            case R.id.account:
                showFragment(new AccountFragment());
                break;

            case R.id.home:
                showFragment(new HomeFragment());
                break;

            default:
                return;
        }
    }

    public void showFragment(Fragment fragmentToShow) {
        if (fragmentToShow == null) {
            return;
        }
        // replace removes any fragment currently in rootLayout before adding the new one. commit
        // schedules the transaction rather than running it at once.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.rootLayout, fragmentToShow);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().hide();
        // Requests dark status-bar icons, which suits a light background behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        context=this;

        SPManager spManager=new SPManager(context);

        selectItem=getIntent().getStringExtra("selectItem");

        // Only null versus non-null matters here; the extra's content is not compared with
        // anything.
        if (selectItem==null)
        {
            selectedIndex =0;
        }
        else
        {
            selectedIndex =1;
        }
        bottomNavigation=findViewById(R.id.bottom_navigation);

        if (bottomNavigation!=null){
            // A null tint list makes the bar draw each icon in its own drawable colours instead of
            // a shared selected/unselected tint.
            bottomNavigation.setItemIconTintList(null);
            // Shows the first fragment directly. The listener set below is attached afterwards, so
            // it plays no part in this initial selection.
            selectTab(bottomNavigation.getMenu().getItem(selectedIndex));
            bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
            bottomNavigation.setOnNavigationItemSelectedListener(new HomeNavListener(HomeActivity.this));
        }


    }
}
