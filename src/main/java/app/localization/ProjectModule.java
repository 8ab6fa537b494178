/*
 * Holds one plugin module's name and version, both empty until set.
 */
package app.localization;

public class ProjectModule {
    public String version = "";
    public String name = "";

    @Override
    public String toString(){
        return "ProjectModule: name = " + name + "; version = " + version + ";";
    }
}
