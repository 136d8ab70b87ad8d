/*
 * Shows the user's profile and lets them change the avatar, opening separate screens to edit the
 * name and the address. initData first enqueues the full profile load, which fills the address,
 * name and avatar views, and then registers the click handlers. After a pause, onResume reloads
 * only the address. The avatar row opens a bottom sheet with a camera action and an album action.
 * onActivityResult previews the returned image and keeps it in paths (album) or tempFile (camera),
 * clearing the other one. Tapping mypersonalDingdan shows a prompt dialog and sends the kept image
 * as a multipart form; on success it saves the returned picture and closes the screen.
 */
package com.bralaza.parent.myModular;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.UploadPromptDialoge;
import com.lzy.imagepicker.bean.ImageItem;
import com.bralaza.parent.R;
import com.bralaza.parent.activity.BaseActivity;
import com.bralaza.parent.bean.GenHuanTouXIang;
import com.bralaza.parent.bean.GetPersonalInformationBean;
import com.bralaza.parent.bean.RefreshBean;
import com.bralaza.parent.http.API;
import com.bralaza.parent.http.ServiceFactory;
import com.bralaza.parent.util.ImageUtil;
import com.bralaza.parent.utils.LoadImage;
import com.bralaza.parent.utils.LogUtil;
import com.bralaza.parent.utils.SPDataUtils;
import com.bralaza.parent.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人信息
 */
