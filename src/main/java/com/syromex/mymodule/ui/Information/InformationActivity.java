/*
 * Shows the signed-in user's profile and lets them edit it. initView fills the rows from the user
 * cached in UserConfig, and initEvent asks UserInfoPresenter for a fresh copy, which arrives in
 * setUserInfo, is cached again and is redrawn. Name, sex and account rows open other routed
 * screens. Birthday goes through a wheel dialog to UpdateUserInfoPresenter. The avatar takes the
 * longest path: permission check, picker dialog, onActivityResult, UCrop, then UploadPresenter and
 * uploadData, which forwards the returned URL to UpdateUserInfoPresenter; updateUserInfo then
 * posts a UserInfoEvent. Logout clears the stored user, token and car info before opening the
 * login screen.
 */
package com.syromex.mymodule.ui.Information;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shehuan.niv.NiceImageView;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.httplibrary.Event.UserInfoEvent;
import com.syromex.httplibrary.Model.MyModel.user.UpdateUserInfoModel;
import com.syromex.httplibrary.Model.MyModel.user.UserModel;
import com.syromex.httplibrary.Model.common.StringDataModel;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UpdateUserInfoContract;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UploadContract;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UserInfoContract;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UpdateUserInfoPresenter;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UploadPresenter;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UserInfoPresenter;
import com.syromex.httplibrary.utils.CarInfoUtils;
import com.syromex.httplibrary.utils.HttpImage;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;
import com.syromex.mymodule.ui.login.LoginActivity;
import com.syromex.mymodule.ui.setting.AccountActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人信息
 */

