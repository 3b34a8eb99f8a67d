/*
 * Home screen that starts the location service and, on newer Android versions, asks for location
 * and storage permissions. It lays out five menu entries around a centre image with a fan-out
 * animation that plays once. Clicks on the entries arrive through the Butter Knife bindings and
 * each opens its own screen, with repeated clicks throttled by lastClickTime. A second back press
 * within two seconds stops the service, finishes the activities tracked by ActivityCollector and
 * ends the process. onCreate must bind the views and set mContext before onWindowFocusChanged
 * runs, since the animation reads both.
 */
package com.selverio.sunshinepolice.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.ActivityCollector;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.base.BaseConstants;
import com.selverio.sunshinepolice.service.LocationService;
import com.selverio.sunshinepolice.utils.DisplayUtil;

public class MainActivity extends BaseActivity {
    /**
     * Time of the last "press again to exit" prompt; 0 means no prompt yet, so the first back
     * press always shows it.
     */
    private long mExitTime = 0;
    @BindView(R.id.policeRecord)
    LinearLayout policeRecord;
    @BindView(R.id.caseStatus)
    LinearLayout caseStatus;
    @BindView(R.id.administrativePenalty)
    LinearLayout administrativePenalty;
    @BindView(R.id.administrativeReview)
    LinearLayout administrativeReview;
    @BindView(R.id.lawsAndRegulations)
    LinearLayout lawsAndRegulations;
    @BindView(R.id.centerImageView)
    ImageView centerImageView;
    /**
     * Set in onCreate and used for the permission check, dp conversion and intents.
     */
    private Context mContext;
    /**
     * Time of the last click that onClick accepted; 0 lets the first click through.
     */
    private long lastClickTime=0;
    /**
     * Cleared by the first animation frame, so the fan-out plays only once per activity instance.
     */
    private  boolean  showAnim=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = new Intent(this, LocationService.class);
        startService(intent);
        ButterKnife.bind(this);
        mContext = this;
        // Runtime permission checks exist only from API 23; older versions grant permissions at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否已获得定位权限
            int checkLocationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            // Only the coarse location grant is checked, but when it is missing, all three
            // permissions are requested together under request code 0.
            if (checkLocationPermission != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},0);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Handled here only when no fragment is on the back stack; otherwise the default
            // dispatch deals with the key.
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                // Example: a press at time t shows the prompt and sets mExitTime to t. A press at
                // t+1500 exits, while one at t+2500 shows the prompt again and restarts the
                // two-second window.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    System.out.println("stop");
                    Intent intent = new Intent(this, LocationService.class);
                    stopService(intent);
                    ActivityCollector.getInstance().finishAllActivities();
                    System.exit(0);
                }
                // Returning true consumes the key-down, so the default back handling does not run.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Menu views are placed on a circle whose radius is the image height minus 12dp, centred
        // 12dp above the image's top-left point (x, y).
        final  int moveDistance= DisplayUtil.dip2px(mContext,12f);
        final int height=centerImageView.getHeight()-moveDistance;
        final    float x = centerImageView.getX();
        final     float y=centerImageView.getY();
        // The animator is built on every focus change, but it is started only while showAnim is
        // still true and the window has gained focus.
        ValueAnimator anim=ValueAnimator.ofFloat(0,1);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                showAnim=false;
                    // View k sits at angle k·72°·ratio from straight up, so at ratio 0 all five
                    // overlap at the top and at ratio 1 they are spread 72° apart. Example with
                    // height 300 and moveDistance 36: at ratio 1, k=1 gives x+300·sin72°≈x+285 and
                    // y−300·cos72°−36≈y−129.
                    float ratio=(float)animation.getAnimatedValue();
                    double a0= x+height*Math.sin(0);
                    double b0= y- height*Math.cos(0)- moveDistance;
                double a1= x+height*Math.sin(Math.PI*2/5*ratio);
                double b1= y- height*Math.cos(Math.PI*2/5*ratio)- moveDistance;
                double a2= x+height*Math.sin(Math.PI*2/5*2*ratio);
                double b2= y- height*Math.cos(Math.PI*2/5*2*ratio)- moveDistance;
                double a3= x+height*Math.sin(Math.PI*2/5*3*ratio);
                double b3= y- height*Math.cos(Math.PI*2/5*3*ratio)- moveDistance;
                double a4= x+height*Math.sin(Math.PI*2/5*4*ratio);
                double b4= y- height*Math.cos(Math.PI*2/5*4*ratio)- moveDistance;
                    // Slots are not assigned in layout order: caseStatus takes the fixed top slot,
                    // then administrativePenalty, administrativeReview, lawsAndRegulations and
                    // policeRecord follow clockwise in 72° steps.
                    policeRecord.setX((float)a4);
                    policeRecord.setY((float)b4);
                    caseStatus.setX((float)a0);
                    caseStatus.setY((float)b0);
                    administrativePenalty.setX((float)a1);
                    administrativePenalty.setY((float)b1);
                    administrativeReview.setX((float)a2);
                    administrativeReview.setY((float)b2);
                    lawsAndRegulations.setX((float)a3);
                    lawsAndRegulations.setY((float)b3);

            }
        });
        if(hasFocus&&showAnim){
            anim.start();
        }

    }



    @OnClick({R.id.policeRecord, R.id.caseStatus, R.id.lawsAndRegulations, R.id.administrativePenalty, R.id.administrativeReview})
    public void onClick(View view) {
        long currentTime=System.currentTimeMillis();
        // A click closer than CLICK_DELAY_TIME to the last accepted one is dropped without
        // updating lastClickTime; this check is on top of the binder listener's own debouncing.
        if ((currentTime-lastClickTime)>BaseConstants.InfoConstants.CLICK_DELAY_TIME) {
            lastClickTime=currentTime;
            Intent intent = new Intent();
            // Each bound id opens its own activity; the default branch covers any other id.
            switch (view.getId()) {
                case R.id.policeRecord:
                    intent.setClass(mContext, PoliceRecordActivity.class);
                    startActivity(intent);
                    break;
                case R.id.caseStatus:
                    intent.setClass(mContext, CaseStatusActivity.class);
                    startActivity(intent);
                    break;
                case R.id.lawsAndRegulations:
                    intent.setClass(mContext, LawsAndRegulationsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.administrativePenalty:
                    intent.setClass(mContext, AdministrativePenaltyActivity.class);
                    startActivity(intent);
                    break;
                case R.id.administrativeReview:
                    intent.setClass(mContext, AdministrativeReviewActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
