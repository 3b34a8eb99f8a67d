/*
 * Robolectric tests for the lawyer complaint flow, lost-and-found goods, and nearby police points
 * with map navigation. lawyerComplaint creates a user with or without the lawyer flag, logs in and
 * submits the case query. It leaves the next started activity queued for each test to check. The
 * other tests drive list screens against the fake server and use Robolectric shadows to grant
 * permissions, fake a location or install a package, then read what the app stored or started. The
 * last test checks that the nearby screen's location listener is gone after the screen is torn
 * down.
 */
package com.selverio.sunshinepolice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.goods.LostAndFoundActivity;
import com.selverio.sunshinepolice.activity.goods.LostDetailActivity;
import com.selverio.sunshinepolice.activity.lawyer.LawyerCompDetailActivity;
import com.selverio.sunshinepolice.activity.lawyer.LawyerComplaintActivity;
import com.selverio.sunshinepolice.activity.mine.MineLawyerActivity;
import com.selverio.sunshinepolice.activity.ppoint.NearbyPpointActivity;
import com.selverio.sunshinepolice.activity.ppoint.PpointListActivity;
import com.selverio.sunshinepolice.common.MyRecycleView;
import com.selverio.sunshinepolice.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ServicesTest extends AppTestBase {

    /**
     * Creates a user with password abc123 and sets pubIsLawyer to 1 or 0 before logging in, so the
     * session created by login sees the flag. It then submits the case and victim id and waits
     * until a screen is queued, peeking so the intent stays for next.
     */
    private static LawyerComplaintActivity lawyerComplaint(boolean lawyer) throws Exception {
        JSONObject u = newUser("abc123");
        u.put("pubIsLawyer", lawyer ? 1 : 0);
        login(u.getString("pubUserPhone"), "abc123");
        LawyerComplaintActivity query = fromHome("律师投诉", LawyerComplaintActivity.class);
        type(query, R.id.et_lawyercom_ajbh, CaseQueryTest.CASE);
        type(query, R.id.et_lawyercom_idcard, CaseQueryTest.VICTIM);
        click(query, R.id.btn_lawtercom_sure);
        waitUntil(() -> Shadows.shadowOf(query).peekNextStartedActivity() != null);
        return query;
    }

    /**
     * Unlike the ReportTest helper, this one taps every matching view anywhere in the tree and
     * never fires ListView item clicks.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void aCertifiedLawyerSendsTheComplaintWithItsPicture() throws Exception {
        LawyerComplaintActivity query = lawyerComplaint(true);
        LawyerCompDetailActivity detail = next(query, LawyerCompDetailActivity.class);
        type(detail, R.id.et_lawyercom_title, "会见受阻");
        type(detail, R.id.et_lawyercom_content, "多次申请会见未获安排");
        click(detail, R.id.ll_lawyercom_upload);
        clickText(((BottomSheetDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "上传图片");
        Intent gallery = forResult(detail);
        // The upload sheet's picture option must ask the system for any image content.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        File photo = new File(Environment.getExternalStorageDirectory(), "letter.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4, 5});
        }
        // The result points at a file URI of a five-byte file. The server is later expected to
        // hold exactly five bytes under the attachment id.
        Shadows.shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(detail, R.id.btn_lawyercom_save);
        assertEquals("提交成功", dialogMessage());
        JSONObject kept = server.store.lawyerComplaints.get(server.store.lawyerComplaints.size() - 1);
        assertEquals("会见受阻", kept.getString("lcTitle"));
        assertEquals(CaseQueryTest.VICTIM, kept.getString("lcCasePersonIden"));
        JSONObject attach = kept.getJSONArray("attaches").getJSONObject(0);
        assertEquals("letter.jpg", attach.getString("attachDesc"));
        assertEquals(5, server.store.files.get(attach.getString("attachId")).length);
        // After the success message a further dialog is confirmed, and that leads back to the home
        // activity.
        ok(waitForDialog());
        next(detail, Main2Activity.class);
    }

    @Test
    public void someoneNotALawyerIsSentToCertification() throws Exception {
        LawyerComplaintActivity query = lawyerComplaint(false);
        // Peeking leaves the intent queued, so next can still check its target afterwards.
        Intent intent = Shadows.shadowOf(query).peekNextStartedActivity();
        assertEquals(CaseQueryTest.CASE, intent.getStringExtra("caseCode"));
        next(query, MineLawyerActivity.class);
        assertEquals(1, MineLawyerActivity.LAWYER_FLAG);
    }

    @SuppressWarnings("unchecked")
    private static int rows(Activity a) {
        return ((MyRecycleView<Object>) a.findViewById(R.id.custom_view)).dataArray.size();
    }

    @Test
    public void lostAndFoundListAndDetailWithItsPhones() throws Exception {
        loggedIn();
        LostAndFoundActivity goods = fromHome("赃物失物招领", LostAndFoundActivity.class);
        // The fake server offers four goods. The first row opens a detail screen whose phone
        // button dials the number that belongs to it.
        waitUntil(() -> rows(goods) == 4);
        RecyclerView list = goods.findViewById(R.id.recyclerview_custom);
        list.getChildAt(0).performClick();
        LostDetailActivity detail = next(goods, LostDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_detail_name);
        waitUntil(() -> "电动车".equals(name.getText().toString()));
        assertEquals("秦淮分局", ((TextView) detail.findViewById(R.id.tv_detail_paichusuo)).getText().toString());
        // CALL_PHONE is granted before the tap, and the tap must yield an ACTION_DIAL intent
        // carrying the tel: URI.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.ib_phone);
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:025-84500002", dial.getDataString());
        // An unknown bootyID makes the detail screen show a not-found toast.
        start(LostDetailActivity.class, new Intent().putExtra("bootyID", "none"));
        waitForToast("未找到该物品");
        // without network the loading dialog goes away again
        offline();
        start(LostDetailActivity.class, new Intent().putExtra("bootyID", "none"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void typeAndCountyNarrowTheFoundGoods() throws Exception {
        loggedIn();
        LostAndFoundActivity goods = fromHome("赃物失物招领", LostAndFoundActivity.class);
        waitUntil(() -> rows(goods) == 4);
        // a refused fetch of the types leaves the next tap free to fetch them again
        String token = (String) sp("X-auth-token", "");
        SPUtils.put(goods, "X-auth-token", "expired");
        click(goods, R.id.ll_type);
        waitForToast("登录已过期，请重新登录");
        SPUtils.put(goods, "X-auth-token", token);
        click(goods, R.id.ll_type);
        Dialog types = waitForDialog();
        ListView items = ((AlertDialog) types).getListView();
        // Three type choices load. Picking the first narrows the goods from four to two, and its
        // label appears in the type field.
        waitUntil(() -> items.getChildCount() == 3);
        items.performItemClick(items.getChildAt(0), 0, 0);
        waitUntil(() -> rows(goods) == 2);
        assertEquals("手机", ((TextView) goods.findViewById(R.id.tv_type)).getText().toString());
        Spinner city = goods.findViewById(R.id.citySpinner);
        // Picking the second city narrows the already filtered list further, to one item.
        city.setSelection(1, false);
        waitUntil(() -> rows(goods) == 1);
    }

    @Test
    public void nearbyStationsNearestFirstAndNavigation() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The last known GPS fix is the reference point from which the station list is expected to
        // run nearest first.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.0700);
        here.setLongitude(118.7950);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        NearbyPpointActivity nearby = fromHome("附近警点", NearbyPpointActivity.class);
        MapView map = nearby.findViewById(R.id.amap);
        // Three markers on the map match the three stations listed afterwards.
        waitUntil(() -> map.getMap().getMapScreenMarkers().size() == 3);
        click(nearby, R.id.ll_titlebar_right);
        PpointListActivity points = next(nearby, PpointListActivity.class);
        RecyclerView list = points.findViewById(R.id.recyclerview_point);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("玄武湖派出所", ((TextView) list.getChildAt(0).findViewById(R.id.tv_point_name)).getText().toString());
        // Only laid-out rows have view holders, so the list is scrolled before position 2, the
        // farthest station, is read.
        list.scrollToPosition(2);
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("夫子庙派出所", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_point_name)).getText().toString());
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With no map app installed the tap only shows a toast. After the package is installed,
        // the same tap opens a sheet of map choices.
        waitForToast("请安装第三方地图方可导航");
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        waitUntil(() -> true);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        clickText(((BottomSheetDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "高德地图");
        Intent nav = Shadows.shadowOf(points).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The navigation intent must target the installed package and carry the station's latitude
        // as dlat.
        assertTrue(nav.getDataString().contains("dlat=32.073"));
    }

    @Test
    public void leavingNearbyStopsTheLocationUpdates() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // setup drives the activity from create through resume, after which exactly one location
        // listener must be registered.
        ActivityController<NearbyPpointActivity> nearby = Robolectric.buildActivity(NearbyPpointActivity.class).setup();
        assertEquals(1, Shadows.shadowOf(lm).getLocationUpdateListeners().size());
        // Running pause, stop and destroy in that order must remove the listener. The check does
        // not show which of these steps removes it.
        nearby.pause().stop().destroy();
        assertTrue(Shadows.shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