@Route(path = "/mine/InformationActivity")
public class InformationActivity extends BaseActivity implements UserInfoContract.MyView, UpdateUserInfoContract.MyView,
        UploadContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;

    @BindView(R2.id.mHeadImage)
    NiceImageView mHeadImage;

    @BindView(R2.id.headLayout)
    ConstraintLayout headLayout;

    @BindView(R2.id.nameText)
    TextView nameText;
    @BindView(R2.id.nameLayout)
    ConstraintLayout nameLayout;

    @BindView(R2.id.sexText)
    TextView sexText;
    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.sexLayout)
    ConstraintLayout sexLayout;

    @BindView(R2.id.dayText)
    TextView dayText;
    @BindView(R2.id.dayLayout)
    ConstraintLayout dayLayout;

    @BindView(R2.id.accountText)
    TextView accountText;
    @BindView(R2.id.accountLayout)
    ConstraintLayout accountLayout;

    @BindView(R2.id.mLogoutLayout)
    TextView mLogoutLayout;

    /**
     * Fetches the full profile; its result comes back through setUserInfo.
     */
    private UserInfoPresenter mPresenter;
    /**
     * Starts as the user cached in UserConfig and is replaced by every non-null setUserInfo
     * result; it stays null if neither exists.
     */
    UserModel userModel;

    /**
     * Sends partial updates as key/value maps ("birthday" or "avatar_url"); its reply comes back
     * through updateUserInfo.
     */
    private UpdateUserInfoPresenter updateUserInfoPresenter;

    /**
     * Posts the cropped avatar as a multipart file; its reply comes back through uploadData.
     */
    private UploadPresenter uploadPresenter;

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/mine/InformationActivity")
                .navigation();
    }

    /**
     * Callback that receives the date string built by initWheelYearMonthDayDialog. As a non-static
     * inner class, each anonymous instance holds this activity.
     */
    public abstract class ListenBack {
        abstract void comeBack(String day);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        // Layout that supplies every id the ViewBinding looks up; a missing id makes binding
        // throw.
        return R.layout.activity_information;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must run before any view field is touched, such as mTitle just below.
        ButterKnife.bind(this);
        // Registration is what lets updatedata receive UserInfoEvent posts.
        EventBus.getDefault().register(this);

        mTitle.setText("个人信息");

        mPresenter = new UserInfoPresenter();
        // initEvent only sends its request if this presenter reports the view as attached.
        mPresenter.attachView(this);

        uploadPresenter = new UploadPresenter();
        uploadPresenter.attachView(this);

        updateUserInfoPresenter = new UpdateUserInfoPresenter();
        updateUserInfoPresenter.attachView(this);


        // Showing the cached user first fills the rows before the network refresh arrives; with
        // nothing cached, the rows keep their layout text.
        userModel = UserConfig.getUserInfo();
        if (userModel != null) {
            setInformation(userModel);
        }

    }

    @Override
    protected void initEvent() {
        if (mPresenter.isViewAttached()) {
            // The profile request is sent with no extra parameters.
            HashMap<String, String> map = new HashMap<>();
            mPresenter.getUserInfo(map);
        }
    }


    @OnClick({R2.id.mBack, R2.id.headLayout, R2.id.nameLayout, R2.id.sexLayout, R2.id.dayLayout, R2.id.accountLayout, R2.id.mLogoutLayout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.headLayout) {
            initDialogChooseImage();
        } else if (id == R.id.nameLayout) {
            ChangeNameActivity.startActivityByRoute();
        } else if (id == R.id.sexLayout) {
            // userModel is the cached user, then each refreshed one; with neither, nothing is chosen.
            ChangeSexActivity.startActivityByRoute(userModel == null ? 0 : userModel.getGender());
        } else if (id == R.id.dayLayout) {
            // Only the "birthday" key is sent, and dayText is updated at once without waiting for
            // the server's reply.
            initWheelYearMonthDayDialog(new ListenBack() {
                @Override
                void comeBack(String day) {
                    Map<String, String> map = new HashMap<>();
                    map.put("birthday", day);
                    updateUserInfoPresenter.setUserInfo(map);
                    dayText.setText(day);
                }
            });
        } else if (id == R.id.accountLayout) {
            AccountActivity.startActivityByRoute();
        } else if (id == R.id.mLogoutLayout) {
            // Stored user, token and both car-info entries are cleared before the login screen
            // opens; finish removes this screen so Back does not return to a logged-out profile.
            UserConfig.putUserInfo(null);
            UserConfig.putToken("");
            CarInfoUtils.setCarAccompanyInfo(this, null);
            CarInfoUtils.setCarInfoByHardware(this, null);
            LoginActivity.startActivityByRoute();
            finish();
        }
    }

    @Subscribe
    public void updatedata(UserInfoEvent event) {
        // The profile is refetched only for events whose state equals UserInfoEvent.code1; any
        // other state is ignored here.
        if (event.state == UserInfoEvent.code1) {
            initEvent();
        }
    }

    @Override
    public void setUserInfo(UserModel data) {
        // A null result is dropped and the previous display stays. A non-null one overwrites the
        // cache and also replaces the stored token with the one in the response.
        if (data != null) {
            userModel = data;
            UserConfig.putUserInfo(data);
            UserConfig.putToken(data.getToken());
            setInformation(data);
        }
    }

    private void setInformation(UserModel data) {
        // All rows are set inside one try, so an exception in an earlier row leaves the later rows
        // showing their old values.
        try {
            nameText.setText(data.getNickname() == null ? "未设置" : data.getNickname());
            // Gender 0 shows the placeholder, 1 shows the male label, and any other value, for
            // example 2, shows the female label.
            sexText.setText(data.getGender() == 0 ? "未设置" : data.getGender() == 1 ? "男" : "女");
            // Birthday is read as epoch milliseconds, with 0 meaning unset. For example, 86400000
            // formats as 1970-01-02 when the device time zone is UTC, because SimpleDateFormat
            // uses the default zone.
            if (data.getBirthday() == 0) {
                dayText.setText("未设置");
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date = sdf.format(new Date(data.getBirthday()));
                dayText.setText(date);
            }

            if (TextUtils.isEmpty(data.getUser_phone())) {
                accountText.setText("未设置");
            } else {
                accountText.setText(data.getUser_phone());
            }

            String image = data.getAvatar_url();
            // Avatar loading is skipped for an empty URL. A non-empty one is passed through
            // HttpImage.formatImagePath before Glide loads it into mHeadImage.
            if (!TextUtils.isEmpty(image)) {
                String path = HttpImage.formatImagePath(image);
                GlideUtils.loadImageView(getMyContext(), path, mHeadImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*================================================拍照================================================*/


    private Uri resultUri;//裁剪后的图片地址
    /**
     * Kept in a field so the confirm listener can read the wheel selections after the dialog is
     * built.
     */
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;//选择年月日


    /**
     * On Android 6.0 and later, both camera and storage must be granted before the picker opens;
     * otherwise request code 222 is raised and onRequestPermissionsResult opens the picker. Older
     * versions grant these at install, so the picker opens directly.
     */
    private void initDialogChooseImage() {
        //相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED
                    || writeStorage != PackageManager.PERMISSION_GRANTED) {
                //没有权限,申请权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        222);
            } else {
                RxDialogChooseImage dialog = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
                dialog.show();
            }
        } else {
            RxDialogChooseImage dialog = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
            dialog.show();
        }
    }

    /**
     * Code 222 matches the request in initDialogChooseImage. The picker is shown only when both
     * the CAMERA and the storage entries are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 222:
                // The length check also covers a cancelled request, where grantResults comes back
                // empty.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意权限,执行我们的操作
                    RxDialogChooseImage dialog = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
                    dialog.show();
                } else {
                    //用户不同意,向用户展示该权限作用
                    Toast.makeText(this, "很遗憾你把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择照片
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理(Intent data)
                if (resultCode == RESULT_OK) {
                    // The picked image's content URI comes from the result intent and is handed to
                    // the cropper.
                    initUCrop(data.getData());
                }
                break;

            case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择相机之后的处理
                if (resultCode == RESULT_OK) {
                    // The camera writes to the static RxPhotoTool.imageUriFromCamera, so that URI
                    // is the one cropped.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;


            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // The cropped image is shown before the upload starts. The URI is saved under
                    // "AVATAR" even if building or sending the upload throws; the user is told it
                    // was not uploaded.
                    resultUri = UCrop.getOutput(data);
                    try {
                        mHeadImage.setImageURI(resultUri);
                        if (uploadPresenter.isViewAttached()) {
                            File file = RxFileTool.getFilePhotoFromUri(this, resultUri);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            uploadPresenter.uploadData(body);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("头像上传失败", 4);
                    }
                    RxSPTool.putContent(this, "AVATAR", resultUri.toString());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;

            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            default:
                break;
        }
        // The superclass still sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    //拍照后的图片地址
    private File imageFileFromUri(Uri resultUri) {
        // Resolves the URI to an absolute file path through RxPhotoTool and wraps it in a File.
        String path = RxPhotoTool.getImageAbsolutePath(this, resultUri);
        return new File(path);
    }

    //剪切照片，
    private void initUCrop(Uri sourceUri) {
        // The destination name has one-second resolution, so two crops started within the same
        // second write to the same cache file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long timeStamp = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(timeStamp));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpeg"));

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);//图片手势
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.main_color));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.main_color2));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        options.setShowCropFrame(true);
        // Forces a square crop. The output is capped at 1000×1000 pixels, and the result returns
        // to onActivityResult under UCrop.REQUEST_CROP.
        options.withAspectRatio(1, 1);//比例

        UCrop.of(sourceUri, destinationUri).withMaxResultSize(1000, 1000)//图片最大大小
                .withOptions(options).start(this);
    }

    /*================================================时间选择 年月日================================================*/
    private void initWheelYearMonthDayDialog(final ListenBack listenBack) {
        // 1900 is passed as the earliest year the wheel offers.
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this, 1900);
        mRxDialogWheelYearMonthDay.getSureView()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRxDialogWheelYearMonthDay.cancel();
                        // With the day box checked, the callback gets year-month-day, otherwise
                        // year-month; getters returning 1990, 5 and 3 give "1990-5-3" or "1990-5".
                        if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked()) {
                            listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear() + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth() + "-" + mRxDialogWheelYearMonthDay.getSelectorDay());
                        } else {
                            listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear() + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth());
                        }
                    }
                });
        mRxDialogWheelYearMonthDay.getCancleView()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRxDialogWheelYearMonthDay.cancel();
                    }
                });
        mRxDialogWheelYearMonthDay.setOnlyDayType(true);
        mRxDialogWheelYearMonthDay.show();
    }


    @Override
    public void updateUserInfo(UpdateUserInfoModel data) {
        // Only status 1 counts as success. The event then carries UserInfoEvent.code so other
        // subscribers can react to the change.
        if (data.getStatus() == 1) {
            showToast("更改成功", 2);
            UserInfoEvent event = new UserInfoEvent();
            event.state = UserInfoEvent.code;
            event.msg = "更改用户信息";
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void uploadData(StringDataModel data) {
        // Second step of the avatar change: the URL returned by the upload is saved as avatar_url.
        // Any status other than 1 stops the chain silently.
        if (data.getStatus() == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("avatar_url", data.data);

            updateUserInfoPresenter.setUserInfo(map);


        }
    }
}
