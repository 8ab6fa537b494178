package com.alipay.zoloz.zface.beans;

/**
 * The face screen's remote configuration: the collection timing ({@link Coll}, times in
 * milliseconds but the total in seconds) and the texts it shows ({@link FaceTips}).
 */
public class FaceRemoteConfig {
    private Coll coll = new Coll();
    private FaceTips faceTips = new FaceTips();

    public Coll getColl() {
        return coll;
    }

    public FaceTips getFaceTips() {
        return faceTips;
    }

    public static class Coll {
        /** Seconds the whole collection may take. */
        private int time = 20;
        /** Milliseconds without a face before the screen asks to lift the phone. */
        private int lift_phone_start_time = 5000;
        /** Milliseconds before the quit button shows. */
        private int quit_button_start_time = 10000;

        public int getTime() {
            return time;
        }

        public int getLift_phone_start_time() {
            return lift_phone_start_time;
        }

        public int getQuit_button_start_time() {
            return quit_button_start_time;
        }
    }

    public static class FaceTips {
        /** The scene's prompt; empty takes the screen's default. */
        public String sceneText;
    }
}
