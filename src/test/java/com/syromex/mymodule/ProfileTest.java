/*
 * Exercises InformationActivity with a signed-in user, with camera and storage permissions granted
 * before the screen opens. An avatar change goes through a camera or gallery pick, then a UCrop
 * request built from the chosen Uri, then an upload of the cropped file. The test plays each step
 * back with receiveResult, so no real camera, gallery or crop screen runs. Birthday, name and sex
 * are changed from their rows and checked on screen and in the backend user, and logout clears the
 * stored user and token. The last test checks that the sex screen opens on the value of a reloaded
 * user.
 */
package com.syromex.mymodule;

import static com.syromex.testing.Host.click;
import static com.syromex.testing.Host.text;
import static com.syromex.testing.Host.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.syromex.httplibrary.Event.UserInfoEvent;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.mymodule.ui.Information.ChangeNameActivity;
import com.syromex.mymodule.ui.Information.ChangeSexActivity;
import com.syromex.mymodule.ui.Information.InformationActivity;
import com.syromex.mymodule.ui.login.LoginActivity;
import com.syromex.testing.Host;
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.backend.Backend;

/** J22: the profile shows the user; avatar, name, sex and birthday change; logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static final String PHONE = "13811110002";

    /**
     * A new InformationActivity for each test, opened in setUp.
     */
    private InformationActivity info;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn(PHONE);
        // Granted up front for the camera and gallery paths the tests take.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InformationActivity.startActivityByRoute();
        info = Host.next(InformationActivity.class);
    }

    /** Opens the picture dialog and picks "拍照" or "从相册选择"; answers the Intent it starts. */
    private Intent choose(int choice) {
        click(info, R.id.headLayout);
        // Picks the newest dialog, so no other dialog may open between the row click and this
        // lookup.
        click(ShadowDialog.getLatestDialog().findViewById(choice));
        // Takes the pending started-for-result entry so the caller can answer exactly that request
        // with receiveResult.
        return shadowOf(info).getNextStartedActivityForResult().intent;
    }

    @Test
    public void avatarFromTheGalleryOrTheCameraIsCroppedUploadedAndShown() throws Exception {
        assertEquals(PHONE, text(info, R.id.accountText));
        assertEquals("未设置", text(info, R.id.nameText));

        Intent camera = choose(com.vondear.rxui.R.id.rx_dialog_camera);
        // The camera is told to write to a FileProvider Uri under the app's authority; that same
        // Uri must come back as the crop input.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.syromex.acarwith.fileprovider", photo.getAuthority());
        // The camera result carries no data, so the crop input has to come from the Uri the app
        // passed as EXTRA_OUTPUT.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        File picture = new File(info.getCacheDir(), "picked.png");
        // Copies a real PNG from the module's resources so the crop and upload steps work on
        // actual image bytes.
        Files.write(picture.toPath(), Files.readAllBytes(new File("src/main/res/mipmap-xxhdpi/saoyisao.png").toPath()));
        Intent gallery = choose(com.vondear.rxui.R.id.rx_dialog_gallery);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A gallery result carries the picked file as the Intent's data Uri, which becomes the
        // crop input.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picture), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // what the crop screen does: the square picture written where the app asked for it
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Writes the file the crop screen would produce; Files.copy throws if the target already
        // exists, so the output Uri must point to a new file.
        Files.copy(picture.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // The upload runs asynchronously, so the test waits for avatar_url and then expects a
        // relative ../upload/ path.
        Host.until(() -> Backend.user(PHONE).has("avatar_url"));
        assertTrue(Backend.user(PHONE).get("avatar_url").getAsString().startsWith("../upload/"));
        // After the upload the header shows a decoded bitmap.
        assertTrue(((ImageView) info.findViewById(R.id.mHeadImage)).getDrawable() instanceof BitmapDrawable);
        Host.until(() -> "更改成功".equals(Host.toast()));
    }

    @Test
    public void birthdayNameAndSexChangeAndShowAfterTheReloadThenLogout() {
        click(info, R.id.dayLayout);
        RxDialogWheelYearMonthDay wheel = Host.dialog(RxDialogWheelYearMonthDay.class);
        // The wheel's starting date joined with dashes and no zero padding, which is how dayText
        // shows a choice right after confirming.
        String day = wheel.getSelectorYear() + "-" + wheel.getSelectorMonth() + "-" + wheel.getSelectorDay();
        click(wheel.getSureView());
        assertEquals(day, text(info, R.id.dayText));
        // Waits until the backend birthday is non-zero, showing the chosen date was saved.
        Host.until(() -> Backend.user(PHONE).get("birthday").getAsLong() != 0);

        click(info, R.id.nameLayout);
        ChangeNameActivity name = Host.next(ChangeNameActivity.class);
        type(name, R.id.mInputActivationCode, "老王");
        click(name, R.id.mBtnPost);
        Host.until(name::isFinishing);
        Host.until(() -> text(info, R.id.nameText).equals("老王"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // After the name change the screen reloads the user, and dayText then shows the padded
        // yyyy-MM-dd form, which the test expects to equal today.
        assertEquals(today, text(info, R.id.dayText));

        click(info, R.id.sexLayout);
        ChangeSexActivity sex = Host.next(ChangeSexActivity.class);
        ((RadioButton) sex.findViewById(R.id.mSex02)).setChecked(true);
        click(sex, R.id.mBtnPost);
        Host.until(sex::isFinishing);
        Host.until(() -> text(info, R.id.sexText).equals("女"));
        // The second radio button is saved as gender 2 and shown as 女.
        assertEquals(2, Backend.user(PHONE).get("gender").getAsInt());

        click(info, R.id.mLogoutLayout);
        Host.next(LoginActivity.class);
        assertTrue(info.isFinishing());
        assertNull(UserConfig.getUserInfo());
        // Logout leaves no stored user and an empty token, not a null one.
        assertEquals("", UserConfig.getToken());
    }

    @Test
    public void sexRowOpensOnTheSexOfTheReloadedUserNotTheKeptOne() {
        // Changes the gender only on the server, so the screen still holds the old user until the
        // event below.
        Host.post("User/updateUserInfo", null, "gender", "1");
        UserInfoEvent reload = new UserInfoEvent();
        reload.state = 10022;
        // Posting the event with state 10022 makes the screen reload; sexText turning to 男 shows
        // the reload happened.
        EventBus.getDefault().post(reload);
        Host.until(() -> text(info, R.id.sexText).equals("男"));

        click(info, R.id.sexLayout);
        ChangeSexActivity sex = Host.next(ChangeSexActivity.class);
        // The first radio button is checked, so the sex screen started from the reloaded gender 1.
        assertTrue(((RadioButton) sex.findViewById(R.id.mSex01)).isChecked());
    }
}
