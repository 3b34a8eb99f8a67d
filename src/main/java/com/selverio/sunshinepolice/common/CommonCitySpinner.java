/*
 * Compound view that lets the user pick a city, then a county within it, and a date, and reports
 * each choice through a CommonCitySelectorListearn. showCity fills the city spinner with a leading
 * placeholder entry whose id is "-1". Selecting a city hands that city's county list to
 * showCounties, which rebuilds the county spinner and its adapter. Tapping the date label opens a
 * TimePickerDialog, whose confirm callback lands in positiveListener. The listener from
 * setmListearn must be in place before any selection or date confirmation, because every callback
 * calls it without a null check.
 */
package com.selverio.sunshinepolice.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.MySipnnerAdapter;
import com.selverio.sunshinepolice.bean.CityBean;
import com.selverio.sunshinepolice.bean.CountyBean;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.TimePickerDialog;

import java.util.ArrayList;
import java.util.List;

public class CommonCitySpinner extends LinearLayout implements TimePickerDialog.TimePickerDialogInterface{
    private Context mContext;
    private Spinner citySpinner,countySpinner,dateSpinner;
    private TextView tvSelectDate;
    private MySipnnerAdapter cityAdapter;
    private List<CityBean.CityOrCountry> cityInfos=new ArrayList<>();
    private TimePickerDialog datepicker;
    /**
     * Holds the date last confirmed in the picker; only positiveListener writes these fields.
     */
    private int year,month,day;

    private MySipnnerAdapter countyAdapter;
    private List<CountyBean> countyData=new ArrayList<>();
    private String code="";
    private CommonCitySelectorListearn mListearn;
    private boolean isFirstIn=true;
    private int pageIndex=1;
    public CommonCitySpinner(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public CommonCitySpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }
    public CommonCitySpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mContext=context;
        initView();
    }
    public CommonCitySpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext=context;
        initView();
    }


    /**
     * The layout is inflated with this view as its parent, so the spinners and the label become
     * children of this LinearLayout before the date label is wired.
     */
    private void initView(){
        View view= LayoutInflater.from(mContext).inflate(R.layout.common_city_selector,this);
        citySpinner=view.findViewById(R.id.citySpinner);
        countySpinner=view.findViewById(R.id.countySpinner);
        dateSpinner=view.findViewById(R.id.date_spinner);
        tvSelectDate=view.findViewById(R.id.tv_select_date);
        showDatePicker();
    }

    private void showDatePicker(){
        tvSelectDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatePicker();
            }
        });
    }

    //选择时间
    private void initDatePicker(){
        // Each tap builds a new dialog and replaces the field, so positiveListener always reads
        // from the dialog shown most recently.
        datepicker=new TimePickerDialog(mContext);
        datepicker.setTimePickerDialogInterface(this);
        datepicker.showDatePickerDialog();
    }

    /**
     * The placeholder is inserted at index 0 of the caller's own list, so the list passed in grows
     * by one and cityInfos aliases it. Calling this twice with the same list adds a second
     * placeholder. When iscity is true, the saved "location" value selects the first city whose
     * name contains it.
     */
    public void showCity(final List<CityBean.CityOrCountry> cityList, final boolean iscity){
        CityBean.CityOrCountry cityOrCountry=new CityBean.CityOrCountry();
        cityOrCountry.setOrgName("全部");
        cityOrCountry.setOrgId("-1");
        cityList.add(0,cityOrCountry);
        cityInfos=cityList;
        cityAdapter=new MySipnnerAdapter<CityBean.CityOrCountry>(mContext,cityList,0);
        citySpinner.setAdapter(cityAdapter);
        citySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into cityInfos because the adapter wraps the same
                // list, including the inserted first entry. showCounties accepts a null county
                // list. setmListearn must have been called first.
                showCounties(cityInfos.get(position).getCountList());
                mListearn.citySelected(cityInfos.get(position).getOrgName(), cityInfos.get(position).getOrgId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (iscity){
            String location=(String) SPUtils.get(mContext,"location","");
            if (!TextUtils.isEmpty(location)){
                // With location "North" and entries placeholder, "South City", "North City", index
                // 2 is selected. No match, or an empty location, leaves position 0, the
                // placeholder.
                for (int i = 0; i <cityInfos.size() ; i++) {
                    if (cityInfos.get(i).getOrgName().contains(location)){
                        citySpinner.setSelection(i);
                        break;
                    }
                }
            }
        }
        // The size is in scaled pixels, the default unit of TextView.setTextSize(float).
        tvSelectDate.setTextSize(13);
    }


    /**
     * A null list is replaced by a new one, and an empty list gets the placeholder, so the spinner
     * always has at least one row. A non-empty list is shown as given, with no placeholder. The
     * caller's list is kept as countyData, so later changes to it can be shown with
     * reloadCountryData.
     */
    public void showCounties(List<CountyBean> countyBeans) {
        if (countyBeans==null){
            countyBeans=new ArrayList<>();
        }
        if (countyBeans.isEmpty()){
            CountyBean countyBean=new CountyBean();
            countyBean.setOrgName("全部");
            countyBean.setOrgId("-1");
            countyBeans.add(0,countyBean);
        }
        countyData=countyBeans;
        countyAdapter=new MySipnnerAdapter<CountyBean>(mContext,countyData,1);
        countySpinner.setAdapter(countyAdapter);
        countySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes countyData directly because the adapter was built on that
                // same list.
                mListearn.countySelected(countyData.get(position).getOrgName(),countyData.get(position).getOrgId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * showCounties must have run first, since countyAdapter is null until then.
     */
    public void reloadCountryData(){
        countyAdapter.notifyDataSetChanged();
    }

    @Override
    public void positiveListener() {
        year=datepicker.getYear();
        month=datepicker.getMonth();
        day=datepicker.getDay();
        // Values are sent as plain numbers without zero padding. Month 3 and day 5 are sent as "3"
        // and "5" and appear in the label as year-3-5.
        mListearn.dateSelected(String.valueOf(year),String.valueOf(month),String.valueOf(day));
        tvSelectDate.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void negativeListener() {

    }

    public void setmListearn(CommonCitySelectorListearn mListearn) {
        this.mListearn = mListearn;
    }

    public interface CommonCitySelectorListearn{
        void citySelected(String name,String id);
        void countySelected(String name,String id);
        void dateSelected(String year,String month,String day);
    }
}
