/*
 * Reads the applanga_meta.xml asset(s) packaged with the app and turns them into in-memory lookup
 * tables: reference translations per language, allowed string names, plugin module versions, menu
 * and preference models, and the package name. loadMeta lists the asset root and runs parseMeta on
 * every asset whose name ends with applanga_meta.xml, so all matching files feed the same shared
 * collections. parseMeta is a single pull-parser loop whose local variables carry state between
 * events: the open tag, the current reference language and map, and the pending string key. The
 * lookup methods only read these collections, so they return nothing useful until loadMeta has
 * run.
 */
package app.localization;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.localization2.AppEnvironment;

/**
 * This class provides the model for the applanga meta.
 */
public class ApplangaMeta {


    /**
     * Keyed first by the locale tag parseMeta derives from each lang attribute, then by string
     * key; a language's map is stored only when its ReferenceStrings element closes.
     */
    public final Map<String, Map<String, String>> referenceStrings = new HashMap<>();
    public final Set<String> allowStrings = new HashSet<>();
    /**
     * ProjectModule does not override equals or hashCode, so every parsed entry is kept, even one
     * whose name and version repeat an earlier entry.
     */
    public final Set<ProjectModule> pluginVersions = new HashSet<>();
    public final ArrayList<MenuModel> menus = new ArrayList<>();
    public final ArrayList<PreferenceModel> preferences = new ArrayList<>();
    public String packageName;
    public boolean metaFound = false;

    /**
     * Final fields with constant initializers are compile-time constants, which lets parseMeta use
     * them as switch case labels.
     */
    public final String RefereneceStrings = "ReferenceStrings";
    public final String ReferenceString = "ReferenceString";
    public final String AllowStrings = "AllowStrings";
    public final String PluginVersion = "PluginVersion";
    public final String PackageName = "PackageName";
    public final String Menu = "Menu";
    public final String Preference = "Preference";

    /**
     * Counts one per key per language, e.g. 3 keys under one language plus 2 under another gives
     * 5, even when both use the same key names.
     */
    public final int referenceCount() {
        int count = 0;
        for (Map.Entry<String, Map<String, String>> reference : referenceStrings.entrySet()) {
            count += reference.getValue().size();
        }
        return count;
    }

    public MenuModel findMenuById(String id) {
        return findMenuByLayoutAndId(null, id);
    }

    /**
     * Runs two passes: an exact layout-and-id match wins, otherwise the first menu with that id in
     * insertion order is returned. For example, with menus (A, save) and (B, save), layout B
     * returns the second and layout C falls back to the first. id must not be null.
     */
    public MenuModel findMenuByLayoutAndId(String layoutName, String id)
    {
        if (layoutName != null) {
            for (MenuModel menu : menus) {
                if (layoutName.equals(menu.getLayoutName()) && id.equals(menu.getId())) {
                    return menu;
                }
            }
        }
        for (MenuModel menu : menus) {
            if (id.equals(menu.getId())) {
                return menu;
            }
        }
        return null;
    }

    /**
     * When the requested language is the base language, the lookup goes to the map stored under
     * "baselanguage" instead. Returns null when the language has no map or the key is missing;
     * language must not be null.
     */
    public String getReferenceString(String language, String key, String baseLanguage)
    {
        if(language.equals(baseLanguage))
        {
            language = "baselanguage";
        }
        Map<String, String> references = referenceStrings.get(language);
        if (references != null)
        {
            return references.get(key);
        }
        return null;
    }

