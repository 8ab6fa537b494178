/*
 * Serializable remote configuration: an int input mode (screen or captcha), an env value
 * defaulting to 1, an input-type string, and a list of BehaviorModule entries.
 */
package com.drabelio.android.phone.zbehavior.module;

import java.io.Serializable;
import java.util.ArrayList;

public class ZbehaviorRemoteConfig implements Serializable {
    public final static int INPUT_MODE_SCREEN = 0;
    public final static int INPUT_MODE_CAPTCHA = 1;

    public final static String INPUT_TYPE_ENROLL = "enroll";
    public final static String INPUT_TYPE_VERIFY = "verify";


    private int inputMode = INPUT_MODE_SCREEN;
    private int env = 1;
    /**
     * Unlike the other fields, inputType has no default and reads as null until setInputType is
     * called.
     */
    private String inputType;

    private ArrayList<BehaviorModule> modules = new ArrayList<>();

    public int getEnv() {
        return env;
    }

    public int getInputMode() {
        return inputMode;
    }

    public String getInputType() {
        return inputType;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * config.
     */
    public ArrayList<BehaviorModule> getModules() {
        return modules;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * Replaces the list reference outright. Passing null makes getModules return null.
     */
    public void setModules(ArrayList<BehaviorModule> modules) {
        this.modules = modules;
    }
}
