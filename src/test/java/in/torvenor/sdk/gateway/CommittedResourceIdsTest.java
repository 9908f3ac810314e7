/*
 * Checks two things about the built resources. First, reflection walks the nested anim and attr
 * classes of four R classes, resolves each int id through Resources and expects the type and entry
 * name to match the class and field name. Second, the gateway's progress line is inflated from its
 * layout, laid out at 100 by 4 px, drawn into a bitmap and checked at two sample pixels.
 */
package in.torvenor.sdk.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import in.torvenor.sdk.gateway.ui.LinearProgressBar;

/**
 * The committed R.java files' anim (type 0x01) and attr (type 0x04) ids hold in the built resources, which
 * aapt numbers otherwise (build/remap_res_types.py renumbers them).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class CommittedResourceIdsTest {

    @Test
    public void everyCommittedAnimAndAttrIdNamesItsOwnResource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        int checked = 0;
        // The gateway, camera kit, native camera and image process R classes each have their own
        // anim and attr ids.
        for (Class<?> r : new Class<?>[] {R.class, in.torvenor.digiocamerakit.R.class,
                com.torvenor.kyc_native_camera.R.class, com.torvenor.digioimageprocess.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                if (!type.getSimpleName().equals("anim") && !type.getSimpleName().equals("attr")) {
                    continue;
                }
                for (Field f : type.getDeclaredFields()) {
                    // Only plain int ids are resolved. Any other field is skipped.
                    if (f.getType() != int.class) {
                        continue;
                    }
                    int id = f.getInt(null);
                    // The expected string has the form "anim/slide_in_bottom". The message names
                    // the R class and field that failed.
                    assertEquals(r.getName() + "." + type.getSimpleName() + "." + f.getName(),
                            type.getSimpleName() + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // This floor keeps the test from passing when the loops match no fields at all.
        assertTrue(checked > 70);
        // the camera kit's fragment transition (setCustomAnimations) loads its slide
        Animation slide = AnimationUtils.loadAnimation(app, in.torvenor.digiocamerakit.R.anim.slide_in_bottom);
        assertTrue(slide instanceof TranslateAnimation);
        // The duration is read from the loaded resource, so 300 ms confirms that the right file
        // was resolved.
        assertEquals(300, slide.getDuration());
    }

    @Test
    public void theGatewayProgressLineDrawsTheColoursItsLayoutSets() {
        Application app = RuntimeEnvironment.getApplication();
        View page = LayoutInflater.from(app).inflate(R.layout.torvenor_webview, null);
        LinearProgressBar bar = page.findViewById(R.id.progressBar);
        // At 50 % on a 100 px wide bar, x = 10 falls in the filled part and x = 90 in the unfilled
        // part. Row 2 lies inside the 4 px height.
        bar.setProgress(50);
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 100, 4);
        Bitmap drawn = Bitmap.createBitmap(100, 4, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        assertEquals(app.getColor(R.color.torvenor_blue), drawn.getPixel(10, 2));
        assertEquals(app.getColor(com.beltetor.R.color.torvenor_light_grey), drawn.getPixel(90, 2));
    }
}
