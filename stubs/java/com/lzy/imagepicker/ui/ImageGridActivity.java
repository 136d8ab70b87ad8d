// Stand-in for lzy imagepicker (not served by any registry): only the members this app calls.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Lists the device's pictures, newest first. The user ticks up to the select limit (the extra
 * "IMAGES" comes pre-ticked); "完成" returns RESULT_CODE_ITEMS with the ticked pictures.
 */
public class ImageGridActivity extends Activity {
    /** Input extra: an ArrayList of ImageItem shown already ticked. */
    public static final String EXTRAS_IMAGES = "IMAGES";

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private ArrayList<ImageItem> selected = new ArrayList<>();
    private int limit;
    private int cellSize;
    private Button confirm;
    private BaseAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = ImagePicker.getInstance().getSelectLimit();
        ArrayList<ImageItem> preset = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (preset != null) {
            selected = new ArrayList<>(preset);
        }
        float density = getResources().getDisplayMetrics().density;
        int spacing = (int) (2 * density);
        cellSize = (getResources().getDisplayMetrics().widthPixels - 2 * spacing) / 3;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF303135);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding((int) (16 * density), 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected);
                setResult(ImagePicker.RESULT_CODE_ITEMS, data);
                finish();
            }
        });
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(images.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadImages() {
        images.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) { // null when no media provider answers
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                images.add(item);
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(ImageItem item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < limit) {
            selected.add(item);
        } else {
            Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    /** Nothing ticked, nothing to return: the callers read the first item. */
    private void updateConfirm() {
        confirm.setText("完成(" + selected.size() + "/" + limit + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                ImageView image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
                CheckBox check = new CheckBox(ImageGridActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            ImageItem item = images.get(position);
            ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, item.path,
                    (ImageView) cell.getChildAt(0), cellSize, cellSize);
            ((CheckBox) cell.getChildAt(1)).setChecked(selected.contains(item));
            return cell;
        }
    }
}
