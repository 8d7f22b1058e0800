/*
 * Robolectric checks of the about screen and of the theme the caption screens pick: light by
 * default, dark when the newest row written to Sql_Theme says dark, or when MYshared's night mode
 * choice is set and a story or profile screen has then started.
 */
package com.example.mycp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.util.TypedValue;
import android.widget.TextView;
import com.example.mycp.Class.MYshared;
import com.example.mycp.Class.Sql_Theme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Starts the screen fully and resolves colorPrimary through its theme, following references,
     * so two themes can be told apart by one int.
     */
    private static int primary(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void aboutShowsItsTextTheVersionAndTheMessage() {
        // The about screen is expected to show the massage extra's value in nnansndas, beside its
        // fixed text and the version.
        Activity about = Robolectric.buildActivity(AboutApplication.class,
                new Intent().putExtra("massage", "hello")).setup().get();
        assertEquals(about.getString(R.string.aboute_app1), ((TextView) about.findViewById(R.id.about1)).getText().toString());
        assertEquals(" نسخه 1.0", ((TextView) about.findViewById(R.id.versionapp)).getText().toString());
        assertEquals("hello", ((TextView) about.findViewById(R.id.nnansndas)).getText().toString());
    }

    @Test
    public void theLastThemeRowDecidesTheCaptionScreensTheme() {
        int light = RuntimeEnvironment.getApplication().getColor(R.color.colorPrimary);
        int dark = RuntimeEnvironment.getApplication().getColor(R.color.black);
        assertEquals(light, primary(Faverite_Activity.class));

        // Rows are only added: after light then dark the screens turn dark, and one more light row
        // turns them light again, so only the newest row counts.
        Sql_Theme theme = new Sql_Theme(RuntimeEnvironment.getApplication());
        theme.InsertData("light");
        theme.InsertData("dark");
        assertEquals(dark, primary(Caption_Activity.class));
        assertEquals(dark, primary(Activity_Show_Caption.class));
        assertEquals(dark, primary(Faverite_Activity.class));
        theme.InsertData("light");
        assertEquals(light, primary(Faverite_Activity.class));
    }

    @Test
    public void storiesAndProfilesWriteTheNightModeChoiceForTheCaptionScreens() {
        int light = RuntimeEnvironment.getApplication().getColor(R.color.colorPrimary);
        int dark = RuntimeEnvironment.getApplication().getColor(R.color.black);
        // Before any choice is set, starting the profile screen leaves the caption screens light.
        Robolectric.buildActivity(Profile_Activity.class).setup();
        assertEquals(light, primary(Faverite_Activity.class));

        new MYshared(RuntimeEnvironment.getApplication()).setNightModeState(true);
        Robolectric.buildActivity(Story_Fragmenti.class).setup();
        Robolectric.buildActivity(Profile_Activity.class).setup();
        assertEquals(dark, primary(Faverite_Activity.class));
        Cursor rows = new Sql_Theme(RuntimeEnvironment.getApplication()).alldata();
        // Two rows are expected after three screen starts, one of which came before the night mode
        // choice was set.
        assertEquals(2, rows.getCount());
        rows.close();
    }
}
