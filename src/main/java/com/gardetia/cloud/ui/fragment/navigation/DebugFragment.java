/*
 * Local debug screen that shows the app version, the session's device hash, external storage space
 * and cache size. It links to a JS bridge test page and to the link status and device info
 * screens, and it offers cache clearing and a battery optimization switch. Values are filled in
 * onBundleReady, the toolbar and switch state in initView, and click handlers in initData. The
 * switch starts the system request to ignore battery optimizations with request code 1, and
 * onActivityResult reads the real state back for that code. Clearing the cache empties the app
 * cache and Glide's caches, then refreshes the shown size.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.DebugFragmentBinding;
import com.gardetia.cloud.ui.activity.WebActivity;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.CacheUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.File;

public class DebugFragment extends BaseFragment<DebugFragmentBinding> {

	/**
	 * Builds an "available of total" text for external storage from StatFs block counts, or an
	 * empty string when removable storage is not mounted. For example, 1,000,000 blocks of 4096
	 * bytes give a total of 4,096,000,000 bytes, and 250,000 available blocks give 1,024,000,000
	 * bytes free.
	 */
	private String getStorageInfo() {
		// removable storage that is not mounted has no space to report
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// Non-removable storage that is not mounted still falls through to the StatFs query.
			if (Environment.isExternalStorageRemovable()) {
				return "";
			}
		}
		File externalStoragePath = Environment.getExternalStorageDirectory();

		StatFs stat = new StatFs(externalStoragePath.getPath());
		// The counts are widened to long before they are multiplied, so totals above 2^31 bytes do
		// not wrap around as int products would.
		long blockCount = (long) stat.getBlockCount();
		long blockSize = (long) stat.getBlockSize();
		long availableBlocks = (long) stat.getAvailableBlocks();
		long total = blockCount * blockSize;
		long available = availableBlocks * blockSize;
		LogUtils2.log("onCreate: total = " + Formatter.formatFileSize(getActivity(), total));
		LogUtils2.log("onCreate: available = " + Formatter.formatFileSize(getActivity(), available));
		LogUtils2.log("onCreate: used = " + Formatter.formatFileSize(getActivity(), total - available));
		// Returns the Chinese label for remaining space out of total space, each size formatted
		// for display.
		return String.format("剩余空间%s/共%s", Formatter.formatFileSize(getActivity(), available), Formatter.formatFileSize(getActivity(), total));
	}

	@Override
	protected void onViewReady() {

	}

	@Override
	public void onBundleReady(Bundle bundle) {
		getBinding().versionItem.setValue(ZalleLiaManager.getInstance().getZalleLia().version());
		getBinding().deviceIdItem.setValue(UserSession.getInstance().getDeviceHash());
		getBinding().storageItem.setValue(getStorageInfo());

		// Any exception while reading the cache size is printed, and the item keeps its earlier
		// value.
		try {
			getBinding().clearCacheItem.setValue(CacheUtils.getTotalCacheSize(BaseApp.getAttachedContext()));
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_debug;
	}

	@Override
	public void initView() {
		ScreenUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(getActivity(), com.just.agentweb.R.color.white));

		getBinding().toolbar.setNavigationOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				// If there is no current destination or it is fragment_debug, the host activity is finished.
				// Otherwise the controller navigates up.
				NavController controller = Navigation.findNavController(requireActivity(), R.id.fragment_host);
				if (null != controller.getCurrentDestination() && controller.getCurrentDestination().getId() != R.id.fragment_debug) {
					controller.navigateUp();
				} else {
					requireActivity().finish();
				}
			}
		});
		getBinding().titleText.setText("本地调试");
		// isIgnoringBatteryOptimizations exists only from API 23 (M), so the switch is hidden on
		// older systems.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getBinding().batteryOptimizationSwitch.setVisibility(View.VISIBLE);
			getBinding().batteryOptimizationSwitch.setChecked(isBatteryOptimizationIgnored());
		} else {
			getBinding().batteryOptimizationSwitch.setVisibility(View.GONE);
		}
	}

	@Override
	public void initData() {
		getBinding().jsBridgeItem.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				WebActivity.start(getActivity(), "file:///android_asset/jsandroid.html");
			}
		});
		getBinding().linkStatusItem.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				getNavController().navigate(R.id.action_debug_to_linkStatus);
			}
		});
		getBinding().deviceInfoItem.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				getNavController().navigate(R.id.action_debug_to_deviceInfo);
			}
		});
		getBinding().clearCacheItem.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				showClearCacheDialog();
			}
		});

		getBinding().batteryOptimizationSwitch.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only checking the switch starts the request, and unchecking does nothing. The
				// switch may stay checked until onActivityResult sets it from the actual state.
				if (isChecked) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						requestIgnoreBatteryOptimizations();
					}
				}
			}
		});
	}


	/**
	 * Reports false when no PowerManager is returned.
	 */
	private boolean isBatteryOptimizationIgnored() {
		PowerManager powerManager = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
		if (powerManager != null) {
			return powerManager.isIgnoringBatteryOptimizations(requireActivity().getPackageName());
		}
		return false;
	}


	/**
	 * An exception while starting the settings screen, such as no activity to handle the intent,
	 * is printed and the switch is left as it is.
	 */
	public void requestIgnoreBatteryOptimizations() {
		try {
			Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
			intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
			// Request code 1 is the value onActivityResult matches.
			startActivityForResult(intent, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The state is read again whatever the resultCode is, so a declined request turns the
		// switch back off.
		if (requestCode == 1) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				getBinding().batteryOptimizationSwitch.setVisibility(View.VISIBLE);
				getBinding().batteryOptimizationSwitch.setChecked(isBatteryOptimizationIgnored());
			} else {
				getBinding().batteryOptimizationSwitch.setVisibility(View.GONE);
			}
		}
	}


	/**
	 * Confirmation popup anchored on the clear-cache item. Its tip with the current size is filled
	 * in from the SimpleCallback passed to the builder, not when the popup is built.
	 */
	private void showClearCacheDialog() {
		CommonTwoPopup popup = new CommonTwoPopup(getActivity(), new CommonTwoPopup.OnConfirmListener() {
			@Override
			public void onConfirm() {
				// The app cache is cleared synchronously, Glide's disk cache on a new thread, and
				// Glide's memory cache on the calling thread.
				CacheUtils.clearCache(BaseApp.getAppContext());
				// disk cache must be cleared off the main thread
				new Thread(() -> com.bumptech.glide.Glide.get(requireActivity()).clearDiskCache()).start();

				try {
					com.bumptech.glide.Glide.get(requireActivity()).clearMemory();
					// Errors from the Glide memory clear or the size read are printed and leave
					// the shown size unchanged.
					getBinding().clearCacheItem.setValue(CacheUtils.getTotalCacheSize(BaseApp.getAttachedContext()));
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		XPopup.Builder builder = new XPopup.Builder(getActivity());
		builder.setPopupCallback(new SimpleCallback() {
			@Override
			public void onCreated() {
				try {
					popup.setTips(String.format("清除缓存%s", CacheUtils.getTotalCacheSize(BaseApp.getAttachedContext())));
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// The popup is anchored at the clear-cache item and then shown. Its tip is set through
		// onCreated once the popup is created.
		builder.atView(getBinding().clearCacheItem);
		builder.asCustom(popup);
		popup.show();
	}

}
