/*
 * Holds the attributes of one Preference element from the meta file, copied straight from the
 * parser's current start tag. Each field keeps the raw attribute string; no placeholders are
 * resolved, unlike MenuModel.
 */
package app.localization;

import org.xmlpull.v1.XmlPullParser;

public class PreferenceModel {
    public String key;
    public String title;
    public String summary;
    public String summaryOn;
    public String summaryOff;
    public String dialogTitle;
    public String dialogMessage;
    public String listPreferenceEntries;
    public String positiveButtonText;
    public String negativeButtonText;
    public String entries;
    public String entryValues;
    public String switchTextOn;
    public String switchTextOff;
    public String layoutName;

    /**
     * The parser must be positioned on a Preference start tag, since only that tag's attributes
     * are read. Unknown attribute names are ignored, fields without an attribute stay null, and a
     * repeated name keeps its last value.
     */
    public PreferenceModel(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String key = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            switch (key) {
                case "key":
                    // this is needed because the local variable key shadows the field of the same
                    // name.
                    this.key = value;
                    break;
                case "title":
                    this.title = value;
                    break;
                case "summary":
                    this.summary = value;
                    break;
                case "summaryOn":
                    this.summaryOn = value;
                    break;
                case "summaryOff":
                    this.summaryOff = value;
                    break;
                case "dialogTitle":
                    this.dialogTitle = value;
                    break;
                case "dialogMessage":
                    this.dialogMessage = value;
                    break;
                case "listPreferenceEntries":
                    this.listPreferenceEntries = value;
                    break;
                case "positiveButtonText":
                    this.positiveButtonText = value;
                    break;
                case "negativeButtonText":
                    this.negativeButtonText = value;
                    break;
                case "entries":
                    this.entries = value;
                    break;
                case "entryValues":
                    this.entryValues = value;
                    break;
                case "switchTextOn":
                    this.switchTextOn = value;
                    break;
                case "switchTextOff":
                    this.switchTextOff = value;
                    break;
                case "layoutName":
                    this.layoutName = value;
                    break;
                default:
                    break;
            }
        }
    }
}
