package app.localization;

import static org.junit.Assert.assertEquals;

import android.util.Xml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/** A Preference element of the localization meta file, read into its model. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceModelTest {

    @Test
    public void entriesAndEntryValuesAreBothKept() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<Preference key=\"lang\" entries=\"@array/names\" entryValues=\"@array/codes\"/>"));
        parser.next();
        PreferenceModel preference = new PreferenceModel(parser);
        assertEquals("@array/names", preference.entries);
        assertEquals("@array/codes", preference.entryValues);
    }
}
