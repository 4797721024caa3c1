/*
 * Covers binding a storage device from the device list, reusing the folder-picker and screen
 * helpers of DeviceDirectoryJobTest. One test binds a discovered neighbour: it checks the
 * neighbour's state, names it, picks a folder and confirms that the server list then holds that
 * name. The other deletes the account's first device and shows a made-up typed number failing. It
 * then binds the deleted device again by handing the scanner a generated QR picture of its serial.
 * devices asks DeviceRepository for the current list each time it is called.
 */
package com.gardetia.cloud.ui.activity;

import static com.gardetia.cloud.ui.activity.DeviceDirectoryJobTest.pickFolder;
import static com.gardetia.cloud.ui.activity.DeviceDirectoryJobTest.reorderedToFront;
import static com.gardetia.cloud.ui.activity.DeviceDirectoryJobTest.shows;
import static com.gardetia.cloud.ui.activity.DeviceDirectoryJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.AppDriver;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceBindJobTest {

    private static List<DeviceBean> devices() {
        return AppDriver.await(new DeviceRepository().getDeviceList(false)).getResult().getDevices();
    }

    /**
     * Rests DEBOUNCE_MS, taps the add-device entry and returns the AddDeviceActivity it opens.
     */
    private static Activity addDevice() {
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        assertTrue(AppDriver.click(R.id.add_device));
        Activity add = AppDriver.next();
        assertTrue(add instanceof AddDeviceActivity);
        return add;
    }

    /** In the scanner: "相册", and the album hands back a picture of a QR code holding text. */
    static void pickPicture(Activity scan, String text) throws Exception {
        AppDriver.clickText("相册");
        // The picker intent is consumed here and no gallery runs, so its result is delivered by
        // hand below.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Encodes text as a 300×300 bit matrix and paints each cell black or white into a bitmap
        // of the same size, one pixel per cell.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect; the picture is saved
            // as qr.png in the cache dir.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // onActivityResult is protected, so it is called through reflection with request code
        // 1008, RESULT_OK and the file's URI as data.
        ReflectionHelpers.callInstanceMethod(Activity.class, scan, "onActivityResult", ClassParameter.from(int.class, 1008),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(png))));
    }

    @Test
    public void neighbourIsCheckedGivenAFolderAndBound() {
        AppDriver.signIn();
        DeviceListActivity.start(AppDriver.startApp());
        assertTrue(AppDriver.next() instanceof DeviceListActivity);
        addDevice();
        AppDriver.clickText("搜索附近的设备");
        assertTrue(AppDriver.next() instanceof BindDeviceActivity);
        RecyclerView neighbours = (RecyclerView) AppDriver.find(R.id.rv_layout);
        // Waits until at least one neighbour row is laid out, then checks that its location text
        // is visible before tapping it.
        AppDriver.waitFor("the neighbours", () -> neighbours.getChildCount() > 0);
        AppDriver.assertOnScreen(neighbours.getChildAt(0).findViewById(R.id.tv_device_location));
        AppDriver.click(neighbours.getChildAt(0));
        CheckDeviceActivity check = (CheckDeviceActivity) AppDriver.next();
        // Waits until the presenter's view state stops showing before confirming.
        AppDriver.waitFor("the device's state", () -> !check.getPagePresenter().getViewState().isShowing());
        AppDriver.click(R.id.btn_confirm);
        assertTrue(AppDriver.next() instanceof DeviceInitSettingActivity);
        AppDriver.waitFor("the device's own list", () -> shows("新设备"));

        AppDriver.type(R.id.et_device_name, "客厅存储");
        // Confirming with a name but no folder is refused with the path prompt.
        AppDriver.click(R.id.btn_confirm);
        assertEquals("请选择目标路径", ShadowToast.getTextOfLatestToast());
        AppDriver.click(R.id.tv_choose_path);
        pickFolder("data");
        // The picker brings the waiting DeviceInitSettingActivity back rather than starting a new
        // one; its path then reads "/data".
        reorderedToFront(DeviceInitSettingActivity.class);
        assertEquals("/data", text(R.id.tv_current_path));
        AppDriver.rest(AppDriver.DEBOUNCE_MS);
        AppDriver.click(R.id.btn_confirm);

        assertTrue(AppDriver.next() instanceof BindResultActivity);
        assertEquals("客厅存储", text(R.id.tv_device_name));
        // The bind is checked against the server list: some device must carry the typed name.
        boolean bound = false;
        for (DeviceBean device : devices()) {
            bound |= "客厅存储".equals(device.getName());
        }
        assertTrue(bound);
        AppDriver.click(R.id.btn_confirm);
        assertTrue(AppDriver.next() instanceof MainActivity);
    }

    @Test
    public void deviceNumberTypedOrScannedFromAPicture() throws Exception {
        AppDriver.deviceFolder();
        AppDriver.signIn();
        DeviceBean device = devices().get(0);
        // Deletes the first device so it can be bound again by scanning; its serial and device id
        // are kept for the checks below.
        AppDriver.await(new DeviceRepository().deleteDevice("" + device.getId()));
        DeviceListActivity.start(AppDriver.startApp());
        assertTrue(AppDriver.next() instanceof DeviceListActivity);

        Activity add = addDevice();
        AppDriver.click(R.id.input_code);
        // A made-up number: the add screen must close with a "失败" toast, and the device count
        // stays at one.
        AppDriver.type(R.id.et_line, "SN000000000");
        AppDriver.click(R.id.tv_highPriority);
        AppDriver.waitFor("the answer", add::isFinishing);
        assertTrue(ShadowToast.showedToast("失败"));
        assertEquals(1, devices().size());

        // Camera permission is granted before the scanner is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.current();
        addDevice();
        AppDriver.click(R.id.scan_code);
        Activity scan = AppDriver.next();
        assertTrue(scan instanceof ScanQRCodeActivity);
        // The QR picture carries the deleted device's serial. The check screen must show that
        // serial, and confirming binds the device back, so the first listed device has its id
        // again.
        pickPicture(scan, device.getSerialCode());
        assertTrue(AppDriver.next() instanceof CheckDeviceActivity);
        assertEquals(device.getSerialCode(), text(R.id.tv_device_serial));
        AppDriver.click(R.id.btn_confirm);
        assertTrue(AppDriver.next() instanceof BindResultActivity);
        assertEquals(device.getDeviceId(), devices().get(0).getDeviceId());
    }
}
