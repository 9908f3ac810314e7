/*
 * Holds app-wide static state that other classes read and write directly instead of passing a
 * Context. This state covers regex and path constants, server base addresses, one
 * SharedPreferences file with a cached Editor for each stored user field, a shared pop-in scale
 * animation and a few static flags. onCreate fills the preference handles and the animation and
 * records the instance. Until it has run, every static handle, the animation and getInstance are
 * null.
 */
package com.beltetor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import com.beltetor.Model.BaseApplication;

public class MyApplication extends BaseApplication {

    public static final String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";


    public static final String IMAGE_DIRECTORY = "/sample_Photo";
    public static final String TABLE_DIRECTORY = "/Portal_Table";
    public static final String TABLE_DIRECTORY_BACKUP = "/Portal_TABLE_BACKUP";
    /**
     * Each lookahead demands at least one digit, one lowercase letter, one uppercase letter and
     * one of @ # $ %, and .{6,16} sets the length. Matched as a whole string, Abc@12 (six
     * characters) passes, while abc@12 fails for lack of an uppercase letter.
     */
    public static final String PASSWORD_PATTERN =
            "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{6,16})";

    /**
     * Taken from the JVM system property beltetor.app_base_url when it is set, otherwise the
     * built-in address. It is not final, so code can reassign it at run time.
     */
    public static String BASE_URL = System.getProperty("beltetor.app_base_url", "https://www.portal.example/web/api/v1/");
    /**
     * These path prefixes are non-final statics and each ends with a slash, so a file or folder
     * name can be appended directly.
     */
    public static String DOC_PATH = "https://www.portal.example/web/public/images/auditdocs/";
    public static String SIGNATURE_PATH = "https://www.portal.example/web/public/images/signature/";
    public static String ANSWERFILE_PATH = "https://www.portal.example/web/public/media/";
    public static String Profile_image_path="https://www.portal.example/web/";
    public static MyApplication instance;
    /**
     * Each stored field lives in its own preference file, opened in onCreate under the name given
     * there. For example, the phone handle opens the file named phone.
     */
    public static SharedPreferences sharedPreferences_user_id,sharedPreferences_user_phone,share_notification,sharedPreferences_user_first_name,sharedPreferences_user_last_name,sharedPreferences_user_name, sharedPreferences_user_email;
    /**
     * Each editor is created once and shared by every caller, so edits staged by one caller stay
     * pending in that editor until someone calls apply or commit on it.
     */
    public static SharedPreferences.Editor editor_user_id,editor_user_phone, editor_lang, editor_notification, editor_user_first_name, editor_user_last_name, editor_user_name, editor_user_email;
    public static SharedPreferences sharedPreferences_lang;

    /**
     * A second group of files keeps the details of the last signed-in account, separate from the
     * current-user files above.
     */
    public static SharedPreferences sharedPreferences_previous_login_user_id, sharedPreferences_previous_login_user_email, sharedPreferences_previous_login_user_password, sharedPreferences_previous_login_user_name, sharedPreferences_previous_login_user_mobile, sharedPreferences_previous_login_user_role, sharedPreferences_previous_login_user_company_id, sharedPreferences_previous_login_user_image;
    public static SharedPreferences.Editor editor_login_user_id, editor_login_user_email, editor_login_user_password, editor_login_user_name, editor_login_user_mobile, editor_login_user_role, editor_login_user_company_id, editor_login_user_image;
    /**
     * Built once in onCreate and shared by every caller that starts it.
     */
    public static ScaleAnimation scale;
    /**
     * Reset to 0 on each application start in onCreate.
     */
    public static int set_home_fragment = 0;
    public static String pending = "";
    public static String perform = "";
    public static String past = "";

    public void onCreate() {
        super.onCreate();

        // Set before anything else so getInstance works for code that runs later.
        instance = this;
        // Written through this although the field is static, so it resets the one shared value to
        // 0.
        this.set_home_fragment = 0;


        // MODE_PRIVATE limits the file to this app. getSharedPreferences returns the same object
        // for the same name, so lookups elsewhere under these names reach these same files.
        sharedPreferences_user_id = getSharedPreferences("user_id", Context.MODE_PRIVATE);
        editor_user_id = sharedPreferences_user_id.edit();

        sharedPreferences_user_name = getSharedPreferences("user_name", Context.MODE_PRIVATE);
        editor_user_name = sharedPreferences_user_name.edit();

        sharedPreferences_user_email = getSharedPreferences("user_email", Context.MODE_PRIVATE);
        editor_user_email = sharedPreferences_user_email.edit();

        sharedPreferences_user_first_name = getSharedPreferences("user_first_name", Context.MODE_PRIVATE);
        editor_user_first_name = sharedPreferences_user_first_name.edit();

        sharedPreferences_user_last_name = getSharedPreferences("user_last_name", Context.MODE_PRIVATE);
        editor_user_last_name = sharedPreferences_user_last_name.edit();

        sharedPreferences_user_phone = getSharedPreferences("phone", Context.MODE_PRIVATE);
        editor_user_phone = sharedPreferences_user_phone.edit();

        share_notification = getSharedPreferences("notification", Context.MODE_PRIVATE);
        editor_notification = share_notification.edit();

        sharedPreferences_lang = getSharedPreferences("language", Context.MODE_PRIVATE);
        editor_lang = sharedPreferences_lang.edit();

        sharedPreferences_previous_login_user_id = getSharedPreferences("previous_login_user_id", Context.MODE_PRIVATE);
        editor_login_user_id = sharedPreferences_previous_login_user_id.edit();

        sharedPreferences_previous_login_user_email = getSharedPreferences("previous_login_user_email", Context.MODE_PRIVATE);
        editor_login_user_email = sharedPreferences_previous_login_user_email.edit();

        sharedPreferences_previous_login_user_password = getSharedPreferences("previous_login_user_password", Context.MODE_PRIVATE);
        editor_login_user_password = sharedPreferences_previous_login_user_password.edit();

        sharedPreferences_previous_login_user_name = getSharedPreferences("previous_login_user_name", Context.MODE_PRIVATE);
        editor_login_user_name = sharedPreferences_previous_login_user_name.edit();

        sharedPreferences_previous_login_user_mobile = getSharedPreferences("previous_login_user_mobile", Context.MODE_PRIVATE);
        editor_login_user_mobile = sharedPreferences_previous_login_user_mobile.edit();

        sharedPreferences_previous_login_user_role = getSharedPreferences("previous_login_user_role", Context.MODE_PRIVATE);
        editor_login_user_role = sharedPreferences_previous_login_user_role.edit();

        sharedPreferences_previous_login_user_company_id = getSharedPreferences("previous_login_user_company_id", Context.MODE_PRIVATE);
        editor_login_user_company_id = sharedPreferences_previous_login_user_company_id.edit();

        sharedPreferences_previous_login_user_image = getSharedPreferences("previous_login_user_image", Context.MODE_PRIVATE);
        editor_login_user_image = sharedPreferences_previous_login_user_image.edit();

        // Scales both axes from 0 to 1 around the view's centre, because each pivot is 0.5 of the
        // view's own width or height.
        scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(300);
        // OvershootInterpolator makes the 300 ms grow briefly pass full size before settling back
        // to 1.
        scale.setInterpolator(new OvershootInterpolator());
    }

    public MyApplication() {
    }

    public android.content.Context getApplicationContext() {
        return super.getApplicationContext();
    }


    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

}
