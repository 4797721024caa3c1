/* Stand-in for LFilePicker's picker screen: lists the folders and files of a folder with the
   library's FileAdapter; tapping a folder opens it, "上一级" goes up; in single mode tapping a file
   returns it, in multiple mode the files ticked in the folder shown are returned by "选中". The result's "paths" extra
   holds the absolute paths, "path" the folder shown. */
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.lfilepickerlibrary.adapter.FileAdapter;
import com.leon.lfilepickerlibrary.filter.LFileFilter;
import com.leon.lfilepickerlibrary.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LFilePickerActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TITLE_COLOR = "titleColor";
    public static final String EXTRA_MUTILY_MODE = "mutilyMode";
    public static final String EXTRA_FILE_FILTER = "fileFilter";

    private final ArrayList<String> selected = new ArrayList<>();
    private LFileFilter filter;
    private boolean mutilyMode;
    private String path;
    private List<File> files;
    private FileAdapter adapter;
    private TextView pathView;
    private Button chooseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mutilyMode = intent.getBooleanExtra(EXTRA_MUTILY_MODE, true);
        filter = new LFileFilter(intent.getStringArrayExtra(EXTRA_FILE_FILTER));
        path = Environment.getExternalStorageDirectory().getAbsolutePath();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        String title = intent.getStringExtra(EXTRA_TITLE);
        titleView.setText(TextUtils.isEmpty(title) ? "选择文件" : title);
        titleView.setTextSize(18);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setBackgroundColor(Color.parseColor("#3F51B5"));
        String titleColor = intent.getStringExtra(EXTRA_TITLE_COLOR);
        titleView.setTextColor(TextUtils.isEmpty(titleColor) ? Color.WHITE : Color.parseColor(titleColor));
        root.addView(titleView, new LinearLayout.LayoutParams(-1, -2));

        LinearLayout pathBar = new LinearLayout(this);
        pathBar.setGravity(Gravity.CENTER_VERTICAL);
        pathView = new TextView(this);
        pathView.setPadding(padding, 0, padding, 0);
        pathBar.addView(pathView, new LinearLayout.LayoutParams(0, -2, 1));
        Button upButton = new Button(this);
        upButton.setText("上一级");
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File parent = new File(path).getParentFile();
                if (parent != null && parent.canRead()) {
                    open(parent.getAbsolutePath());
                }
            }
        });
        pathBar.addView(upButton, new LinearLayout.LayoutParams(-2, -2));
        root.addView(pathBar, new LinearLayout.LayoutParams(-1, -2));

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        files = FileUtils.listFilteredFiles(path, filter, true, 0);
        adapter = new FileAdapter(files, this, filter, mutilyMode, true, 0);
        adapter.setListener(new FileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                File file = files.get(position);
                if (file.isDirectory()) {
                    open(file.getAbsolutePath());
                } else if (!mutilyMode) {
                    selected.clear();
                    selected.add(file.getAbsolutePath());
                    finishWithResult();
                } else {
                    if (!selected.remove(file.getAbsolutePath())) {
                        selected.add(file.getAbsolutePath());
                    }
                    chooseButton.setText("选中(" + selected.size() + ")");
                }
            }
        });
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));

        chooseButton = new Button(this);
        chooseButton.setText("选中");
        chooseButton.setVisibility(mutilyMode ? View.VISIBLE : View.GONE);
        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    Toast.makeText(LFilePickerActivity.this, "请选择文件", Toast.LENGTH_SHORT).show();
                } else {
                    finishWithResult();
                }
            }
        });
        root.addView(chooseButton, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        pathView.setText(path);
    }

    private void open(String folder) {
        path = folder;
        pathView.setText(path);
        selected.clear();
        chooseButton.setText("选中");
        files = FileUtils.listFilteredFiles(path, filter, true, 0);
        adapter.updateFiles(files);
        adapter.notifyDataSetChanged();
    }

    private void finishWithResult() {
        Intent result = new Intent();
        result.putStringArrayListExtra("paths", new ArrayList<>(selected));
        result.putExtra("path", path);
        setResult(RESULT_OK, result);
        finish();
    }
}
