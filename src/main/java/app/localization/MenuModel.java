package app.localization;

import org.xmlpull.v1.XmlPullParser;

/**
 * One menu item read from the attributes of a Menu element in the meta file. Fields stay null when
 * their attribute is missing.
 */
public class MenuModel {
    public String id;
    public String title;
    public String titleCondensed;
    public String layoutName;

    public MenuModel(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String key = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            switch (key) {
                case "id" :
                    id = value;
                    break;
                case "title":
                    title = value;
                    break;
                case "titleCondensed":
                    titleCondensed = value;
                    break;
                case "layoutName":
                    layoutName = value;
                    break;
                default:
                    break;
            }
            resolveReferences();
        }
    }

    /**
     * Replaces placeholders. A title of "$id" becomes the id, and a titleCondensed of "$title" or
     * "$id" becomes the title or id. This runs after every attribute, so a placeholder takes
     * whatever value has been read so far.
     */
    public final void resolveReferences()
    {
        if(title != null && title.equals("$id")) {
            title = id;
        }
        if(titleCondensed != null) {
            switch (titleCondensed) {
                case "$title":
                    titleCondensed = title;
                    break;
                case "$id":
                    titleCondensed = id;
                    break;
                default:
                    break;
            }
        }
    }
    
    public String getId() {
        return id;
    }
    public String getLayoutName() {
        return layoutName;
    }

    public String getTitle() {
        return title;
    }
    public String getTitleCondensed() {
        return titleCondensed;
    }

    @Override
    public String toString(){
        return "MenuModel: id = " + id + "; title = " + title + "; titleCondensed = " + titleCondensed + "; layoutName = " + layoutName + ";";
    }
}
