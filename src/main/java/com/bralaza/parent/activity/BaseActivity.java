/*
 * Provides the shared base for the app's screens. onCreate applies the theme and copies the saved
 * login fields from SPDataUtils into static fields. It then inflates the subclass's layout from
 * getLayoutResource, binds views with ButterKnife, colours the status bar, calls initData and
 * registers with ActivityTaskManager. Subclasses must supply getLayoutResource and initData, and
 * bound views are usable inside initData because binding happens first. The static fields are
 * shared by every subclass and are overwritten each time any subclass is created, while the other
 * helpers cover slide transitions, camera and picker setup, WebView setup, text limits, video
 * thumbnails, dialog sizing and map joining.
 */
package com.bralaza.parent.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.bralaza.parent.ActivityTaskManager;
import com.bralaza.parent.R;
import com.bralaza.parent.customlayout.FullImageActivity;
import com.bralaza.parent.customlayout.FullImageInfo;
import com.bralaza.parent.utils.PicassoImageLoader;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity{

    /**
     * 公共数据
     */
    public  static  Context context;
    /**
     * Static session values filled from SPDataUtils in onCreate. They stay null until the first
     * subclass is created. After that a missing key yields an empty string, so callers get ""
     * rather than null.
     */
    public  static  String UID;
    public  static  String SCHOOL_ID;
    public  static  String CLASS_ID;
    public  static  String ROLE;
    public  static  String USER_PHONE;
    public  static  String USER_NAME;
    public  static  String USER_STUDENT_ID;
    public  static  String USER_PICTURE;
    /**
     * Unlike the other session fields, this one falls back to "0" when nothing has been saved.
     */
    public  static  String VERSION_ID;
    public  static  String USER_HX_NAME; //环信名称
    public  static  String USER_CLASS_NAME; //老师班级名称
    public static final String DEFAULT_RESULT_DATA_NAME = "result_name";
    public static final String DEFAULT_RESULT_DATA_NAME_TYPE = "result_name_type"; //视频标记
    public static final String DEFAULT_RESULT_DATA_NAME_index = "result_name_index"; //视频所处的位置
    public static final String DEFAULT_RESULT_DATA_VIDEO = "result_video";//视频照片
    public static final String USER_TYPE = "1";

    /**
     * Request and result codes shared by subclasses. CROP_PHOTO and PAIZHAO_PHOTO are the request
     * codes used by choosePhoto and openCame. onActivityResultImage1 compares CROP_VIDEO against
     * the result code, not the request code.
     */
    public static final int RECEIPTe_NOTICE = 1001;
    public static final int RECEIPTe_NOTICE_CODE = 1002;
    public static final int RESULT_CODE_VIDEO = 1003;
    public static  final  int  CROP_VIDEO=1004;
    public static  final  int  CROP_PHOTO=1005;
    public static  final  int  PAIZHAO_PHOTO=1006;
    public static final int FIXED_CLASS_NUMBER = 6;  //发到家，成长记录录入单个里最大班级
    public static final int REQUEST_CODE = 101;
    public static final int CANCEL_NOTICE_ID = 291;//通告取消刷新列表


    public static final String TIMEFORMAT="yyyy-MM-dd HH:mm";
    public static final int RESULT_CODE = 202;//成长表进入班级页面
    public static final  int DEFAULT_RESULT_DATA_TEACHER_STUDENT_ID=2002;
    /**选择班级*/
    public static final int REQUEST_CODE_SELECT_CLASS=2001;
    /**
     * Holds the file chosen by the most recent openCame call, so a result handler can find where
     * the camera wrote the image. Each new call replaces it.
     */
    public File tempFile;// 创建拍照的文件路径


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in force before any view is inflated.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        // The static context always points at the most recently created activity. setEditextMax
        // shows its toast through this context, not through the activity that installed the
        // watcher.
        context = this;

        // Each read passes a String default, and the cast relies on SPDataUtils returning that
        // type for the key.
        UID = (String) SPDataUtils.get(context, "user_id", "");
        USER_PHONE = (String) SPDataUtils.get(context, "user_phone", "");
        ROLE = (String) SPDataUtils.get(context, "user_role", "");
        SCHOOL_ID = (String) SPDataUtils.get(context, "getSchool_id", "");
        USER_NAME = (String) SPDataUtils.get(context, "user_name", "");
        USER_STUDENT_ID = (String) SPDataUtils.get(context, "user_student_id", "");
        USER_PICTURE = (String) SPDataUtils.get(context, "user_picture", "");
        VERSION_ID = (String) SPDataUtils.get(context, "ersion_id", "0");
        CLASS_ID = (String) SPDataUtils.get(context, "class_id", "");
        USER_HX_NAME = (String)SPDataUtils.get(context, "user_hx_name", "");
        USER_CLASS_NAME = (String)SPDataUtils.get(context, "user_class_name", "");

        // Inflating with a null parent means layout_* attributes on the layout's root element are
        // not applied.
        View contentView = LayoutInflater.from(context).inflate(getLayoutResource(), null,
                false);
        // Binding against the inflated view before setContentView ensures the @Bind fields are set
        // before initData runs below.
        ButterKnife.bind(context,contentView);
        setContentView(contentView);
        //状态栏颜色
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.black));
        initData();
        // Every subclass is registered here under the same key "BaseActivity".
        ActivityTaskManager.getInstance().addActivity("BaseActivity",this);
    }

    public abstract int getLayoutResource();
    public abstract void initData();
    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    public void load(){}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view references set by ButterKnife.bind in onCreate.
        ButterKnife.unbind(this);
        ActivityCollector.removeActivity(this);
    }
    /**
     * activity之间跳转   第三个布尔值判断是否销毁当前Activity
     */
    protected void startActivityByIntent(Context context,Class<?> cls, Boolean isFinish) {
        startActivity(new Intent(context, cls));
        // isFinish is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed here. The same holds for the other overloads.
        if (isFinish) {
            finish();
        }
        // The slide animation is applied after startActivity and finish, so it governs the switch
        // to the new screen. Every overload uses the same enter and exit pair.
        overridePendingTransition(R.anim.anim_slide_forword_enter, R.anim.anim_slide_back_enter);
    }
    /**
     * activity之间跳转   第一个布尔值判断是否销毁当前Activity
     *
     * @param intent
     */
    protected void startActivityByIntent(Intent intent, Boolean isFinish) {
        startActivity(intent);
        if (isFinish) {
            finish();
        }
        overridePendingTransition(R.anim.anim_slide_forword_enter, R.anim.anim_slide_back_enter);
    }
    /**
     * activity之间跳转   第三个布尔值判断是否销毁当前Activity
     */
    protected void startActivityByIntent(Context context,Class<?> cls, Boolean isFinish, int requestCode) {
        // With isFinish true this activity finishes straight after launching, so it is gone when
        // the result for requestCode comes back.
        startActivityForResult(new Intent(context, cls),requestCode);
        if (isFinish) {
            finish();
        }
        overridePendingTransition(R.anim.anim_slide_forword_enter, R.anim.anim_slide_back_enter);
    }
    /**
     * activity之间跳转   第一个布尔值判断是否销毁当前Activity
     *
     * @param intent
     */
    protected void startActivityByIntent(Intent intent, Boolean isFinish, int requestCode) {
        startActivityForResult(intent,requestCode);
        if (isFinish) {
            finish();
        }
        overridePendingTransition(R.anim.anim_slide_forword_enter, R.anim.anim_slide_back_enter);
    }
    /**
     * 显示SnackBar
     * */
    public static void showSnackBar(View view, String content, String button) {
        // The action's click listener is empty, so the button does nothing beyond the Snackbar's
        // own dismissal.
        Snackbar.make(view, content, Snackbar.LENGTH_LONG)
                .setAction(button, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * maxMemory is in bytes and is divided by 1024 to give KB. For example, 268435456 bytes
     * returns 262144.
     */
    public static int seeMaxMemory(){
        // 获取最大的运行内存（KB）
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024L);
        return  maxMemory;
    }
    /** 通过反射改变TabLayout 指示器长度 **/
    public void setIndicator (XTabLayout tabs , int leftDip , int rightDip){
        // Reaches the private mTabStrip field by reflection to get the LinearLayout holding the
        // tab views. getDeclaredField searches only the runtime class itself, so tabs must be an
        // XTabLayout rather than a subclass.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The dp values are converted with the system display metrics. For example, leftDip 10 at
        // density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip's width. Each
            // share is then narrowed by the left and right margins, and the tab's own padding is
            // cleared first.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 拍照-- 调取系统拍照程序
     */
    public void openCame(Context context) {
        // Creates a myHeadImage folder under the public external storage root. It then makes a
        // fresh .jpg there and asks the camera app to write into it, with the result arriving
        // under PAIZHAO_PHOTO.
        try {
            // 调取系统拍照程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File pictureFile = Environment
                    .getExternalStoragePublicDirectory("");
            pictureFile = new File(pictureFile + "/myHeadImage/");
            if (!pictureFile.exists()) {
                pictureFile.mkdirs();// 目录不存在的情况下，创建目录。
            }

            // 照片命名
            try {
                // The millisecond prefix is longer than the three characters createTempFile
                // requires. createTempFile also inserts its own random digits before ".jpg", so
                // two calls in the same millisecond still get different files.
                tempFile = File.createTempFile(+System.currentTimeMillis()+"", ".jpg", pictureFile);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context,"抱歉,无法创建照片文件",Toast.LENGTH_SHORT).show();
                return;
            }
            // From API 23 the file is shared through FileProvider under the authority packageName
            // + ".fileProvider", which must match the provider declared in the manifest. Older
            // versions pass a plain file Uri.
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
                String authority = context.getPackageName()+".fileProvider";//在AndroidMainfest.xml中进行的全局配置。
                uriss = FileProvider.getUriForFile(context,authority,tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriss);
            }else {
                uriss=Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriss);
            }
            // The read grant lets the camera app open the content Uri it was given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.putExtra(MediaStore.ACTION_IMAGE_CAPTURE,uriss);
            startActivityForResult(intent, PAIZHAO_PHOTO);
        }catch (Exception e){
            // Any failure in the block, not only a refused permission, ends here with the same
            // permission message.
            Toast.makeText(context,"抱歉,当前相机的权限您已经拒绝，请重新赋予其权限",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the picker grid under the CROP_PHOTO request. Its behaviour comes from whichever
     * imagePickers overload last configured the shared ImagePicker instance, so one of them should
     * be called first.
     */
    public void choosePhoto(Context context){
        Intent intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, CROP_PHOTO);

    }
    /**
     * Output Uri from the latest openCame call: a content Uri on API 23 and above, a file Uri
     * below.
     */
    public Uri uriss ;



    /**
     * Multi-select setup without cropping. It does not reset the style, focus size or output size,
     * so values left by the cropping overload stay on the shared instance.
     */
    public void imagePickers(boolean isCamera,int limit,boolean isRectangle){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(isCamera);                    //显示拍照按钮
        imagePicker.setSaveRectangle(isRectangle);              //是否按矩形区域保存
        imagePicker.setSelectLimit(limit);              //选中数量限制
        imagePicker.setCrop(false);                             //不进行裁剪
    }
    /**
     * Single-image cropping setup. kuan and gao size the crop frame and putX and puty size the
     * saved image, all in pixels.
     */
    public void imagePickers(int kuan,int gao,int putX,int puty,CropImageView.Style style){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                    //不显示拍照按钮
        imagePicker.setCrop(true);                             //进行裁剪
        imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(style);                   //裁剪框的形状
        imagePicker.setFocusWidth(kuan);              //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(gao);             //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(putX);                //保存文件的宽度。单位像素
        imagePicker.setOutPutY(puty);                //保存文件的高度。单位像素
    }
    /**
     * 判断文件是否存在
     *
     */
    public boolean fileIsExists(String strFile)
    {
        // Returns false both for a missing path and for any exception. A null path makes the File
        // constructor throw, and an empty path does not exist, so both give false.
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }

        }
        catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * 带上已选择的图片打开图片选择页面
     */
    public void choosePhoto(Context context, ArrayList<ImageItem> images){
        // Passes the earlier selection under "IMAGES" so the grid can start with it. The result
        // returns under CROP_PHOTO as with the one-argument overload.
        Intent intent = new Intent(context, ImageGridActivity.class);
        intent.putExtra("IMAGES",images);
        startActivityForResult(intent, CROP_PHOTO);
    }
    /**
     * 返回单模式
     */
    public void onActivityResultImage1(int req, int res, Intent data) {
        // Only the CROP_PHOTO request is handled. Any result code other than CROP_VIDEO is logged
        // as a failure, and other request codes are ignored.
        switch (req) {
            case CROP_PHOTO:
                if (res == CROP_VIDEO) {
                    if (data != null) {
                        // The picked items are read from the "extra_result_items" extra.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        for(int i=0;i<images.size();i++){}
                    }
                } else {
                    Log.e("", "失败");
                }
                break;
        }

    }
    /**
     * 图片放大
     * @param view
     * @param context
     * @param path
     *
     */

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    public void enlargePicture(View view,Context context,String path){
        // Records the tapped view's on-screen position and size plus the image path in a
        // FullImageInfo. The event is posted as sticky before FullImageActivity starts, because
        // EventBus keeps sticky events for subscribers that register later.
        // overridePendingTransition(0, 0) turns off the default window animation.
        int[] location = new int [2] ;
        view.getLocationOnScreen(location) ;
        FullImageInfo fullImageInfo = new FullImageInfo() ;
        fullImageInfo.setLocationX(location[0]) ;
        fullImageInfo.setLocationY(location[1]) ;
        fullImageInfo.setWidth(view.getWidth()) ;
        fullImageInfo.setHeight(view.getHeight()) ;
        fullImageInfo.setImageUrl(path) ;
        EventBus.getDefault().postSticky(fullImageInfo) ;
        Intent  intent3 =new Intent(context, FullImageActivity.class);
        startActivity(intent3);
        overridePendingTransition(0, 0);
    }

    /**
     *   设置行数
     * @param context
     * @param recyclerView
     * @param GridLayoutManager_size
     */
    public void setRecyclerGridLayoutManager(Context context,RecyclerView recyclerView,int GridLayoutManager_size){
        // Builds a vertical grid whose span count is GridLayoutManager_size. GridLayoutManager
        // rejects a span count below 1 with IllegalArgumentException.
        LinearLayoutManager grm = new GridLayoutManager(context, GridLayoutManager_size);
        grm.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(grm);
    }

    /**
     * Enables JavaScript, DOM storage, zoom controls and a wide viewport, and starts the page at
     * 70% scale.
     */
    public void setWebView(WebView webView, final ProgressBar progressBar) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 取消WEBVIEW的横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //设置Android WebView加载网页实现缩放功能
        webView.getSettings().setSupportZoom(true);
        //设置Android WebView加载网页实现缩放功能
        webView.getSettings().setBuiltInZoomControls(true);
        //初始缩放比例
        webView.setInitialScale(70);
        webView.setHorizontalScrollbarOverlay(true);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        // Android WebView自适应屏幕宽度
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        int width = dm.widthPixels;
        int density = dm.densityDpi;
        int height = dm.heightPixels;
        if (density == height) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR );//密度低
        } else if (density == width) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM ); //密度适中
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE ); // 密度高
        }
        // Returning true after loadUrl keeps every clicked link inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            // 覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return  true;
            }
        });
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                /**
                 * 进度条控件
                 */
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
    }
    /**
     *     @param editextMax   输入框名称
     *     @param mun  最大值
     *     @param hintInformation  提示信息
     * */
    public void setEditextMax(final EditText editextMax, final int mun,  final String hintInformation) {
        // Caps the field at mun characters. For example, with mun 10, pasting 15 characters keeps
        // the first 10, puts the cursor at the end and shows hintInformation. The setText call
        // fires onTextChanged again, but the length now equals mun, so it does not loop.
        editextMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > mun) {
                    editextMax.setText(s.toString().substring(0, mun));
                    editextMax.setSelection(mun);
                    ToastUtils.showShort(context,hintInformation);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * 获取视频的缩略图
     * @param videoPath 视频的路径
     * @param kind 参照MediaStore.Images.Thumbnails类中的常量MINI_KIND(1)和MICRO_KIND(3)。
     *            MINI_KIND: 最长边缩放到不超过512，MICRO_KIND: 96x96
     * @return 视频缩略图
     */
    public static Bitmap createVideoThumbnail(String videoPath, int kind) {
        // Returns null when the source cannot be read or no frame is produced. The retriever is
        // released in every case through the finally block.
        Bitmap bitmap = null;
        // 创建获取缩略图的实例。
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int TARGET_SIZE_MINI_THUMBNAIL = 512;
        int TARGET_SIZE_MICRO_THUMBNAIL = 96;
        try {
            // 设置数据源
            retriever.setDataSource(videoPath);
            // 获取一个有代表性的帧
            bitmap = retriever.getFrameAtTime(-1);
        } catch(IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch(RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch(Exception ex) {
                // Ignore failures while cleaning up.
            }
        }

        if(bitmap == null) return null;
        if(kind == 1) { // MINI_KIND
            // 最长边超过512时按比例缩小
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Scales the longest side down to 512 and keeps the aspect ratio. For example,
            // 1920x1080 gives scale 512/1920 ≈ 0.267, so the result is 512x288. Frames whose
            // longest side is already 512 or less are returned unchanged.
            int max = Math.max(width, height);
            if (max > TARGET_SIZE_MINI_THUMBNAIL) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == 3){ // MICRO_KIND
            // This kind always yields a 96x96 bitmap. Any kind other than 1 or 3 returns the frame
            // unscaled.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, TARGET_SIZE_MICRO_THUMBNAIL, TARGET_SIZE_MICRO_THUMBNAIL);
        }
        return bitmap;
    }

    /** 设置Dialog占屏幕的宽高比例
     * @param ctx 当前屏幕Activity的context 比如Activity.this;
     * */
    public static void setDialogWindowAttr1(Dialog dlg, Context ctx)
    {
        //获取屏幕尺寸
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels; //获得屏幕宽度
        int displayHeight = dm.heightPixels; //获得屏幕高度
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();
        // The dialog is sized to a share of the screen, truncated to whole pixels. For example, a
        // 1080x1920 screen gives 756x960.
        p.width = (int) (displayWidth * 0.7); //宽度为屏幕的70%
        p.height = (int) (displayHeight * 0.5);//高度设置为屏幕的50%
        dlg.getWindow().setAttributes(p); //设置生效
    }

    /** 设置Dialog占屏幕的宽高比例
     * @param ctx 当前屏幕Activity的context 比如Activity.this;
     * @Param he  设置dealog的高
     * @Param wh  设置dealog的宽
     * */
    public static void setDialogWindowAttr1(Dialog dlg, Context ctx  ,double wh,double he)
    {
        //获取屏幕尺寸
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels; //获得屏幕宽度
        int displayHeight = dm.heightPixels; //获得屏幕高度
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();
        // wh and he are fractions of the screen width and height. For example, 0.8 and 0.4 on a
        // 1080x1920 screen give 864x768.
        p.width = (int) (displayWidth * wh); //宽度为屏幕的这么多
        p.height = (int) (displayHeight * he);//高度设置为屏幕的这么多
        dlg.getWindow().setAttributes(p); //设置生效
    }

    /**
     * 得到视频图片
     * @param url ：视频文件所在路径
     * @param width 缩略图宽
     * @param height 缩略图高
     * @return
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = 1;
        try {
            //Android自带的类：MediaMetadataRetriever，用于从输入的媒体文件中取得帧和元数据
            //参数可以是本地文件也可以是网络文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The two-argument overload with an empty header map is used from API 14 on.
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            //public Bitmap getFrameAtTime()  用于从提供的一个时间获取一个帧数据
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            // Assume this is a corrupt video file.
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                //不管出现什么情况，该实例的最后都要执行release()
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        if(kind==3&&bitmap!=null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
    /**
     * Map.keySet()
     * */
    public String getMapKey(HashMap  hashMapa ){
        Set<String> set = hashMapa.keySet();
        Iterator<String> iterator = set.iterator();
        StringBuffer stringBuffer =new StringBuffer();
        while(iterator.hasNext()){
            String classId = iterator.next();
            stringBuffer.append(classId).append("/");
        }
        // Joins the keys with "/" and drops the final separator, for example {a=x, b=y} gives
        // "a/b". An empty map gives "". Order follows HashMap iteration, not insertion, and a key
        // that is not a String throws ClassCastException.
        return stringBuffer.length() > 0 ? stringBuffer.substring(0,stringBuffer.length() - 1): "";
    }
    /**
     * Map.values()
     * */
    public String  getMapValues(HashMap  hashMapa){
        StringBuffer stringBufferClass = new StringBuffer();
        Collection<String> values = hashMapa.values();   //values 方法获取的数据类型是 Colletion
        Iterator <String> iterator1=values.iterator();
        while(iterator1.hasNext()){
            String className= iterator1.next();
            stringBufferClass.append(className).append(",");
        }
        // Same joining as getMapKey but over the values, with "," as the separator. An empty map
        // gives "".
        return stringBufferClass.length() >0? stringBufferClass.substring(0,stringBufferClass.length() -1):"";
    }

}
