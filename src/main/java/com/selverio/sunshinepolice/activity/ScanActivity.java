package com.selverio.sunshinepolice.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 二维码扫描界面
 */
public class ScanActivity extends CaptureActivity {
}
