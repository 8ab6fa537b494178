/*
 * Hosts a barcode scanner screen built on the journeyapps CaptureManager. onCreate inflates the
 * layout and wraps the scanner view in a CaptureManager. It then configures the manager from the
 * launching intent and saved state and starts decoding. Pause, resume, permission results and
 * detaching are all forwarded to that same manager, so it must exist before any of them runs. Key
 * presses go to the scanner view first.
 */
package com.dornebex.mark.model_wallet.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applanga.android.Applanga;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dornebex.mark.model_wallet.R;

import com.journeyapps.barcodescanner.CaptureManager;

/**
 * Class Description 扫描二维码Activity类
 */

public class CaptureActivity extends AppCompatActivity{
	public DecoratedBarcodeView barcodeView;
	public CaptureManager captureHelper;

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(Applanga.u(newBase));
	}

	private void onBackClicked(View v) {
		finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		barcodeView = findViewById(R.id.zxing_barcode_scanner);
		captureHelper = new CaptureManager(this, barcodeView);
		// Passes the saved state along with the intent so the manager can restore its own settings
		// after the activity is recreated.
		captureHelper.initializeFromIntent(getIntent(), savedInstanceState);
		captureHelper.decode();
		findViewById(R.id.tv_capture_back).setOnClickListener(v -> onBackClicked(v));
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		captureHelper.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The scanner view gets the first chance at each key; only keys it does not consume fall
		// through to the default handling.
		return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		captureHelper.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		captureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		captureHelper.onResume();
	}
}
