/*
 * Wraps a BaseBean response whose data holder carries one boolean newbie flag, false when unset.
 */
package com.dornebex.mark.api_me.model;

import com.dornebex.frame.BaseBean;

public class NewbieResultBean extends BaseBean {
    public DataBean data;

    public static class DataBean  {

        private boolean newbie;

        public boolean isNewbie() {
            return newbie;
        }

        public void setNewbie(boolean newbie) {
            this.newbie = newbie;
        }
    }
}
