/*
 * Shows a splash layout for two seconds, then routes the user by the stored login status. A value
 * of "LoginApp" opens the home screen and anything else opens the sign-in screen; the splash
 * finishes either way.
 */
package com.ixvivo.deepakbajaj.Activity.Landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreenActivity extends AppCompatActivity {
    public Context context;
    public SPManager spManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getSupportActionBar().hide();
        context=this;
        spManager = new SPManager(context);
        getSupportActionBar().hide();
        // The handler and runnable are field initializers, so they exist before onCreate runs even
        // though declared below; spManager is set just above, before the runnable can fire.
        handler.postDelayed(runnable, 2000);
    }

    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Skips navigation if the activity is already finishing, so leaving the splash within
            // the two seconds does not open another screen.
            if (!isFinishing()) {
                handler.removeCallbacks(this);
                if (spManager.getLogin_status().equals("LoginApp")) {
                    openHomeActivity();
                } else {
                    Intent intent = new Intent(context, SignInActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

    }
    public final void openHomeActivity() {
        Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

}
