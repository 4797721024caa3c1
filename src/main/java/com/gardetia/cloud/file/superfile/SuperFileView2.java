/*
 * Frame view that shows a local file. displayFile clears earlier content and tries showPdf for
 * files with a pdf extension; otherwise it adds centred text with the file name, which opens the
 * file in another app on tap. showPdf renders every page to a bitmap and stacks the bitmaps in a
 * scrolling column.
 */
package com.gardetia.cloud.file.superfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranelio.easyexplorer.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * The area a document is shown in.
 */
public class SuperFileView2 extends FrameLayout {

    public SuperFileView2(Context context) {
        super(context);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * PDF pages are drawn one under another to the view's width; any other document shows its
     * name and opens in another app when tapped.
     */
    public void displayFile(File file) {
        // Clearing first means each call replaces whatever an earlier call showed.
        removeAllViews();
        // showPdf runs only for pdf names. When it returns false, the code falls through to the
        // text fallback.
        if ("pdf".equals(FileUtils.getFileExtension(file.getName())) && showPdf(file)) {
            return;
        }
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setText(file.getName() + "\n暂不支持预览，点击用其他应用打开");
        message.setOnClickListener(v -> FileUtils.openFile(getContext(), file));
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private boolean showPdf(File file) {
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        // getWidth() is 0 before layout, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio using integer maths: a 1080 px
                    // width and a 612×792 page give 1080*792/612 = 1397 px.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // The bitmap is filled white first, because a new ARGB bitmap is transparent
                    // and the page is drawn over it.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            // Any failure, including running out of memory on many pages, returns false so that
            // displayFile shows the text fallback. The partly filled column is never attached.
            return false;
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return true;
    }
}