    public void loadMeta(Context context)
    {
        try
        {
            String[] assetFiles = context.getAssets().list("");
            // The early return also skips the missing-data warnings at the end of this method.
            if(assetFiles == null || !hasMetaAsset(assetFiles))
            {
                if (AppEnvironment.isFlutterPluginPresent() || AppEnvironment.isReactNativePresent()) {
                    ApplangaLog.warn("Error 300 - No applanga_meta.xml found. If your app is vanilla react native or flutter you can ignore this message else you need to use the Applanga Plugin.");
                } else {
                    ApplangaLog.error("Error 300 - No applanga_meta.xml found. Are you using the Applanga Plugin?");
                }
                return;
            }
            // Matching files are merged rather than replaced, so a second meta asset adds its
            // strings, menus and modules to those of the first.
            for (String asset : assetFiles) {
                if (asset.endsWith("applanga_meta.xml")) {
                    boolean defaultFile = asset.equals("applanga_meta.xml");
                    // Set before parsing starts, so it stays true even when that parse then
                    // throws.
                    metaFound = true;
                    ApplangaLog.info("applanga_meta found : " + asset);
                    parseMeta(context, asset, defaultFile);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, whether I/O, XML or a plugin version without a colon, ends the asset
            // loop, so later meta files are not parsed; the warnings below still run.
            ApplangaLog.error("Error 301 - Parsing of applanga_meta.xml failed. Please clean and build your project again.");
        }
        if(allowStrings.size() <= 0)
        {
            ApplangaLog.warn("%s not found! Is the applanga plugin running correctly?", "allow strings");
        }
        if(pluginVersions.size() <= 0)
        {
            ApplangaLog.warn("%s not found! Is the applanga plugin running correctly?", "plugin versions");
        }
        if(packageName == null)
        {
            ApplangaLog.warn("%s not found! Is the applanga plugin running correctly?", "package name");
        }
    }

    /**
     * Uses a suffix match, so a prefixed name such as lib_applanga_meta.xml also counts.
     */
    private static boolean hasMetaAsset(String[] assetFiles) {
        for (String asset : assetFiles) {
            if (asset.endsWith("applanga_meta.xml")) {
                return true;
            }
        }
        return false;
    }

    public final void parseMeta(Context context, String assetName, boolean defaultFile) throws IOException, XmlPullParserException
    {
        InputStream in = null;
        XmlPullParser parser;
        int eventType;
        String language = "";
        String currentTag = "";
        Map<String, String> reference = null;
        String currentKey = "";
        try {
            in = context.getAssets().open(assetName);
            parser = Xml.newPullParser();
            // A null encoding lets the pull parser detect the encoding from the stream.
            parser.setInput(in, null);
            eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType)
                {
                    case XmlPullParser.START_TAG:
                        // Remembered so the TEXT events that follow can be routed to the right
                        // handler.
                        currentTag = parser.getName();
                        switch (currentTag) {
                            case ReferenceString:
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if ("key".equals(parser.getAttributeName(i))) {
                                        currentKey = parser.getAttributeValue(i);
                                    }
                                }
                                break;
                            case RefereneceStrings:
                                if (language == null) {
                                    ApplangaLog.error("ApplangaMeta: parse reference strings no language found?");
                                    break;
                                }
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if ("lang".equals(parser.getAttributeName(i))) {
                                        language = AppEnvironment.getLocaleTag(parser.getAttributeValue(i));
                                    }
                                }
                                // Reusing an existing map merges repeated blocks for the same
                                // language, with later values overwriting earlier ones for the
                                // same key.
                                reference = referenceStrings.get(language) != null ? referenceStrings.get(language) : new HashMap<>();
                                break;
                            case Menu:
                                MenuModel menu = new MenuModel(parser);
                                menus.add(menu);
                                break;
                            case Preference:
                                PreferenceModel preference = new PreferenceModel(parser);
                                preferences.add(preference);
                            default:
                                break;
                        }
                        break;
                    case XmlPullParser.TEXT:
                        switch (currentTag) {
                            case AllowStrings:
                                parseAllowStrings(parser.getText());
                                break;
                            case PluginVersion:
                                parsePluginVersions(parser.getText());
                                break;
                            case ReferenceString:
                                String text = parser.getText();
                                // reference is null outside a ReferenceStrings block, so stray
                                // entries are dropped. Clearing currentKey after storing keeps
                                // only the first text event of each element.
                                if (currentKey != null && text != null && reference != null) {
                                    reference.put(currentKey, text);
                                    currentKey = null;
                                }
                                break;
                            case PackageName:
                                // Only the file named exactly applanga_meta.xml can set the
                                // package name.
                                if (defaultFile) {
                                    packageName = parser.getText();
                                }
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (RefereneceStrings.equals(parser.getName())) {
                            // Storing on the closing tag means a language's strings appear in
                            // referenceStrings only after its whole block has been read.
                            referenceStrings.put(language, reference);
                            language = "";
                            reference = null;
                        }
                        parser.getText();
                        // Without this reset, whitespace text after a closing tag would be routed
                        // as if it were still inside that element, e.g. parsed again as allow
                        // strings.
                        currentTag = "";
                        break;
                }
                eventType = parser.next();
            }
        }
        finally {
            // Closes the asset stream even when parsing throws; the exception still propagates to
            // loadMeta.
            if (in != null)
                in.close();
        }
    }

    public Set<String> getAllowStrings() {
        // Returns the live set, so changes made by a caller change this object's data.
        return allowStrings;
    }

    /**
     * Splits on commas by hand and skips empty parts, without trimming: "a,,b," gives a and b, and
     * "a, b" gives a and " b".
     */
    public final void parseAllowStrings(String allowdStringsValue) {
        char[] chars = allowdStringsValue.toCharArray();
        final int length = chars.length;
        int partCount = 0;
        int start = 0;
        for (int i = 0; i < length; i++) {
            if (chars[i] == ',') {
                if (partCount > 0)
                    allowStrings.add(new String(chars, start, partCount));
                start = i + 1;
                partCount = 0;
                continue;
            }
            partCount++;
        }
        if (partCount > 0)
            allowStrings.add(new String(chars, start, partCount));
    }

    public Set<ProjectModule> getPluginVersions() {
        return pluginVersions;
    }
    public final void parsePluginVersions(String moduleVersions) {
        // Expects name:version pairs, e.g. "core:1.2,ui:3.0". The name runs up to the first colon
        // and the version holds the rest, so "a:b:c" gives name a and version b:c.
        String[] versions = moduleVersions.split(",");
        for(String version : versions) {
            ProjectModule module = new ProjectModule();
            // A part without a colon makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            module.name = version.substring(0, version.indexOf(":"));
            module.version = version.substring(version.indexOf(":") + 1, version.length());
            pluginVersions.add(module);
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isMetaFound() {
        return metaFound;
    }

    @Override
    public String toString(){
        // Gives only counts and the package name, not the stored strings themselves.
        return "ApplangaMeta : allowStrings: " + allowStrings.size() + "; modules : " + pluginVersions.size() +
            " package name : " + packageName +"; referenced strings: (languages: " + referenceStrings.keySet().size() + "; references: " + referenceCount() + ")";
    }
}