public class MyPersonalActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Bound fields are package-visible because the binder assigns them directly; making them
     * private would break binding.
     */
    @Bind(R.id.mypersonal_name_Layout)//姓名修改
            RelativeLayout layout_name;
    @Bind(R.id.mypersonal_address)//地址修改
            RelativeLayout layout_address;
    @Bind(R.id.mypersonal_touxiang)//头像修改
            RelativeLayout layout_touxiang;
    @Bind(R.id.mypersonal_back)
    ImageView back;
    @Bind(R.id.touXiang)//头像
            ImageView touXiang;
    @Bind(R.id.mypersonal_zhuzhi)//住址
            TextView zhuzhi;
    @Bind(R.id.mypersonal_name)//名字
            TextView name;
    @Bind(R.id.mypersonal_dingdan)
    TextView mypersonalDingdan;
    /**
     * Becomes true in onPause, so the address reload in onResume runs only when the screen comes
     * back, not on its first resume.
     */
    private boolean isPause;
    private Context context;
    /**
     * Created anew on every tap of the avatar row; btnlistener checks it for null before
     * dismissing it.
     */
    private Dialog mCameraDialog;
    /**
     * Created in init and dismissed in onDestroy.
     */
    private UploadPromptDialoge uploadPromptDialoge;
    private File file;//上传的文件
    /**
     * Album selection from the last picker result; xiugaijiekou uploads every entry, and a camera
     * result sets it back to null.
     */
    private ArrayList<ImageItem> paths;
    @Override
    public int getLayoutResource() {
        return R.layout.activity_mypersonal;
    }

    @Override
    public void initData() {
        // The load is only enqueued here; its callback reads context, which init assigns on the
        // next line.
        Value();
        init();
    }

    private void init() {
        context=this;
        uploadPromptDialoge = new UploadPromptDialoge(context, R.style.CustomDialog);
        back.setOnClickListener(this);
        layout_name.setOnClickListener(this);
        layout_address.setOnClickListener(this);
        layout_touxiang.setOnClickListener(this);
        mypersonalDingdan.setOnClickListener(this);
        imagePickers(true, 1, false);
    }

    /**
     * 加载个人信息
     */
    private void Value() {
        // The student id is read from preferences, with "" as the default when nothing is stored,
        // and sent as the third request argument.
        String user_student_id = (String) SPDataUtils.get(this, "user_student_id", "");
        //加载个人信息
        ServiceFactory.getInstance().gethuoqugerenxinxi(UID,"1",user_student_id).enqueue(new retrofit2.Callback<GetPersonalInformationBean>() {
            @Override
            public void onResponse(Call<GetPersonalInformationBean> call, Response<GetPersonalInformationBean> response) {
                // A missing body ends the callback quietly, leaving the views as the layout set
                // them.
                if (response.body() == null) {
                    return;
                }
                LogUtil.i(response.body().getList(),response.body().toString());
                // Success is judged by the status field in the JSON body, not by the HTTP code.
                if (response.body().getStatus()==200){
                    String string_name = response.body().getName();
                    String string_address = response.body().getAddress();
                    String string_picture = response.body().getPicture();
                    // Each value is applied only when present, so a partial profile still fills
                    // the parts it has.
                    if (string_address!=null){
                        //设置地址
                        zhuzhi.setText(string_address);
                    }
                    if (string_name!=null){
                        //设置名字
                        name.setText(string_name);
                    }
                    if (string_picture!=null){
                        //设置头像
                        LoadImage.loadTheCirclePicture(context,"http://app.example/"+string_picture,touXiang);
                    }
                }else {
                    //没有个人信息
                    ToastUtils.showShort(context,"还没有完善个人信息");
                }
            }

            @Override
            public void onFailure(Call<GetPersonalInformationBean> call, Throwable t) {
                // Failures are only logged; the user sees no message.
                LogUtil.i("获取信息失败",t.toString());
            }
        });
    }

    /**
     * 刷新个人信息
     */
    private void Refresh() {
        // Fetches only the address, which is what the address editor changes, and writes it into
        // zhuzhi.
        ServiceFactory.getInstance().getshuaxingerenxinxi(UID,"1").enqueue(new retrofit2.Callback<RefreshBean>() {
            @Override
            public void onResponse(Call<RefreshBean> call, Response<RefreshBean> response) {
                if (response.body() == null) {
                    return;
                }
                LogUtil.i("刷新成功",response.body().toString());
                //获得地址
                String address = response.body().getAddress();
                LogUtil.i(address,response.body().toString());
                // There is no null check here, unlike in Value, so a null address empties the text
                // view.
                zhuzhi.setText(address);
            }

            @Override
            public void onFailure(Call<RefreshBean> call, Throwable t) {
                LogUtil.i("刷新失败",t.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mypersonal_back://返回
                finish();
                break;
            case R.id.mypersonal_dingdan:
                // The dialog is shown on the UI thread first; the upload work then runs on a new
                // thread after a 100 ms sleep, which keeps image compression off the UI thread.
                uploadPromptDialoge.show();
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        xiugaijiekou();
                    }
                }).start();
                break;
            case R.id.mypersonal_touxiang://头像修改
                // Builds and shows a fresh bottom sheet with the camera, album and cancel actions.
                showNormalDialog();
                break;
            case R.id.mypersonal_address:
                startActivityByIntent(this, MyPersonalAddressActivity.class, false);
                break;
            case R.id.mypersonal_name_Layout:
                startActivityByIntent(this, MyPersonalNameActivity.class, false);
                break;
        }
    }
    /**
     * Builds the avatar upload as a form. Each album item is compressed into a file with the same
     * name under /bjhj/file/ on external storage and sent as picture0, picture1 and so on. A
     * camera image is compressed over its own path and sent as picture. For example, one album
     * item a.jpg produces the single part picture0. With neither source set, the form carries only
     * uid and type.
     */
    private void xiugaijiekou() {
        MultipartBody.Builder bodyimg = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (paths!=null){
            for (int i=0;i<paths.size();i++){
                String newPath0 = ImageUtil.compressImage(paths.get(i).path, Environment.getExternalStorageDirectory() + "/bjhj/file/" + new File(paths.get(i).path).getName(), 30);
                File file = new File(newPath0);
                bodyimg.addFormDataPart("picture"+i,file.getName(),
                        MultipartBody.create(API.MEDIA_TYPE_PNG, file));
            }
        }
        // Because onActivityResult clears the other source, only one of the two image branches
        // normally adds parts.
        if (tempFile!=null&&!"".equals(tempFile.getPath())){
            String newPath0 = ImageUtil.compressImage(tempFile.getPath(), tempFile.getPath(), 30);
            File file = new File(newPath0);
            bodyimg.addFormDataPart("picture",file.getName(),
                    MultipartBody.create(API.MEDIA_TYPE_PNG, file));
        }
        // A new OkHttp client is built for each upload instead of going through ServiceFactory.
        OkHttpClient okHttpClientimg = new OkHttpClient.Builder()
                .build();
        MultipartBody build = bodyimg.addFormDataPart("uid", UID)
                .addFormDataPart("type", "1")
                .build();
        Request requestImg = new Request.Builder().post(build)
                .url("http://app.example/home/my/new_photo")
                .build();
        // OkHttp calls back on a background thread, which is why the UI work in onFailure is
        // posted with runOnUiThread.
        okHttpClientimg.newCall(requestImg).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtil.e("cuowu", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadPromptDialoge.cancel();
                        ToastUtils.showShort(context,"上传失败");
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, final okhttp3.Response response) throws IOException {
                // The body can be read only once, so it is read into a string and then parsed with
                // Gson.
                String string = response.body().string();
                final GenHuanTouXIang genHuanTouXIang = new Gson().fromJson(string, GenHuanTouXIang.class);
                // On status 200 the returned picture path is stored under "user_picture" so other
                // screens can read it, and this screen closes.
                if (genHuanTouXIang.getStatus()==200){
                    uploadPromptDialoge.cancel();
                    SPDataUtils.put(context,"user_picture",genHuanTouXIang.getPicture());
                    finish();
                }else {
                    uploadPromptDialoge.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(context,"没有可更换的头像！");
                        }
                    });
                }
            }
        });
    }

    /**
     * 底部弹出菜单栏的点击监听
     */

    private View.OnClickListener btnlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view with id photo_album_tv starts the camera and video_album_tv opens the
            // album; each action hides the sheet after starting.
            switch (v.getId()) {
                case R.id.photo_album_tv://拍照
                    if (mCameraDialog != null) {
                        ToastUtils.showShort(MyPersonalActivity.this, "进入拍照");
                        openCame(MyPersonalActivity.this);
                        mCameraDialog.dismiss();
                    }
                    break;
                case R.id.video_album_tv://从相册获取
                    if (mCameraDialog != null) {
                        ToastUtils.showShort(MyPersonalActivity.this, "进入相册");
                        choosePhoto(context);
                        mCameraDialog.dismiss();
                    }
                    break;

                case R.id.btn_cancel://取消
                    if (mCameraDialog != null) {
                        mCameraDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inflates the bottom-sheet layout and attaches btnlistener to its three controls. It pins the
     * window to the bottom edge at full screen width and sizes its height to the content.
     */
    private void showNormalDialog(){
        //通过 LayoutInflater来加载一个xml的弹出窗口.
        mCameraDialog = new Dialog(this, R.style.BottomDialog);

        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.dynamic_bottom_dialog, null);
        //初始化视图
        TextView photoTv = (TextView) root.findViewById(R.id.photo_album_tv);//拍照选择
        photoTv.setText("拍照");
        photoTv.setOnClickListener(btnlistener);

        TextView voidTv = (TextView) root.findViewById(R.id.video_album_tv);//相册选择
        voidTv.setText("从相册获取");
        voidTv.setOnClickListener(btnlistener);

        Button btnCancel = (Button) root.findViewById(R.id.btn_cancel);//取消
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(btnlistener);
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        // With BOTTOM gravity these offsets are measured from that edge of the screen.
        lp.x = 0;   // 新位置X坐标
        lp.y = -20;  // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // Measuring with 0 specs, which means unspecified, makes root report its natural height;
        // that height then becomes the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9.0f;    // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The prompt dialog may still be showing when the screen closes after an upload, so it is
        // dismissed here.
        uploadPromptDialoge.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album results arrive under CROP_PHOTO and count as successful only when resultCode
        // equals CROP_VIDEO; camera results arrive under PAIZHAO_PHOTO and need RESULT_OK.
        switch (requestCode){
            case CROP_PHOTO://从相册获取
                if (resultCode == CROP_VIDEO) {
                    if (data != null) {
                        // Clearing tempFile makes the next upload send only the album selection.
                        tempFile=null;
                        paths = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // Every picked item is loaded into the same avatar view, so the last item
                        // is the one left showing.
                        for (int i=0;i<paths.size();i++){
                            LoadImage.loadTheCirclePictureHander(context,paths.get(i).path,touXiang);
                        }
                    }
                } else {
                    LogUtil.e("", "失败");
                }
                break;
            case PAIZHAO_PHOTO://拍照
                if (resultCode != RESULT_OK) {
                    // A cancelled capture drops tempFile but keeps any earlier album pick in
                    // paths.
                    tempFile=null;
                    break;
                }
                paths=null;
                // Clears the album pick and previews the captured file; tempFile is expected to
                // hold the camera output here.
                LoadImage.loadTheCirclePictureHander(context,tempFile.getPath(),touXiang);
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The address editor finishes itself after saving, so returning here reloads the address
        // it may have changed.
        if (isPause) {
            Refresh();
        }
    }

}
